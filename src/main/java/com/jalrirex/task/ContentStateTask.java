/*
 * Posts a signed catid, id, auth and nowtime to the add-bookmark endpoint and reports the server's
 * message to the callback.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 内容异步读取
 */
public class ContentStateTask extends BaseTask {

	
	public ContentStateTask(NetCallBack callback){
		this.callback = callback;
	}
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			jso.put("catid", ""+params[0]);
			jso.put("id", ""+params[1]);
			jso.put("auth", ""+params[2]);
			jso.put("nowtime", ""+params[3]);
			
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.addBookmarkUrl, ApiConfig.signRequest(jso));
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			// Both "1" and "6" count as success. On any other code, the result is the raw code
			// string rather than a message, so onError receives the code text itself.
			if (flag.equals("1")||flag.equals("6")) {
				status = STATUS_SUCCESS;
				JSONObject dataObj=obj.getJSONObject("data");
				result = dataObj.getString("message");
			} else {
				result = flag;
				status = STATUS_ERROR;
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result=defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}
}

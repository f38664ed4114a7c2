/*
 * Sends a signed auth and content id to the bookmark list endpoint. In both the success and the
 * failure branch, it returns the server's "message" text to the callback.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 内容动作
 */
public class ContentActionTask extends BaseTask {

	
	public ContentActionTask(NetCallBack callback){
		this.callback = callback;
	}
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			// Both values become strings through concatenation, so a null param is sent as the
			// text "null".
			jso.put("auth", ""+params[0]);
			jso.put("id", ""+params[1]);	
			
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.bookmarkListUrl, ApiConfig.signRequest(jso));
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			if (flag.equals("1")) {
				status = STATUS_SUCCESS;
				JSONObject dataObj=obj.getJSONObject("data");
				result = dataObj.getString("message");
			} else {
				status = STATUS_ERROR;
				JSONObject dataObj=obj.getJSONObject("data");
				result = dataObj.getString("message");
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

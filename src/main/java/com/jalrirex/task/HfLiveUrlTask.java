/*
 * Resolves an address into a playable URL. params[0] is the address and params[1] a type; both are
 * signed and posted to ApiConfig.hfUrl. On success the result is the string data.url.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * hf链接
 *
 */

public class HfLiveUrlTask extends BaseTask{
	
	public HfLiveUrlTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		try {
			// params[0]=url
			
			JSONObject object = new JSONObject();
			object.put("hfurl", params[0]);
			// The type comes from the caller here, whereas LiveStreamUrlTask always sends 0.
			object.put("type", params[1]);
			JSONObject request =  ApiConfig.signRequest(object);//签名
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.hfUrl, request);
			
			JSONObject json = new JSONObject(jsonStr);
			if(json.getString("result").equals("1")){//success
				status = BaseTask.STATUS_SUCCESS;
				result = json.getJSONObject("data").getString("url");
			}else {
				// A failure reply is not read for a message; this fixed text is used instead.
				// Exceptions still give defaultErrorMessage.
				status = BaseTask.STATUS_ERROR;
				result = "获取直播地址失败";
			}
		} catch (Exception e) {
			reportError(e);
			status = BaseTask.STATUS_ERROR;
			result =defaultErrorMessage ;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}
	
}

/*
 * Sends the auth token (params[0]) and channel (params[1]) to the shake endpoint, signed, with the
 * signature also in the query string. A "result" of "1" is parsed with parseShakeResult, and any
 * other value gives the message inside "data".
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class ChannelJoinTask extends BaseTask{

	public ChannelJoinTask(NetCallBack callback) {
		this.callback = callback;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("auth", params[0]);
			jsonObj.put("channel", params[1]);
			jsonObj.put("dosubmit", 1);
			
			jsonObj = ApiConfig.signRequest(jsonObj);
			String queryStr = ApiConfig.buildSignQuery(jsonObj);
			
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.shakeUrl+"?"+queryStr, jsonObj);
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("result").equals("1")){
				status = STATUS_SUCCESS;
				result = ModelJsonParser.parseShakeResult(obj.getJSONObject("data"));
			} else{
				status = STATUS_ERROR;
				// If "data" or its "message" is missing, getJSONObject or getString throws a
				// JSONException, and the catch turns it into the default error message.
				result = obj.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result = defaultErrorMessage;
			LogUtils.e(taskName+e.getMessage());
		}
		
		return result;
	}

}

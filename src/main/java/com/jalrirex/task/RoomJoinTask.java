/*
 * Joins a room: the auth token (params[0]), room id (params[1]) and room password (params[2]) are
 * signed, the signature is added as a query string, and the request goes to the single-game
 * endpoint. Success is parsed with parseShakeResult, the same parser ChannelJoinTask uses, so both
 * tasks give the callback the same result type.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class RoomJoinTask extends BaseTask{

	public RoomJoinTask(NetCallBack callback) {
		this.callback = callback;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("auth", params[0]);
			jsonObj.put("roomid", params[1]);
			jsonObj.put("password", params[2]);
			jsonObj.put("dosubmit", 1);
			
			// The signed object is reused as the body after the query is built from it. Both come
			// from this one signing call.
			jsonObj = ApiConfig.signRequest(jsonObj);
			String queryStr = ApiConfig.buildSignQuery(jsonObj);
			
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.singleGameUrl+"?"+queryStr, jsonObj);
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("result").equals("1")){
				status = STATUS_SUCCESS;
				result = ModelJsonParser.parseShakeResult(obj.getJSONObject("data"));
			} else{
				status = STATUS_ERROR;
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

/*
 * Checks a room password. auth, password and room id (params[0] to params[2]) are signed together
 * with dosubmit "1" and posted to ApiConfig.passCheckUrl with the signature query.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class RoomPasswordVerifyTask extends BaseTask{

	public RoomPasswordVerifyTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", params[0]);
			obj.put("dosubmit", "1");
			obj.put("password", params[1]);
			obj.put("roomid", params[2]);
			JSONObject request =  ApiConfig.signRequest(obj);
			String ak = ApiConfig.buildSignQuery(request);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.passCheckUrl+ "?" + ak, request);
			JSONObject json = new JSONObject(jsonStr);
			if(json.getString("result").equals("1")){
				status = BaseTask.STATUS_SUCCESS;
				// On success the result is an Integer from data.success, which optInt makes 0 when
				// the key is missing or not numeric. Failures give a String, so callers must check
				// status before casting.
				result = json.getJSONObject("data").optInt("success");
			}else{
				status = BaseTask.STATUS_ERROR;
				result = json.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = BaseTask.STATUS_ERROR;
			result = defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}

		return result;
	}
}

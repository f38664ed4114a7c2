/*
 * Submits a password change: params[0] is the auth token and params[1] a prepared password string,
 * signed and posted with the signature also in the query string. Success here means "status"
 * equals "0", not "result" equals "1", and both branches return the top-level "message".
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class PasswordChangeTask  extends BaseTask{

	public PasswordChangeTask(NetCallBack callback) {
		this.callback = callback;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("auth", params[0]);
			jsonObj.put("password_str", params[1]);
			jsonObj.put("dosubmit", 1);
			
			jsonObj = ApiConfig.signRequest(jsonObj);
			String queryStr = ApiConfig.buildSignQuery(jsonObj);
			
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.passwordChangeUrl+"?"+queryStr, jsonObj);
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("status").equals("0")){
				status = STATUS_SUCCESS;
				// optString gives an empty string instead of throwing when "message" is missing,
				// so a success reply with no message still counts as success. The error branch
				// uses getString, which throws into the catch.
				result = obj.optString("message");
			} else{
				status = STATUS_ERROR;
				result = obj.getString("message");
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

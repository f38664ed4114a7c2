/*
 * Asks the server to send a verification code. doInBackground takes username, userType and
 * typeState, signs them, and sends them in both the query string and the body to the forget-code
 * endpoint. The result is always a ReturnInfo with the server status and message, or "700" and the
 * default message after an exception.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.model.ReturnInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 发送验证码
 * 
 */
public class UserStateTask extends BaseTask{
	
	public UserStateTask(NetCallBack callback) {
		this.callback = callback;
	}	

	@Override
	protected Object doInBackground(Object... arg0) {
		ReturnInfo returnInfo = new ReturnInfo();
        try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("username", arg0[0]);
			jsonObject.put("userType", arg0[1]);
			jsonObject.put("typeState",arg0[2]);
			jsonObject=ApiConfig.signRequest(jsonObject);
			String param=ApiConfig.buildSignQuery(jsonObject);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.forgetCodeUrl+"?"+param,
					jsonObject);
			JSONObject json = new JSONObject(jsonStr);
			// Only "0" sets success; other codes still pass their message through ReturnInfo.
			if ("0".equals(json.getString("status"))) {
				status = STATUS_SUCCESS;
			} else {
				status = STATUS_ERROR;
			}
			returnInfo.setStatus(json.getString("status"));
			returnInfo.setMessage(json.getString("message"));
			result = returnInfo;
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			returnInfo.setStatus("700");
			returnInfo.setMessage(defaultErrorMessage);
			result = returnInfo;
			LogUtils.e(taskName + e.getMessage());
		}
		// Both paths return the same ReturnInfo stored in result, so the caller always receives
		// one object.
		return result;
	}
}

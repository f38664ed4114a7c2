/*
 * Submits a verification code for a change such as a password reset. doInBackground takes the
 * change value, typeState, userType and code, signs them and posts them to the forget-password
 * endpoint. The result is always a ReturnInfo holding a status and a message, so the caller can
 * read the exact code even on failure.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.model.ReturnInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 邮箱验证码验证，密码修改
 * 
 */
public class ChangeStateTask extends BaseTask{
	
	public ChangeStateTask(NetCallBack callback) {
		this.callback = callback;
	}
	
	@Override
	protected Object doInBackground(Object... arg0) {
		ReturnInfo returnInfo = new ReturnInfo();
        try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("change", arg0[0]);
			jsonObject.put("typeState", arg0[1]);
			jsonObject.put("userType", arg0[2]);
			jsonObject.put("code", arg0[3]);
			jsonObject=ApiConfig.signRequest(jsonObject);
			String param=ApiConfig.buildSignQuery(jsonObject);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.forgetPasswordUrl+"?"+param,
					jsonObject);
			JSONObject json = new JSONObject(jsonStr);
			// Only "0" counts as success; ReturnInfo still gets the server code either way.
			if ("0".equals(json.getString("status"))) {
				status = STATUS_SUCCESS;
			} else {
				status = STATUS_ERROR;
			}
			// If message is missing, getString throws after status was already set. The catch
			// block then resets it to error with code "700".
			returnInfo.setStatus(json.getString("status"));
			returnInfo.setMessage(json.getString("message"));
			result = returnInfo;
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			// "700" is the local code set when an exception stops the request or the parse.
			returnInfo.setStatus("700");
			returnInfo.setMessage(defaultErrorMessage);
			result = returnInfo;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}
}

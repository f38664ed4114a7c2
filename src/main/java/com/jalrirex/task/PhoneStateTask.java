/*
 * Sends a phone-number request such as registration, binding or a password change. phone,
 * typeState and auth are required, an optional fourth argument is sent as continue, and dosubmit
 * is always 1. The signed fields go in both the query string and the body. The result is always a
 * ReturnInfo with the server status and message, or "700" and the default message after an
 * exception.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.model.ReturnInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 手机注册，绑定，修改密码
 * 
 */
public class PhoneStateTask extends BaseTask{
	public PhoneStateTask(NetCallBack callback) {
		this.callback = callback;
	}	
    
	@Override
	protected Object doInBackground(Object... arg0) {
		ReturnInfo returnInfo = new ReturnInfo();
        try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("phone", arg0[0]);
			jsonObject.put("typeState", arg0[1]);
			jsonObject.put("auth", arg0[2]);
			jsonObject.put("dosubmit", 1);
			// With exactly three arguments continue is left out of the request; a fourth argument
			// is sent unchanged.
			if(arg0.length>3){
				jsonObject.put("continue", arg0[3]);
			}
			jsonObject=ApiConfig.signRequest(jsonObject);
			String param=ApiConfig.buildSignQuery(jsonObject);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.regCodeUrl+"?"+param,
					jsonObject);
			JSONObject json = new JSONObject(jsonStr);
			
			// Success needs status "0"; other codes still reach the caller through ReturnInfo.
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
		return result;
	}

}

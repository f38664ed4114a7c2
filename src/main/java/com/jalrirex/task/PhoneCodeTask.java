/*
 * Submits a phone number and code to the mobile certification endpoint with a signed request. It
 * always returns a ReturnInfo holding a status and a message, so both callback paths receive the
 * same type.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.model.ReturnInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class PhoneCodeTask extends BaseTask {

	public PhoneCodeTask(NetCallBack callback) {
		this.callback = callback;
	}

	@Override
	protected Object doInBackground(Object... params) {
		ReturnInfo info = new ReturnInfo();
		try {
			JSONObject jso = new JSONObject();
			jso.put("auth", params[0]);
			jso.put("phone", params[1]);
			jso.put("code", params[2]);
			// params[0] through params[4] are required; params[5], when given, is sent as
			// "continue".
			jso.put("typeState", params[3]);
			jso.put("certify", params[4]);
			if(params.length>5)
				jso.put("continue", params[5]);
			jso.put("dosubmit", 1);
			
			jso = ApiConfig.signRequest(jso);
			String query=ApiConfig.buildSignQuery(jso);
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.certifyMobileUrl+"?"+query, jso);
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("status");
			// Here success is a top-level "status" of "0", not a "result" of "1", and "message" is
			// also read from the top level.
			if (flag.equals("0")) {
				status = STATUS_SUCCESS;
			} else {
				status = STATUS_ERROR;
			}
			info.setStatus(obj.getString("status"));
			info.setMessage(obj.getString("message"));
			result = info;
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			// On any exception the callback gets status "700" with defaultErrorMessage, which
			// keeps the ReturnInfo shape.
			info.setStatus("700");
			info.setMessage(defaultErrorMessage);
			result = info;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}

}

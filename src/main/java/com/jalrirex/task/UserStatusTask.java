/*
 * Sends a signed auth and uoid to the address-delete endpoint and passes the server's "message" to
 * the callback. The call counts as success when the top-level "status" is "0".
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 按 uoid 提交请求，返回服务端消息
 */
public class UserStatusTask extends BaseTask {

	
	public UserStatusTask(NetCallBack callback){
		this.callback = callback;
	}
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			jso.put("auth", params[0]);
			jso.put("uoid", params[1]);
			jso = ApiConfig.signRequest(jso);
			// The query string is built from the signed object and appended to addressDelUrl, and
			// the same object is also sent as the body.
			String query=ApiConfig.buildSignQuery(jso);
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.addressDelUrl+"?"+query, jso);
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("status");
			if (flag.equals("0")) {
				status = STATUS_SUCCESS;
				result = obj.getString("message");
			} else {
				status = STATUS_ERROR;
				result = obj.getString("message");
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

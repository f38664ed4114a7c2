/*
 * Fetches the user's address list. doInBackground takes an auth token and adds dosubmit=1. It
 * signs the fields and sends them in both the query string and the JSON body. Status "0" means
 * success, and the addresses are parsed from the data array. Otherwise result is the server
 * message, or the default error message on any exception.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuthSubmitTask extends BaseTask {

	public AuthSubmitTask(NetCallBack callback) {
		this.callback = callback;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("auth", arg0[0]);
			jsonObject.put("dosubmit", 1);
			// Signing happens before buildSignQuery, so the query string carries the same signed
			// fields as the body.
			jsonObject = ApiConfig.signRequest(jsonObject);
			String param = ApiConfig.buildSignQuery(jsonObject);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.addressListUrl + "?" + param,
					jsonObject);
			JSONObject json = new JSONObject(jsonStr);
			
			if (json.getString("status").equals("0")) {
				status = STATUS_SUCCESS;
				JSONArray data = json.getJSONArray("data");
				result = ModelJsonParser.parseUserAddresses(data);
			} else {
				status = STATUS_ERROR;
				result = json.optString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result = defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}
}

/*
 * Requests an image captcha for an auth token. The signed fields go in both the query string and
 * the JSON body. Status "259" marks success and result becomes data.imageCode; otherwise result is
 * the server message.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 获取图片验证码
 * 
 */
public class CaptchaTask extends BaseTask {
	
	public CaptchaTask(NetCallBack callback) {
		this.callback = callback;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("auth", arg0[0]);
			jsonObject = ApiConfig.signRequest(jsonObject);
			String param = ApiConfig.buildSignQuery(jsonObject);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.codeGetUrl+"?"+param,
					jsonObject);
			JSONObject json = new JSONObject(jsonStr);
			// optString gives "" when status is absent, so a missing status falls to the error
			// path instead of throwing. A missing data object makes optJSONObject return null, and
			// the next call then throws into the catch block.
			if ("259".equals(json.optString("status"))) {
				status = STATUS_SUCCESS;
				json = json.optJSONObject("data");
				result = json.optString("imageCode");
			} else {
				status = STATUS_ERROR;
				result = json.optString("message");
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

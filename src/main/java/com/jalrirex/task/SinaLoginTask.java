/*
 * Logs in with a third-party platform account. doInBackground posts openid, platform name and
 * username with callback=1 to the login endpoint. onPostExecute sends the outcome to the
 * SinaLoginCallback given to the constructor, not to the shared callback field. Result "1" yields
 * a UserInfo, "2" a message for onMessage, and any other code or an exception goes to onError.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.model.UserInfo;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 新浪平台登录
 * 
 */
public class SinaLoginTask extends BaseTask {

	/**
	 * Set only by the constructor. onPostExecute calls it without a null check, so the task needs
	 * a non-null callback.
	 */
	SinaLoginCallback listener;

	public SinaLoginTask(SinaLoginCallback callback) {
		// This prefix starts the log line written in the catch block.
		taskName = "LoginSinaWbPlatformTask:";
		this.listener = callback;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("openid", arg0[0]);
			jsonObject.put("from", arg0[1]);
			jsonObject.put("username", arg0[2]);
			jsonObject.put("callback", 1);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.qqLoginUrl,
					ApiConfig.signRequest(jsonObject));
			JSONObject json = new JSONObject(jsonStr);

			if (json.getString("result").equals("1")) {
				result = ModelJsonParser.parseUserInfo(json.getJSONObject("data"));
				// STATUS_SUCCESS and 3 are the codes onPostExecute reads: a parsed user, or result
				// "2" with a message.
				status = STATUS_SUCCESS;
			} else if (json.getString("result").equals("2")) {
				result = json.getJSONObject("data").getString("message");
				status = 3;
			} else {
				// Other codes also read data.message; a reply without data throws and still ends
				// as an error in the catch block.
				result = json.getJSONObject("data").getString("message");
				status = STATUS_ERROR;
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result = defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		// STATUS_SUCCESS casts result to UserInfo, so only the result "1" branch may set it.
		if (status == STATUS_SUCCESS) {
			listener.onUserInfo((UserInfo) result);
		} else if (status == 3) {
			// Concatenation turns a null result into the text "null" instead of throwing.
			listener.onMessage(result + "");
		} else {
			listener.onError(result);
		}
	}
}

/*
 * Logs in with a third-party platform account. doInBackground posts openid, platform name and
 * username with callback=1 to the login endpoint. onPostExecute sends the outcome to the
 * LoginCallback in the listener field, not to the shared callback. Result "1" gives a parsed
 * UserInfo and "2" a message; any other code or an exception gives an error.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.model.UserInfo;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 第三方平台登录
 * 
 *
 */
public class ThirdPartyLoginTask extends BaseTask {
	
	/**
	 * Package-private, so code in this package can assign it. onPostExecute calls it without a
	 * null check.
	 */
	LoginCallback listener;
	
	@Override
	protected Object doInBackground(Object... arg0) {
        try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("openid",arg0[0]);
			jsonObject.put("from",arg0[1]);
			jsonObject.put("username",arg0[2]);
			jsonObject.put("callback", 1);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.qqLoginUrl,
					 ApiConfig.signRequest(jsonObject));
			JSONObject json = new JSONObject(jsonStr);
			
			if(json.getString("result")
					.equals("1")){
				result = ModelJsonParser.parseUserInfo(json.getJSONObject("data"));
				// STATUS_SUCCESS and 3 are the codes onPostExecute reads. STATUS_SUCCESS means a
				// parsed user; 3 means result "2" with a message.
				status = STATUS_SUCCESS;
			}else if(json.getString("result")
					.equals("2")){
				result = json.getJSONObject("data").getString("message");
				status = 3;
			}else{
				// Other codes also expect data.message; a reply without data throws and becomes
				// the default error.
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
	
	/**
	 * STATUS_SUCCESS casts result to UserInfo, so only the result "1" path may set that status.
	 */
	@Override
	protected void onPostExecute(Object result) {
		if(status == STATUS_SUCCESS){
			listener.onUserInfo((UserInfo)result);
		}else if(status == 3){
			// Status 3 is set only after getString returned, so result here is a non-null message
			// string.
			listener.onMessage(result.toString());
		}else{
			listener.onError(result);
		}
	}

}

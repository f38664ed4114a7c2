/*
 * Fetches the profile for the auth token in params[0] from meUrl, signed in both body and query. A
 * "status" of "0" parses data.userinfo with parseUserInfo. Otherwise the top-level message is read
 * with optString, so a missing message gives an empty string, not the default error text.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class UserInfoTask extends BaseTask{
	public UserInfoTask(NetCallBack callback) {
		this.callback = callback;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("auth", params[0]);
			
			jsonObj = ApiConfig.signRequest(jsonObj);
			String queryStr = ApiConfig.buildSignQuery(jsonObj);
			
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.meUrl+"?"+queryStr, jsonObj);
			// Both the full URL, signature query included, and the raw reply are logged.
			LogUtils.e("UserGoldTask,url=="+ApiConfig.meUrl+"?"+queryStr);
			LogUtils.e("jsonstr=="+jsonStr);
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("status").equals("0")){
				status = STATUS_SUCCESS;
				result = ModelJsonParser.parseUserInfo(obj.getJSONObject("data").getJSONObject("userinfo"));
			} else{
				status = STATUS_ERROR;
				result = obj.optString("message");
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

/*
 * Submits a sign-in for the user identified by auth. A successful reply is turned into a
 * registration record via ModelJsonParser.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class SignInTask extends BaseTask{
	
	public SignInTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	/**
	 * Only params[0], sent as auth, is read. Posts to signInUrl. Success parses data as a
	 * registration record; failure returns data.message, or defaultErrorMessage.
	 */
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", params[0]);
			obj.put("dosubmit", "1");
			// dosubmit is sent as the string "1" here. The signed object feeds both the URL query
			// from buildSignQuery and the POST body.
			JSONObject request =  ApiConfig.signRequest(obj);
			String ak = ApiConfig.buildSignQuery(request);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.signInUrl+ "?" + ak, request);
			JSONObject json = new JSONObject(jsonStr);
			if(json.getString("result").equals("1")){
				status = BaseTask.STATUS_SUCCESS;
				// result holds a parsed object on success and a String otherwise, so its type
				// depends on status.
				result = ModelJsonParser.parseRegistration(json.getJSONObject("data"));
			}else{
				status = BaseTask.STATUS_ERROR;
				result = json.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = BaseTask.STATUS_ERROR;
			result = defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}

		return result;
	}
}

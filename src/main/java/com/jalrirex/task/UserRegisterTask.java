/*
 * Changes the username: params[0] is the current token, params[1] the new name, and params[2] is
 * passed together with the name to SignUtil.sign. The call uses an overload of
 * sendPostRequestByJson with two extra arguments. A "status" of "0" means success, and both
 * branches return the top-level message.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.crypto.SignUtil;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class UserRegisterTask extends BaseTask{

	public UserRegisterTask(NetCallBack callback) {
		this.callback = callback;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("auth", params[0]);//当前的token
			jsonObj.put("newuser", params[1]);//用户名
			// The casts need params[1] and params[2] to be Strings; any other type throws
			// ClassCastException into the catch. params[2] is sent only inside the p_u_str value,
			// never on its own.
			jsonObj.put("p_u_str", SignUtil.sign(new String[]{(String)params[1], (String)params[2]}));
			
			jsonObj = ApiConfig.signRequest(jsonObj);
			String queryStr = ApiConfig.buildSignQuery(jsonObj);
			
			// Unlike the other tasks' two-argument calls, this one passes 1 and 40000 as extra
			// arguments.
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.usernameChangeUrl+"?"+queryStr, jsonObj,1,40000);
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("status").equals("0")){
				status = STATUS_SUCCESS;
				result = obj.optString("message");
			} else{
				status = STATUS_ERROR;
				result = obj.getString("message");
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

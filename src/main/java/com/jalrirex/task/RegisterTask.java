/*
 * Submits a registration. auth, phone, code, referral and typeState, plus an optional continue
 * value, go with dosubmit 1 to ApiConfig.registerApiUrl, with the signature query appended.
 * Success means the top-level status is "0"; in both branches the top-level message string becomes
 * the result.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 注册异步任务
 *
 */
public class RegisterTask extends BaseTask{

	public RegisterTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			//params[0]=auth params[1]=phone params[2]=code params[3]=referral params[4]=typeState params[5]=continue
			JSONObject obj = new JSONObject();
			obj.put("auth", params[0]);
			obj.put("phone", params[1]);
			obj.put("code", params[2]);
			obj.put("referral", params[3]);
			obj.put("typeState", params[4]);
			// continue is added only when a sixth param exists, so five params is the minimum.
			if(params.length > 5){
				obj.put("continue", params[5]);
			}
			obj.put("dosubmit", 1);
			JSONObject request =  ApiConfig.signRequest(obj);
			String ak = ApiConfig.buildSignQuery(request);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.registerApiUrl+ "?" + ak, request);
			JSONObject json = new JSONObject(jsonStr);
			// This reply is read at the top level, using status and message rather than result and
			// data.message.
			if(json.getString("status").equals("0")){
				status = BaseTask.STATUS_SUCCESS;
				result = json.getString("message");
			}else{
				status = BaseTask.STATUS_ERROR;
				result = json.getString("message");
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

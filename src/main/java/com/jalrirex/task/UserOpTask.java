/*
 * Sends auth and uoid (params[0] and params[1]), signed, to ApiConfig.addressSetUrl with the
 * signature query appended. It returns the top-level message string.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 用户操作的异步任务
 *
 */
public class UserOpTask extends BaseTask{

	public UserOpTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			//params[0]=auth params[1]=uoid
			JSONObject obj = new JSONObject();
			obj.put("auth", params[0]);
			obj.put("uoid", params[1]);
			JSONObject request =  ApiConfig.signRequest(obj);//签名
			String ak = ApiConfig.buildSignQuery(request);//获取签名报文
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.addressSetUrl + "?" + ak, request);//发送请求
			JSONObject json = new JSONObject(jsonStr);
			// Status "0" means success. Both branches return message, so status alone tells them
			// apart; a missing message key throws and ends with defaultErrorMessage.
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

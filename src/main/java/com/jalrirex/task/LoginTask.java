/*
 * Logs a user in by signing auth and code, plus openid and from when given. The signature query is
 * appended to ApiConfig.loginUrl, and the reply is mapped onto three outcomes. Unlike most tasks
 * it judges success by the status field, where "0" yields the parsed user info from data.userinfo.
 * Every other path, including exceptions, leaves a LoginBackInfo in result so the caller can read
 * its status and message.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.jalrirex.model.LoginBackInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 登录异步任务
 *
 */
public class LoginTask extends BaseTask{

	public LoginTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			//params[0]=auth,params[1]=code ,params[2]=openid params[3]=from
			JSONObject obj = new JSONObject();
			obj.put("auth", params[0]);
			obj.put("code", params[1]);
			// More than two params selects the four-value form, which also reads params[3].
			// Callers therefore pass either two values or four.
			if(params.length > 2){
				obj.put("openid", params[2]);
				obj.put("from", params[3]);
			}
			JSONObject request =  ApiConfig.signRequest(obj);//签名
			String ak = ApiConfig.buildSignQuery(request);//获取签名报文
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.loginUrl + "?" + ak, request);//发送请求
			LogUtils.e("jsonStr=="+jsonStr);
			JSONObject json = new JSONObject(jsonStr);
			if("0".equals(json.getString("status"))){
				status = BaseTask.STATUS_SUCCESS;
				result = ModelJsonParser.parseUserInfo(json.getJSONObject("data").getJSONObject("userinfo"));
			}else if("257".equals(json.getString("status"))||"259".equals(json.getString("status"))){//验证码
				status = BaseTask.STATUS_ERROR;
				LoginBackInfo user = new LoginBackInfo();
				user.setStatus(json.getString("status"));
				user.setMessage(json.getString("message"));
				user.setImageCode(json.getJSONObject("data").getString("imageCode"));
				result = user;
			} else {
				status = BaseTask.STATUS_ERROR;
				LoginBackInfo user = new LoginBackInfo();
				user.setStatus(json.getString("status"));
				user.setMessage(json.getString("message"));
				result = user;
			}
		} catch (Exception e) {
			reportError(e);
			status = BaseTask.STATUS_ERROR;
			LoginBackInfo user = new LoginBackInfo();
			// The exception path sets status "700" with defaultErrorMessage, so a LoginBackInfo is
			// returned here as well.
			user.setStatus("700");
			user.setMessage(defaultErrorMessage);
			result = user;
			LogUtils.e(taskName + e.getMessage());
		}

		return result;
	}
}

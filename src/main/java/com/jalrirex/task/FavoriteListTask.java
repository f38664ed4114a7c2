/*
 * Posts auth and a record id to favoriteDelUrl as a signed JSON body, with no signed query on the
 * URL. It returns the server's data.message with a success or error status.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 取消（删除）收藏
 */
public class FavoriteListTask extends BaseTask {

	public FavoriteListTask(NetCallBack callback){
		this.callback = callback;
	}
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			// params[0]为auth，params[1]为收藏记录id（Long或String），都以字符串发送
			jso.put("auth", ""+params[0]);
			jso.put("id", ""+params[1]);
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.favoriteDelUrl, ApiConfig.signRequest(jso));
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			if (flag.equals("1")) {
				status = STATUS_SUCCESS;
			} else {
				status = STATUS_ERROR;
			}
			result = obj.getJSONObject("data").getString("message");
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result=defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}
}

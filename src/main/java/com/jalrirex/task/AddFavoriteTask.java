/*
 * Adds a favorite: posts catid, id and auth as signed JSON and leaves the outcome in BaseTask's
 * status and result, which it returns.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 添加收藏：成功时返回新收藏记录的id（Long，即data.ifinfavorite）
 */
public class AddFavoriteTask extends BaseTask {

	public AddFavoriteTask(NetCallBack callback){
		this.callback = callback;
	}
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			// params[0]为catid，params[1]为id，params[2]为auth
			jso.put("catid", params[0]);
			jso.put("id", params[1]);
			jso.put("auth", params[2]);
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.favoriteAddUrl, ApiConfig.signRequest(jso));
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			// Only result "1" counts as success; any other value takes the message from data.
			if (flag.equals("1")) {
				status = STATUS_SUCCESS;
				result = Long.valueOf(obj.getJSONObject("data").getLong("ifinfavorite"));
			} else {
				status = STATUS_ERROR;
				result = obj.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			// Too few params, a network failure or a missing JSON key all land here with the
			// default error message.
			reportError(e);
			status = STATUS_ERROR;
			result=defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}
}

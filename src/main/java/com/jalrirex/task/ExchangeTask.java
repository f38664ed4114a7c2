/*
 * Redeems goods: sends the caller's auth, mobile, fa_id, quantity and uoid with dosubmit=1 as a
 * signed request, then reports the server's message with a success or error status.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 兑换商品
 */
public class ExchangeTask extends BaseTask {

	public ExchangeTask(NetCallBack callback){
		this.callback = callback;
	}
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			// params依次为auth、mobile、fa_id、数量、uoid
			jso.put("auth", params[0]);
			jso.put("mobile", params[1]);
			jso.put("fa_id", params[2]);
			jso.put("num", params[3]);
			jso.put("uoid", params[4]);
			jso.put("dosubmit", 1);

			// The signed object is put into the URL query and also sent as the JSON body, so
			// signing must happen before buildSignQuery.
			jso = ApiConfig.signRequest(jso);
			String query=ApiConfig.buildSignQuery(jso);
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.exchangeUrl+"?"+query, jso);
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

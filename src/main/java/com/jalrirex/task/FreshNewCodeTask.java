/*
 * Requests a fresh redemption code for one item, taking fre_id and then auth. The signed fields go
 * in both the query string and the body of the renew-code request. Result "1" parses data into an
 * award object. Other codes give data.message, and exceptions give the default error message.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 获取兑换码
 * 
 *
 */
public class FreshNewCodeTask extends BaseTask{
	
	public FreshNewCodeTask(NetCallBack callback) {
		// Sets taskName so the log line in the catch block carries this prefix.
		taskName="FreshNewCodeTask";
		this.callback = callback;
	}
	
	@Override
	protected Object doInBackground(Object... arg0) {
        try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("fre_id", arg0[0]);
			jsonObject.put("auth", arg0[1]);
			jsonObject=ApiConfig.signRequest(jsonObject);
			String param=ApiConfig.buildSignQuery(jsonObject);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.renewCodeUrl+"?"+param,
					 jsonObject);
			JSONObject json = new JSONObject(jsonStr);

			if (json.getString("result")
					.equals("1")) {
				status = STATUS_SUCCESS;
				JSONObject data = json.getJSONObject("data");
				result = ModelJsonParser.parseAward(data);
				
			} else {
				status = STATUS_ERROR;
				result = json.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			
			reportError(e);
			status = STATUS_ERROR;
			result = defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}
}

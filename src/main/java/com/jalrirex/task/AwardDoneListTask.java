/*
 * Fetches one page of award records: params[0] is the auth token and params[1] the page number,
 * sent with a fixed page size of 20. The body is signed and its signature query is added to the
 * URL. A "result" of "1" gives the parsed "lists" array of "data", and any other value gives the
 * server's message.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class AwardDoneListTask extends BaseTask{

	public AwardDoneListTask(NetCallBack callback) {
		taskName = "AwardDoneListTask";
		this.callback = callback;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("channel", "0");
			jsonObj.put("auth", params[0]);
			jsonObj.put("page", params[1]);
			jsonObj.put("pagesize", 20);
			jsonObj.put("dosubmit", 1);
			
			// Signing must come before buildSignQuery, since the query is built from the signed
			// object, and that same signed object is posted as the body.
			jsonObj = ApiConfig.signRequest(jsonObj);
			String queryStr = ApiConfig.buildSignQuery(jsonObj);
			
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.exchangeRecordAltUrl+"?"+queryStr, jsonObj);
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("result").equals("1")){
				status = STATUS_SUCCESS;
				result = ModelJsonParser.parseAwards(obj.getJSONObject("data").getJSONArray("lists"));
			} else{
				status = STATUS_ERROR;
				result = obj.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result = defaultErrorMessage;
			// The ""+ prefix turns a null exception message into the text "null" before it is
			// logged.
			LogUtils.e(""+e.getMessage());
		}
		
		return result;
	}

}

/*
 * Fetches one page of award records from the item record endpoint and hands the parsed list, or
 * the server's message, to the callback. The request is signed, and the same signed object is both
 * the JSON body and the source of the URL query string.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 兑换未完成的商品列表
 */
public class AwardUndoneListTask extends BaseTask {

	
	public AwardUndoneListTask(NetCallBack callback){
		this.taskName="AwardUndoneListTask";
		this.callback = callback;
	}
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			jso.put("channel", "0");
			// params[0] is sent as auth and params[1] as page; channel is fixed at "0" and the
			// page size at 20.
			jso.put("auth", params[0]);
			jso.put("page", params[1]);
			jso.put("pagesize", 20);
			jso.put("dosubmit", 1);
			
			jso = ApiConfig.signRequest(jso);
			// The query is built from the object that signRequest has already signed, so signing
			// must come first.
			String query=ApiConfig.buildSignQuery(jso);
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.itemGetRecordUrl+"?"+query, jso);
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			if (!flag.equals("1")) {
				status = STATUS_ERROR;
				result = obj.getJSONObject("data").getString("message");
				return result;
			}
			// parse
			status = STATUS_SUCCESS;	
			JSONObject dataObj=obj.getJSONObject("data");
			JSONArray lists=dataObj.getJSONArray("lists");
			result = ModelJsonParser.parseAwards(lists);
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result=defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}
}

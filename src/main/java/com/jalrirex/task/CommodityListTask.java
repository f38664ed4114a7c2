/*
 * Fetches one signed page of items filtered by channel, type and tag, and hands the parsed list,
 * or the server's message, to the callback.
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
 * 兑换页商品列表
 */
public class CommodityListTask extends BaseTask {

	
	public CommodityListTask(NetCallBack callback){
		this.taskName="CommodityListTask";
		this.callback = callback;
	}
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			// Expects five params in order: auth, page, channel, typeid and tag. With fewer, an
			// ArrayIndexOutOfBoundsException is thrown, and the catch turns it into
			// defaultErrorMessage.
			jso.put("auth", params[0]);
			jso.put("page", params[1]);
			jso.put("channel", params[2]);
			jso.put("typeid", params[3]);
			jso.put("tag", params[4]);
			jso.put("pagesize", 20);			
			jso.put("dosubmit", 1);
			
			jso = ApiConfig.signRequest(jso);
			String query=ApiConfig.buildSignQuery(jso);
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.awardListsUrl+"?"+query, jso);
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			if (flag.equals("1")) {
				status = STATUS_SUCCESS;
				// On success "data" is an array. On failure it is an object holding "message", so
				// each branch reads it differently.
				JSONArray datas=obj.getJSONArray("data");
				result = ModelJsonParser.parseCommodities(datas);
			} else {
				status = STATUS_ERROR;
				result = obj.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result=defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}
}

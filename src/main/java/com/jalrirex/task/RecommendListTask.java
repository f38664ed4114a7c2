/*
 * Fetches a fixed list of up to five entries and passes the filtered, parsed list, or the server
 * message, to the callback.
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
 * 获取热点推荐列表
 */
public class RecommendListTask extends BaseTask {

	
	public RecommendListTask(NetCallBack callback){
		this.callback = callback;
	}
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			// The task reads no params. Category, first page, order "n" and page size 5 are fixed,
			// and _lk lists fewer fields than ContentListTask sends.
			jso.put("catid", "54");
			jso.put("page", "1");
			jso.put("order", "n");
			jso.put("pagesize", "5");
			jso.put("_lk", "id,catid,title,description,keywords,inputtime");
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.listsUrl, ApiConfig.signRequest(jso));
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
			result = ModelJsonParser.parseFilteredContents(lists);
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result=defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}
}

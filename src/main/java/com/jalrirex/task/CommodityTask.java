/*
 * Fetches the details of one item by fa_id through a signed request. It hands the callback either
 * the data, parsed with the same commodity parser the list task uses, or the server message.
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
 * 查看商品详情
 */
public class CommodityTask extends BaseTask {

	
	public CommodityTask(NetCallBack callback){
		this.taskName="CommodityTask";
		this.callback = callback;
	}
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			jso.put("auth", params[0]);
			jso.put("fa_id", params[1]);
			jso.put("channel", params[2]);
			jso.put("dosubmit", 1);
			
			jso = ApiConfig.signRequest(jso);
			String query=ApiConfig.buildSignQuery(jso);
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.awardInfoUrl+"?"+query, jso);
			// The URL, the signed body and the raw reply are logged at error level before parsing,
			// so a reply that later fails is still visible in the log.
			LogUtils.e("url=="+ApiConfig.awardInfoUrl+"?"+query);
			LogUtils.e("params=="+jso);
			LogUtils.e("jsonStr=="+ret);
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			if (flag.equals("1")) {
				status = STATUS_SUCCESS;
				// Detail data arrives as a JSON array, parsed exactly like CommodityListTask's
				// array.
				JSONArray dataObj=obj.getJSONArray("data");
				result = ModelJsonParser.parseCommodities(dataObj);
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

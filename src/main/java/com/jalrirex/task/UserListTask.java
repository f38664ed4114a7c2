/*
 * Fetches one page of a user's saved list with a signed request and hands the parsed list, or the
 * server message, to the callback.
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
 * 获取收藏列表
 */
public class UserListTask extends BaseTask {

	
	public UserListTask(NetCallBack callback){
		this.callback = callback;
	}
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			// params[0] is auth and params[1] the page, both sent as strings, while the page size
			// is sent as the number 20.
			jso.put("auth", ""+params[0]);
			jso.put("page", ""+params[1]);
			jso.put("pagesize", 20);			
			
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.bookmarkUrl, ApiConfig.signRequest(jso));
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
			// Parsed with parseContentList rather than ContentListTask's parseContents. A throw
			// here becomes defaultErrorMessage in the catch.
			result = ModelJsonParser.parseContentList(lists);
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result=defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}
}

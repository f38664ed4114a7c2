/*
 * Fetches one page of the user's favorites. doInBackground takes auth and then a page number.
 * Result "1" parses data.lists into a content list; other codes return data.message, and
 * exceptions the default error message.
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
 * 收藏列表
 * 
 */
public class PageListTask extends BaseTask {

	public PageListTask(NetCallBack callback) {
		this.callback = callback;
	}
	
	@Override
	protected Object doInBackground(Object... arg0) {
        try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("auth", arg0[0]);
			jsonObject.put("page", arg0[1]);
			// The page size is fixed here, so the caller chooses only the page index.
			jsonObject.put("pagesize", 20);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.favoriteUrl,
					ApiConfig.signRequest(jsonObject));
			JSONObject json = new JSONObject(jsonStr);
			if (json.getString("result")
					.equals("1")) {
				status = STATUS_SUCCESS;
				JSONObject data = json.getJSONObject("data");
				JSONArray arr = data.getJSONArray("lists");
				result = ModelJsonParser.parseContentList(arr);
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

/*
 * Posts a signed request carrying one category id (params[0]) to the category-show endpoint. When
 * "result" is "1", the "data" object is parsed with parseWebInfo; otherwise the result is the
 * server's message, and any exception gives the default error text.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class CategoryTask extends BaseTask{

	public CategoryTask(NetCallBack callback) {
		this.callback = callback;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("catid", params[0]);

			// No signature query is added to the URL here; the signed object travels only as the
			// body.
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.categoryShowUrl, ApiConfig.signRequest(jsonObj));
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("result").equals("1")){
				status = STATUS_SUCCESS;
				result = ModelJsonParser.parseWebInfo(obj.getJSONObject("data"));
			} else{
				status = STATUS_ERROR;
				result = obj.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result = defaultErrorMessage;
			LogUtils.e(taskName+e.getMessage());
		}
		
		return result;
	}

}

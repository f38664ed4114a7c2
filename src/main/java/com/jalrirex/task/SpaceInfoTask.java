/*
 * Fetches the startup poster. doInBackground ignores its arguments and asks the poster endpoint
 * for space 18. On result "1" only the first entry of data.lists is parsed into an ad image, and
 * an empty list throws and ends as an error. Other codes give data.message, and exceptions give
 * the default error message.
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
 * 开机海报信息
 * 
 *
 */
public class SpaceInfoTask extends BaseTask{
	
	/**
	 * A fixed space id sent on every request; no constructor or setter changes it.
	 */
	private String spaceId = "18";
	
	public SpaceInfoTask(NetCallBack callback) {
		this.callback = callback;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("spaceid", spaceId);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.posterUrl,
					ApiConfig.signRequest(jsonObject));
			
			LogUtils.e("url==="+ApiConfig.posterUrl);
			// Logs the URL and signed parameters at error level on every call.
			LogUtils.e("params=="+ApiConfig.signRequest(jsonObject));
			
			JSONObject json = new JSONObject(jsonStr);
			if (json.getString("result")
					.equals("1")) {
				status = STATUS_SUCCESS;
				JSONObject data = json.getJSONObject("data");
				JSONArray arr = data.getJSONArray("lists");
				result = ModelJsonParser.parseAdImage(arr.getJSONObject(0));
			} else {
				status = STATUS_ERROR;
				result = json.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result = defaultErrorMessage;
			// Logs the message without the task-name prefix the other tasks use.
			LogUtils.e(e.getMessage());
		}
		return result;
	}
}

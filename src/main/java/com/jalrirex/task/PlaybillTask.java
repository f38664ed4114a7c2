/*
 * Fetches the program schedule for one playbill id from the playbill endpoint. Result "1" parses
 * data.lists into playbill entries, and other codes give data.message as the result. Any
 * exception, including a missing result or data field, sets error status and the default error
 * message.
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
 * 电视直播
 * 
 *
 */
public class PlaybillTask extends BaseTask {

	public PlaybillTask(NetCallBack callback) {
		this.callback = callback;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("playbillid", arg0[0]);
			String jsonStr = NetConUtil.sendPostRequestByJson(
					ApiConfig.playbillUrl,
					ApiConfig.signRequest(jsonObject));
			JSONObject json = new JSONObject(jsonStr);
			// getString throws when result is absent, so malformed replies go to the catch block.
			if (json.getString("result")
					.equals("1")) {
				status = STATUS_SUCCESS;
				JSONObject data = json.getJSONObject("data");
				JSONArray arr = data.getJSONArray("lists");
				result = ModelJsonParser.parsePlayBills(arr);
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

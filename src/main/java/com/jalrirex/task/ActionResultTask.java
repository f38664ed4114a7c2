/*
 * Sends a click, such as a like, for one item. doInBackground takes the category id, item id and
 * auth token in that order and posts them signed to the list-click endpoint. It sets status and
 * result for the callback stored by the constructor.
 */
package com.jalrirex.task;

import android.util.Log;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 点赞
 * 
 *
 */
public class ActionResultTask extends BaseTask {
	
	public ActionResultTask(NetCallBack callback) {
		this.callback = callback;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
        try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("catid", arg0[0]);
			jsonObject.put("id", arg0[1]);
			jsonObject.put("auth", arg0[2]);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.listClickUrl,
					 ApiConfig.signRequest(jsonObject));
			JSONObject json = new JSONObject(jsonStr);
			String result_code=json.getString("result");
			// Codes "1" and "6" both count as success and both must carry data.message. Any other
			// code, say "3", becomes the result text itself.
			if (result_code.equals("1") || result_code.equals("6")) {
				status = STATUS_SUCCESS;
				JSONObject data = json.getJSONObject("data");
				result = data.getString("message");
			} else {
				status = STATUS_ERROR;
				result = result_code;
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result = defaultErrorMessage;
			Log.e(taskName,String.valueOf(e.getMessage()));
		}
		return result;
	}
}

/*
 * Searches for points near a location. doInBackground builds a query URL from the key, geotable
 * id, tags, location, radius and page size, then posts it with an empty JSON body. A positive
 * total gives the parsed contents points as the result. Otherwise data.message is used, and any
 * exception gives the default error message.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.ocean.util.ObjTool;

import org.json.JSONObject;

/**
 * 附近地点搜索
 * 
 *
 */
public class NearbyRadiusTask extends BaseTask {

	public NearbyRadiusTask(NetCallBack callback) {
		this.callback = callback;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
			StringBuilder urlStrBuilder = new StringBuilder();
			// Arguments are positional; with fewer than five, no URL is built.
			if (arg0.length >= 5) {
				urlStrBuilder.append(ApiConfig.nearbyUrl).append("ak=")
						.append(arg0[0]).append("&geotable_id=").append(arg0[1])
						.append("&tags=").append(arg0[2]).append("&location=")
						.append(arg0[3]).append("&radius=").append(arg0[4])
						.append("&page_size=").append(arg0[5]);
			}
			String urlStr = NetConUtil.sendPostRequestByJson(
					urlStrBuilder.toString(),new JSONObject());
			JSONObject json = new JSONObject(urlStr);
			// optInt returns 0 when total is missing, so a missing count is treated like no
			// results.
			if (json.optInt("total") > 0) {
				status = STATUS_SUCCESS;
				result = ModelJsonParser.parseBaiDuPoints(json
						.optJSONArray("contents"));
			} else {
				status = STATUS_ERROR;
				// optJSONObject gives null when data is absent, and optString on that null then
				// throws into the catch block.
				result = json.optJSONObject("data").optString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result = defaultErrorMessage;
			if (ObjTool.isNotNull(e)) {
				LogUtils.e(taskName + e.getMessage());
			}
		}
		return result;
	}

}

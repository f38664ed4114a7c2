/*
 * Searches map points within a named region. doInBackground builds a query URL from the key,
 * geotable id, region, page size and tags, then posts it with an empty JSON body. A positive total
 * yields the parsed points; otherwise data.message is the result. Exceptions set error status and
 * the default message without logging.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 百度地图
 * 
 *
 */
public class RegionSearchTask extends BaseTask {

	public RegionSearchTask(NetCallBack callback) {
		this.callback = callback;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
			StringBuilder urlStrBuilder = new StringBuilder();
			// Arguments are positional; with fewer than four, no URL is built.
			if (arg0.length >= 4) {
				urlStrBuilder.append(ApiConfig.localUrl).append("ak=")
						.append(arg0[0]).append("&geotable_id=").append(arg0[1])
						.append("&region=").append(arg0[2])
						.append("&page_size=").append(arg0[3])
						.append("&tags=").append(arg0[4]);
			}
			String urlStr = NetConUtil.sendPostRequestByJson(
					urlStrBuilder.toString(),new JSONObject());
			JSONObject json = new JSONObject(urlStr);
			// optInt gives 0 for a missing total, so that case counts as no results.
			if (json.optInt("total") > 0) {
				status = STATUS_SUCCESS;
				result = ModelJsonParser.parseBaiDuPoints(json
						.optJSONArray("contents"));
			} else {
				status = STATUS_ERROR;
				result = json.optJSONObject("data").optString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result = defaultErrorMessage;

		}
		return result;
	}

}

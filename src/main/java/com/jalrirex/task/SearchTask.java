/*
 * Runs a search. The query (params[0]), sort order (params[1]) and page (params[2]) are signed and
 * posted to ApiConfig.searchInitUrl. data.lists is then parsed by ModelJsonParser.parseContents,
 * the same parser ArticleDetailTask uses.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class SearchTask extends BaseTask{

	public SearchTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			JSONObject obj = new JSONObject();
			obj.put("q", params[0]);
			obj.put("s_order", params[1]);
			obj.put("page", params[2]);
			// Page size is fixed at 80, four times the 20 used by the comment and channel lists.
			obj.put("pagesize", 80);
			// _sk carries the same field list that ArticleDetailTask sends under _lk, which fits
			// both replies going through parseContents.
			obj.put("_sk", "isTopic,id,catid,title,switch_type,keywords,switch_value_android,thumb,"
							+ "updatetime,description,seriestotal,contenttype,pictureurls,full_path,is_weekaward,"
							+ "copyfrom,audiourl,videourl");
			JSONObject request = ApiConfig.signRequest(obj);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.searchInitUrl, request);
			JSONObject json = new JSONObject(jsonStr);
			if(json.getString("result").equals("1")){
				status = BaseTask.STATUS_SUCCESS;
				result = ModelJsonParser.parseContents(json.getJSONObject("data").getJSONArray("lists"));
			}else{
				status = BaseTask.STATUS_ERROR;
				result = json.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = BaseTask.STATUS_ERROR;
			result = defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}

		return result;
	}
}

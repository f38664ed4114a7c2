/*
 * Requests a category together with a limited number of its child items from the category-index
 * endpoint, naming the fields wanted for the category and for each item. params[0] is the catid,
 * and an optional params[1] sets the child count. Every successful reply is stamped with the
 * server time in PrefStore and saved to a file keyed by catid before it is parsed. parseTopicInfo
 * turns saved text back into a ZhuanTiInfo.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.ZhuanTiInfo;
import com.jalrirex.json.ModelJsonParser;
import com.jalrirex.cache.PrefStore;
import com.jalrirex.cache.ServerTimeStore;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicInfoTask extends BaseTask{
	public TopicInfoTask(){};
	public TopicInfoTask(NetCallBack callback){
		this.callback = callback;
	}
	
	/**
	 * Returns null when "result" is not "1" or the JSON is malformed. Only JSONException is
	 * caught, so other exceptions from the parser reach the caller.
	 */
	public ZhuanTiInfo parseTopicInfo(String jsonStr){
		ZhuanTiInfo zhuanTiInfo = null;
		try {
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("result").equals("1")){
				zhuanTiInfo = ModelJsonParser.parseZhuanTi(obj.getJSONObject("data"));
			}
		} catch (JSONException e) {
			LogUtils.e(taskName+e.getMessage());
		}
		
		return zhuanTiInfo;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("catid", params[0]);
			// A call with only the catid asks for 5 child items; a second argument replaces that
			// count.
			if(params.length > 1){
				jsonObj.put("_ck_c_num", params[1]);
			} else{
				jsonObj.put("_ck_c_num", 5);
			}
			// Each StringBuilder wraps a single literal, so the value is just that comma-separated
			// field list, and "_ck" and "_nk" get the same list.
			jsonObj.put("_ck", new StringBuilder()
				.append("catid,catname,child,description,image,itv_setting,itv_other,full_path").toString());
			jsonObj.put("_nk", new StringBuilder()
					.append("catid,catname,child,description,image,itv_setting,itv_other,full_path").toString());
			// These item field names match the "_lk" list sent by TopicSmallListTask.
			jsonObj.put("_ck_c_key", new StringBuilder()
					.append("isTopic,id,catid,title,switch_type,keywords,switch_value_android,")
					.append("thumb,updatetime,description,seriestotal,contenttype,")
					.append("pictureurls,full_path,is_weekaward,copyfrom,audiourl,videourl").toString());

			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.categoryIndexUrl, ApiConfig.signRequest(jsonObj));
			LogUtils.e("url==="+ApiConfig.categoryIndexUrl);
			LogUtils.e("params=="+ApiConfig.signRequest(jsonObj));
			LogUtils.e("jsonStr=="+jsonStr);
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("result").equals("1")){
				status = STATUS_SUCCESS;
				// This stamp and the file write run on every success, not only on a first page.
				// Because they run before parsing, a reply that then fails to parse is still
				// stored while the catch reports an error.
				PrefStore.putValue(params[0]+"", ServerTimeStore.getServerTime()+"");
				// The file name is listContentPath directly followed by the catid, e.g. catid 12
				// gives listContentPath+"12". TopicSmallListTask writes the same path and
				// PrefStore key for the same catid, so the two tasks overwrite each other's entry.
				FileTool.writeFileSdcardFile(AppConstants.listContentPath+params[0], jsonStr);
				result = ModelJsonParser.parseZhuanTi(obj.getJSONObject("data"));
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

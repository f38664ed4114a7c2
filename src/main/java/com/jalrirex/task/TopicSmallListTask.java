/*
 * Fetches one page of a category's items from the lists endpoint: params[0] is the catid,
 * params[1] the page and params[2] the page size. "_lk" names the item fields and "_nk" the
 * category fields. A successful first page is cached under the catid, the same file and PrefStore
 * key TopicInfoTask uses, and is then parsed with parseZhuanTiSmall. parseTopicSmall parses such
 * saved text again.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.ZhuanTiSmallInfo;
import com.jalrirex.json.ModelJsonParser;
import com.jalrirex.cache.PrefStore;
import com.jalrirex.cache.ServerTimeStore;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicSmallListTask extends BaseTask{
	public TopicSmallListTask(){}
	public TopicSmallListTask(NetCallBack callback){
		this.callback = callback;
	}
	
	/**
	 * Returns null when "result" is not "1" or the JSON is malformed; only JSONException is
	 * caught.
	 */
	public ZhuanTiSmallInfo parseTopicSmall(String jsonStr){
		ZhuanTiSmallInfo zhuanTiSmallInfo = null;
		try {
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("result").equals("1")){
				zhuanTiSmallInfo = ModelJsonParser.parseZhuanTiSmall(obj.getJSONObject("data"));
			}
		} catch (JSONException e) {
			LogUtils.e(taskName+e.getMessage());
		}
		
		return zhuanTiSmallInfo;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("catid", params[0]);
			jsonObj.put("page", params[1]);
			// The page size comes from the caller, so all three params are required. With fewer,
			// the array access throws and the catch sets the default error.
			jsonObj.put("pagesize", params[2]);
			jsonObj.put("_lk", new StringBuilder()
					.append("isTopic,id,catid,title,switch_type,keywords,switch_value_android,")
					.append("thumb,updatetime,description,seriestotal,contenttype,")
					.append("pictureurls,full_path,is_weekaward,copyfrom,audiourl,videourl").toString());
			jsonObj.put("_nk", new StringBuilder()
				.append("catid,catname,child,description,image,itv_setting,itv_other,full_path").toString());
			
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.listsUrl, ApiConfig.signRequest(jsonObj));
			JSONObject obj = new JSONObject(jsonStr);
			// The reply is parsed before these logs run, so text that is not JSON throws before it
			// is logged.
			LogUtils.e("url=="+ApiConfig.listsUrl);
			LogUtils.e("params=="+ApiConfig.signRequest(jsonObj));
			LogUtils.e("jsonStr=="+jsonStr);
			if(obj.getString("result").equals("1")){
				status = STATUS_SUCCESS;
				if("1".equals(params[1]+"")){ //如果是第一页有缓存,就保存至文件
					// Appending "" lets either an Integer 1 or a String "1" count as the first
					// page.
					PrefStore.putValue(params[0]+"", ServerTimeStore.getServerTime()+"");
					FileTool.writeFileSdcardFile(AppConstants.listContentPath+params[0], jsonStr);
				}
				// Caching happens before parsing, so a first page that then fails to parse is
				// still stored, while the catch reports an error.
				result = ModelJsonParser.parseZhuanTiSmall(obj.getJSONObject("data"));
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

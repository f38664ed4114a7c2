/*
 * Fetches the first entry of one fixed category and, when it has a thumbnail URL, saves that URL
 * through BmTopImageStore.saveTopImage. No constructor takes a callback, so BaseTask.onPostExecute
 * finds callback null and only logs. The saved image is the task's only output.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取指定栏目首条内容的缩略图并缓存
 */
public class ThumbCacheTask extends BaseTask {

	
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			jso.put("catid", "788");
			jso.put("page", "1");
			jso.put("pagesize", "1");
			// Order uses the first element of AppConstants.typeCodes, and with page size 1 only
			// one item is requested.
			jso.put("order", AppConstants.typeCodes[0]);
			jso.put("_lk", "isTopic,id,catid,title,switch_type,keywords,switch_value_android,"
					+ "thumb,updatetime,description,seriestotal,"
					+ "contenttype,pictureurls,full_path,is_weekaward,copyfrom,"
					+ "audiourl,videourl");
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.listsUrl, ApiConfig.signRequest(jso));
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			if (!flag.equals("1")) {
				status = STATUS_ERROR;
				result = obj.getJSONObject("data").getString("message");
				return result;
			}
			// parse
			status = STATUS_SUCCESS;	
			JSONObject dataObj=obj.getJSONObject("data");
			JSONArray lists=dataObj.getJSONArray("lists");
			// result is not assigned on this success path, so it stays null. The thumb of the
			// first parsed item is the only value used.
			ArrayList<ContentStruct> arrs = ModelJsonParser.parseContents(lists);
			if(ObjTool.isNotNull(arrs)){
				String url=arrs.get(0).thumb;
				if(ObjTool.isNotNull(url)){
				com.jalrirex.cache.BmTopImageStore.saveTopImage(url);
				}
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result=defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}
}

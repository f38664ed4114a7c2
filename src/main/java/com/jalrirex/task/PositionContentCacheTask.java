/*
 * Loads one page of content items for a position id (params[0]) and page (params[1]), 20 per page,
 * and parses "lists" into ContentStruct objects. A successful first page also stores the server
 * time in PrefStore and writes the raw reply to a file. parseContentList can later turn that saved
 * text back into a list without a network call.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.json.ModelJsonParser;
import com.jalrirex.cache.PrefStore;
import com.jalrirex.cache.ServerTimeStore;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PositionContentCacheTask extends BaseTask{
	public PositionContentCacheTask(){}
	public PositionContentCacheTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	/**
	 * Parses a raw reply, such as one read back from the cache file, into content items. It
	 * returns null when "result" is not "1" or the JSON is malformed, so callers get null, not an
	 * empty list. Only JSONException is caught here.
	 */
	public List<ContentStruct> parseContentList(String jsonStr){
		List<ContentStruct> contentList = null;
		try {
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("result").equals("1")){
				contentList = ModelJsonParser.parseContents(obj.getJSONObject("data").getJSONArray("lists"));
			}
		} catch (JSONException e) {
			LogUtils.e(taskName+e.getMessage());
		}
		
		return contentList;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("posid", params[0]);
			jsonObj.put("page", params[1]);
			jsonObj.put("pagesize", 20);
			
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.positionUrl, ApiConfig.signRequest(jsonObj));
			// The signed object is sent only as the body, with no signature query on positionUrl.
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("result").equals("1")){
				status = STATUS_SUCCESS;
				result = ModelJsonParser.parseContents(obj.getJSONObject("data").getJSONArray("lists"));
				// Only page 1 is cached. The pref key "18" and the path listContentPath+"-1" are
				// fixed, so every page-1 call overwrites the same entry.
				if("1".equals(params[1]+"")){
					// Appending "" to params[1] in the check above lets both an Integer 1 and a
					// String "1" count as the first page.
					PrefStore.putValue("18", ServerTimeStore.getServerTime()+"");
					// Any exception from these cache writes reaches the catch, which replaces the
					// parsed list and the success status with the error values.
					FileTool.writeFileSdcardFile(AppConstants.listContentPath+"-1", jsonStr);
				}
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

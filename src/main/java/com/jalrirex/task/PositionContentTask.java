/*
 * Loads one page of content items for a position id (params[0]) and page (params[1]), 20 per page,
 * and parses "lists" into ContentStruct objects. On a successful first page it keeps a separate
 * cache per position: the server time goes to PrefStore under the position id, and the raw reply
 * goes to a file named after it. parseContentList turns such a saved reply back into a list.
 */
package com.jalrirex.task;

import android.util.Log;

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

public class PositionContentTask extends BaseTask{
	public PositionContentTask(){}
	public PositionContentTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	/**
	 * Returns null when "result" is not "1" or the text is not valid JSON. Any other exception
	 * thrown by the parser reaches the caller.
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
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("result").equals("1")){
				status = STATUS_SUCCESS;
				result = ModelJsonParser.parseContents(obj.getJSONObject("data").getJSONArray("lists"));
				// params[1]+"" makes both an Integer 1 and a String "1" match the first-page
				// check.
				if("1".equals(params[1]+"")){ //如果是第一页有缓存,就保存至文件
					PrefStore.putValue(params[0]+"", ServerTimeStore.getServerTime()+"");
					// The file lives under listContentPath in a file named after the position id,
					// e.g. posid 7 writes listContentPath+"/7". Each position therefore has its
					// own cached first page, and the next successful first page overwrites it.
					FileTool.writeFileSdcardFile(AppConstants.listContentPath+"/"+params[0], jsonStr);
				}
			} else{
				status = STATUS_ERROR;
				result = obj.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result = defaultErrorMessage;
			// String.valueOf turns a null exception message into the text "null" before logging.
			Log.e(taskName,String.valueOf(e.getMessage()));
		}
		
		return result;
	}

}

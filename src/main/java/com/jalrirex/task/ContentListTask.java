/*
 * Fetches a page of content for a category and returns the parsed list to the callback. When the
 * page is 1, it also records the server time in PrefStore under the catid. It writes the raw reply
 * to listContentPath plus catid, the same key and path CategoryChildrenTask uses. parseContents
 * turns text of that reply shape back into a list without any request.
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取列表内容
 */
public class ContentListTask extends BaseTask {

	/**
	 * With this constructor callback stays null, so onPostExecute only logs.
	 */
	public ContentListTask(){
	}
	
	public ContentListTask(NetCallBack callback) {
		this.callback = callback;
	}
	
	/**
	 * Returns null when "result" is not "1" or on a JSONException, which is only logged. A corrupt
	 * cached reply therefore yields null rather than an exception.
	 */
	public List<ContentStruct> parseContents(String ret){
		ArrayList<ContentStruct> list=null;
		try {
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			if (flag.equals("1")) { // 网络正常

				JSONArray datas = obj.getJSONObject("data").getJSONArray(
						"lists");
				list = ModelJsonParser.parseContents(datas);
			} 
		} catch (JSONException e) {
			LogUtils.e(taskName+e.getMessage());
		}
		return list;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			// Expects catid, page, order and pagesize in that order; all four are required.
			jso.put("catid", params[0]);
			jso.put("page", params[1]);
			jso.put("order", params[2]);
			jso.put("pagesize", params[3]);
			jso.put("_lk", "isTopic,id,catid,title,switch_type,keywords,"
					+ "switch_value_android,thumb,updatetime,description,"
					+ "seriestotal,contenttype,pictureurls,full_path,"
					+ "is_weekaward,copyfrom,audiourl,videourl");

			String ret = NetConUtil.sendPostRequestByJson(
					ApiConfig.listsUrl, ApiConfig.signRequest(jso));
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			if (flag.equals("1")) { // 网络正常
				status = STATUS_SUCCESS;

				JSONObject dataObj = obj.getJSONObject("data");
				JSONArray lists = dataObj.getJSONArray("lists");

				// parse
				result = ModelJsonParser.parseContents(lists);

				// 第一页时缓存更新时间和原始数据
				if ("1".equals(params[1] + "")) {
					PrefStore.putValue(params[0] + "", ServerTimeStore.getServerTime()
							+ "");
					FileTool.writeFileSdcardFile(AppConstants.listContentPath
							+ params[0], ret);
				}
			} else {// 失败
				status = STATUS_ERROR;
				JSONObject dataObj = obj.getJSONObject("data");
				result = dataObj.getString("message");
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

/*
 * Loads a content item's detail by catid and id, with the relation and comment_recent flags set to
 * 1. It hands the callback the parsed detail object or the server message.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 内容详情
 */
public class ContentDetailTask extends BaseTask {

	
	public ContentDetailTask(NetCallBack callback){
		this.callback = callback;
	}
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			jso.put("catid", params[0]);
			jso.put("id", params[1]);
			// auth is optional: with only two params it is left out of the request.
			if(params.length>2)
			jso.put("auth", params[2]);
			jso.put("relation", 1);
			jso.put("comment_recent", 1);
			jso.put("_lk", "voteid,zheng_per,fan_per,isTopic,id,switch_type,switch_value,title,description,updatetime,inputtime,content,thumb,keywords_str,android_url,url,full_path,is_weekaward,copyfrom,audiourl,catid,videourl,pictureurls,ifinfavorite,vote_info");
			// The nocleanstyle flag is added to showUrl rather than to the body passed to
			// signRequest, so it is not among the signed fields.
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.showUrl+"&nocleanstyle=1", ApiConfig.signRequest(jso));
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			if (flag.equals("1")) {
				status = STATUS_SUCCESS;
				JSONObject dataObj=obj.getJSONObject("data");
				result = ModelJsonParser.parseContentDetail(dataObj);
			} else {
				status = STATUS_ERROR;
				result = obj.getJSONObject("data").getString("message");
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

/*
 * Fetches one detail item: sends catid, id, an optional auth and a fixed field list to showUrl. On
 * success it maps data into a DizhenBean; on failure it returns data.message.
 */
package com.jalrirex.task;

import com.alibaba.fastjson.JSON;
import com.jalrirex.config.ApiConfig;
import com.jalrirex.model.DizhenBean;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 地震详情：请求与ContentDetailTask相同，data映射为DizhenBean
 */
public class ShowInfoTask extends BaseTask {

	public ShowInfoTask(NetCallBack callback){
		this.callback = callback;
	}
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			// params[0]为catid，params[1]为id，params[2]（可选）为auth
			jso.put("catid", params[0]);
			jso.put("id", params[1]);
			// auth is sent only when a third param is given, so anonymous callers pass just two.
			if(params.length>2)
			jso.put("auth", params[2]);
			// relation, comment_recent and _lk are the same on every call; only catid, id and auth
			// vary.
			jso.put("relation", 1);
			jso.put("comment_recent", 1);
			jso.put("_lk", "voteid,zheng_per,fan_per,isTopic,id,switch_type,switch_value,title,description,updatetime,inputtime,content,thumb,keywords_str,android_url,url,full_path,is_weekaward,copyfrom,audiourl");
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.showUrl+"&nocleanstyle=1", ApiConfig.signRequest(jso));
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			if (flag.equals("1")) {
				status = STATUS_SUCCESS;
				// result is a DizhenBean on success but a String on failure or exception, so
				// callers must check status before casting.
				result = JSON.parseObject(obj.getString("data"), DizhenBean.class);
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

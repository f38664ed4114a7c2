/*
 * Loads the content list for a uuid and keeps a local copy. doInBackground takes the uuid and an
 * optional reget flag and asks the interest endpoint for a fixed set of fields. On result "1" it
 * parses data.lists, stores the server time in preferences under the uuid key, and writes the raw
 * response to a file named after the uuid. The no-argument constructor leaves callback unset.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.json.ModelJsonParser;
import com.jalrirex.cache.PrefStore;
import com.jalrirex.cache.ServerTimeStore;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取内容列表并缓存到本地
 * 
 *
 */
public class CachedContentTask extends BaseTask {
	
	public CachedContentTask() {
	}
	
	public CachedContentTask(NetCallBack callback) {
		this.callback = callback;
	}
	
	@Override
	protected Object doInBackground(Object... arg0) {
		
        try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("uuid", arg0[0]);
			// reget is sent only when a second argument is given; with one argument the key is
			// left out.
			if(arg0.length>=2){
				jsonObject.put("reget", arg0[1]);
			}
			// _lk lists the fields the server should return, and parseContents reads the list
			// built from them.
			jsonObject.put("_lk", "isTopic,id,catid,title,switch_type,keywords,switch_value_android,thumb,updatetime,description,seriestotal,contenttype,pictureurls,full_path,is_weekaward,copyfrom,audiourl,videourl");
			
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.interestUrl,
					 ApiConfig.signRequest(jsonObject));
			JSONObject json = new JSONObject(jsonStr);
			if (json.getString("result")
					.equals("1")) {
				status = STATUS_SUCCESS;
				JSONObject data = json.getJSONObject("data");
				JSONArray arr = data.getJSONArray("lists");
				result = ModelJsonParser.parseContents(arr);
				// The timestamp and the cached file are written only after parsing succeeded, so
				// they always match a list that parsed. A parse exception skips both.
				PrefStore.putValue(arg0[0]+"", ServerTimeStore.getServerTime()+"");
				FileTool.writeFileSdcardFile(AppConstants.listContentPath+arg0[0], jsonStr);
			} else{
				status = STATUS_ERROR;
				result = json.getJSONObject("data").getString("message");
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

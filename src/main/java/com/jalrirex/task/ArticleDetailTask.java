/*
 * Fetches the related-content list for one article. A category id (params[0]) and an article id
 * (params[1]) go into a JSON body, which is signed with ApiConfig.signRequest and posted to
 * ApiConfig.relationUrl. The reply is parsed, and the outcome is stored in the inherited status
 * and result fields and also returned.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class ArticleDetailTask extends BaseTask{

	/**
	 * This form leaves the inherited callback field untouched.
	 */
	public ArticleDetailTask(){}
	
	public ArticleDetailTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			JSONObject obj = new JSONObject();
			obj.put("catid", params[0]);
			obj.put("id", params[1]);
			// _lk carries a comma-separated list of field names for each item. The reply's
			// data.lists array is then read by ModelJsonParser.parseContents.
			obj.put("_lk", "isTopic,id,catid,title,switch_type,keywords,switch_value_android,thumb,updatetime,description,seriestotal,"
							+ "contenttype,pictureurls,full_path,is_weekaward,copyfrom,audiourl,videourl");
			JSONObject request =  ApiConfig.signRequest(obj);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.relationUrl, request);
			JSONObject json = new JSONObject(jsonStr);
			// Only the result string "1" counts as success. Any other reply returns data.message.
			if(json.getString("result").equals("1")){
				status = BaseTask.STATUS_SUCCESS;
				result = ModelJsonParser.parseContents(json.getJSONObject("data").getJSONArray("lists"));
			}else{
				status = BaseTask.STATUS_ERROR;
				result = json.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			// Every failure ends here, including network errors, a missing key and fewer than two
			// params, and the result becomes defaultErrorMessage.
			reportError(e);
			status = BaseTask.STATUS_ERROR;
			result = defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}

		return result;
	}
}

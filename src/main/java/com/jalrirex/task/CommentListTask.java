/*
 * Loads a page of comments for one comment thread and returns what
 * ModelJsonParser.parseReviewDetails builds from data. The request body is signed and posted to
 * ApiConfig.commentInitUrl, but no signature query is appended to the URL.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 点评初始化的异步任务
 *
 */
public class CommentListTask extends BaseTask{

	public CommentListTask(NetCallBack callBack){	
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			JSONObject obj = new JSONObject();
			// Each param is concatenated with "" so it is sent as a string. A null param therefore
			// becomes the text "null" instead of being left out.
			obj.put("commentid", ""+params[0]);
			obj.put("page", ""+params[1]);
			obj.put("auth", ""+params[2]);
			// pagesize is sent as a number, unlike the string values above it.
			obj.put("pagesize", 20);
			obj.put("hot", "0");//0 => 最新,1 => 热点
			JSONObject request =  ApiConfig.signRequest(obj);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.commentInitUrl, request);
			JSONObject json = new JSONObject(jsonStr);
			if(json.getString("result").equals("1")){
				status = BaseTask.STATUS_SUCCESS;
				result = ModelJsonParser.parseReviewDetails(json.getJSONObject("data"));
			}else{
				status = BaseTask.STATUS_ERROR;
				result = json.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = BaseTask.STATUS_ERROR;
			result = defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}

		return result;
	}
}

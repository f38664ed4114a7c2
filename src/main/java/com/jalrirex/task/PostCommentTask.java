/*
 * Posts a comment. The params are the thread id, content, direction, an optional id and an
 * optional auth; they are signed and sent to ApiConfig.commentPostUrl. Both reply branches return
 * data.message, so only status tells success from failure.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.ocean.util.ObjTool;

import org.json.JSONObject;

/**
 * 发表评论的异步任务
 *
 */
public class PostCommentTask extends BaseTask{

	public PostCommentTask(NetCallBack callBack){	
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			JSONObject obj = new JSONObject();
			obj.put("commentid", params[0]);
			obj.put("content", params[1]);
			obj.put("direction", params[2]);
			// params[3] is always read, so at least four params are required. The id key is added
			// only when ObjTool.isNotNull accepts the value.
			if(ObjTool.isNotNull(params[3]))
				obj.put("id", params[3]);
			// Without a fifth param, auth is sent as an empty string rather than left out.
			if(params.length > 4)
				obj.put("auth", params[4]);
			else
				obj.put("auth", "");
			
			JSONObject request =  ApiConfig.signRequest(obj);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.commentPostUrl, request);
			JSONObject json = new JSONObject(jsonStr);
			if(json.getString("result").equals("1")){
				status = BaseTask.STATUS_SUCCESS;
				result = json.getJSONObject("data").getString("message");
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

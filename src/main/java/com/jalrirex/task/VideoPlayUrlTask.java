/*
 * Resolves a video file address (params[0]) into a playable URL. It posts a signed body to
 * ApiConfig.videoUrlApi, and result "1" yields data.url.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
* 根据视频文件地址请求url地址的task
*
*/
public class VideoPlayUrlTask extends BaseTask{

	public VideoPlayUrlTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject object = new JSONObject();
			object.put("videourl", params[0]);
			JSONObject request =  ApiConfig.signRequest(object);//签名
			// No signature query is appended to the URL here; only the signed body is sent.
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.videoUrlApi, request);
			
			JSONObject json = new JSONObject(jsonStr);
			if(json.getString("result").equals("1")){//success
				status = BaseTask.STATUS_SUCCESS;
				result = json.getJSONObject("data").getString("url");
			}else {
				// A failure reply gets a fixed message rather than the server's text. Exceptions
				// give defaultErrorMessage instead.
				status = BaseTask.STATUS_ERROR;
				result = "获取点播地址失败";
			}
		} catch (Exception e) {
			reportError(e);
			status = BaseTask.STATUS_ERROR;
			result =defaultErrorMessage ;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}
	
}

/*
 * Turns a live address (params[0]) into a stream URL. It posts a signed body to
 * ApiConfig.liveUrlApi and returns data.url when result is "1".
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 根据直播地址请求播放url地址的task
 *
 */
public class LiveStreamUrlTask extends BaseTask {

	public LiveStreamUrlTask(NetCallBack callBack){
		this.callback = callBack;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			//params[0]=liveurl

			JSONObject object = new JSONObject();
			object.put("liveurl", params[0]);
			// The type is fixed at 0; HfLiveUrlTask sends a type chosen by the caller.
			object.put("type", 0);
			JSONObject request =  ApiConfig.signRequest(object);//签名
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.liveUrlApi, request);

			JSONObject json = new JSONObject(jsonStr);
			if(json.getString("result").equals("1")){//success
				status = BaseTask.STATUS_SUCCESS;
				result = json.getJSONObject("data").getString("url");
			}else {
				// A failure reply gets a fixed message, not the server's text.
				status = BaseTask.STATUS_ERROR;
				result = "获取直播地址失败";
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

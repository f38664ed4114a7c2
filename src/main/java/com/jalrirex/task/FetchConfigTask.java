/*
 * Fetches system configuration with a plain GET to ApiConfig.apiUrl, with no params and no
 * signing. When result is "1" it returns ModelJsonParser.parseSystemInfo applied to data.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 获取配置信息的异步任务
 *
 */
public class FetchConfigTask extends BaseTask{

	public FetchConfigTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			
			String jsonStr = NetConUtil.sendGetRequest(ApiConfig.apiUrl);
			JSONObject json = new JSONObject(jsonStr);

			if(json.getString("result").equals("1")){
				status = BaseTask.STATUS_SUCCESS;
				result = ModelJsonParser.parseSystemInfo(json.getJSONObject("data"));
			}else{
				status = BaseTask.STATUS_ERROR;
				result = json.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			// Failures are passed to reportError, but this task writes nothing through LogUtils.
			reportError(e);
			status = BaseTask.STATUS_ERROR;
			result = defaultErrorMessage;
		}

		return result;
	}
}

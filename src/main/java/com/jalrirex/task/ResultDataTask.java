/*
 * Fetches data with an unsigned GET from weatherUrl and parses the "result" object with
 * parseWeather when "resultcode" is "200". Any other code reads a message from "data". Exceptions
 * give a fixed literal message here, not defaultErrorMessage.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class ResultDataTask extends BaseTask {
	
	public ResultDataTask(NetCallBack netCallBack){
		this.callback = netCallBack;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			String jsonStr = NetConUtil.sendGetRequest(ApiConfig.weatherUrl);
			JSONObject obj = new JSONObject(jsonStr);
			// getString throws if "resultcode" is absent, so a reply without it ends in the catch,
			// not the else branch.
			if("200".equals(obj.getString("resultcode"))){
				status = STATUS_SUCCESS;
				result = ModelJsonParser.parseWeather(obj.getJSONObject("result"));
			} else{
				status = STATUS_ERROR;
				result = obj.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result = "服务器繁忙,请稍候再试e";
			LogUtils.e(taskName+e.getMessage());
		}
		
		return result;
	}

}

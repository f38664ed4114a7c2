/*
 * Loads ranking data for one channel. The channel (params[0]) and auth (params[1]) are sent with
 * dosubmit in a signed body to ApiConfig.channelInfoUrl, with the signature query appended. A
 * result of "1" yields ModelJsonParser.parseRankStruct applied to data; other replies yield
 * data.message.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class ChannelInfoTask extends BaseTask{
	
	public ChannelInfoTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			JSONObject obj = new JSONObject();
			obj.put("channel", params[0]);
			obj.put("auth", params[1]);
			// dosubmit is sent as the string "1" here.
			obj.put("dosubmit", "1");
			JSONObject request =  ApiConfig.signRequest(obj);
			String ak = ApiConfig.buildSignQuery(request);
			String jsonStr =NetConUtil.sendPostRequestByJson(ApiConfig.channelInfoUrl+ "?" + ak, request);
			JSONObject json = new JSONObject(jsonStr);
			if(json.getString("result").equals("1")){
				status = BaseTask.STATUS_SUCCESS;
				result = ModelJsonParser.parseRankStruct(json.getJSONObject("data"));
			}else{
				status = BaseTask.STATUS_ERROR;
				result = json.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			// Network, parsing and index errors all land here and give defaultErrorMessage.
			reportError(e);
			status = BaseTask.STATUS_ERROR;
			result = defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}

		return result;
	}
}

/*
 * Loads one page of commodities for a channel from ApiConfig.awardListsUrl, using the same
 * sign-then-append-query flow as the other tasks. The parameter order differs from
 * ChannelInfoTask: auth comes first, then the page, then the channel.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class ChannelPageTask extends BaseTask{
	
	public ChannelPageTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", params[0]);
			obj.put("page", params[1]);//第几页
			obj.put("channel", params[2]);//频道id
			// Page size is fixed at 20, so the caller chooses only the page number.
			obj.put("pagesize", 20);//每页大小
			// dosubmit is sent as the integer 1, whereas ChannelInfoTask sends the string "1".
			obj.put("dosubmit", 1);
			JSONObject request =  ApiConfig.signRequest(obj);
			String ak = ApiConfig.buildSignQuery(request);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.awardListsUrl + "?" + ak, request);
			JSONObject json = new JSONObject(jsonStr);
			if(json.getString("result").equals("1")){
				status = BaseTask.STATUS_SUCCESS;
				// On success data is an array, which is handed to
				// ModelJsonParser.parseCommodities.
				result = ModelJsonParser.parseCommodities(json.getJSONArray("data"));
			}else{
				status = BaseTask.STATUS_ERROR;
				result = json.getJSONObject("data").getString("message");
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

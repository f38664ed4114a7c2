/*
 * Requests a list of notices using an empty signed body and no params. The signed object is turned
 * into a query string, which is appended to ApiConfig.announcementUrl. The reply's data array is
 * then passed to ModelJsonParser.parseNotices.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

public class CategoryListTask2 extends BaseTask{

	public CategoryListTask2(NetCallBack callBack){
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			JSONObject obj = new JSONObject();
			JSONObject request =  ApiConfig.signRequest(obj);
			// The query is built from signRequest's output, so it must come after signing.
			String ak = ApiConfig.buildSignQuery(request);//获取签名报文
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.announcementUrl+ "?" + ak, request);
			JSONObject json = new JSONObject(jsonStr);
			if(json.getString("result").equals("1")){
				status = BaseTask.STATUS_SUCCESS;
				
				// On success data is a JSON array, whereas the error branch reads data as an
				// object that holds message.
				result = ModelJsonParser.parseNotices(json.getJSONArray("data"));
				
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

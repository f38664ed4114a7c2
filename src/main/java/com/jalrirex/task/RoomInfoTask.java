/*
 * Fetches the notices for one room. The room id (params[0]) and auth (params[1]) are signed and
 * posted to ApiConfig.singleAnnouncementUrl with the signature query appended. On result "1" the
 * data array is parsed by ModelJsonParser.parseNotices, the same parser CategoryListTask2 uses.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 直播间信息异步任务
 *
 */
public class RoomInfoTask extends BaseTask{

	public RoomInfoTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			JSONObject obj = new JSONObject();
			//params[0]=roomId
			obj.put("roomid", params[0]);
			// auth is the second param here, which is the reverse of RoomDetailTask's order.
			obj.put("auth", params[1]);
			JSONObject request =  ApiConfig.signRequest(obj);
			String ak = ApiConfig.buildSignQuery(request);//获取签名报文
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.singleAnnouncementUrl+ "?" + ak, request);
			JSONObject json = new JSONObject(jsonStr);
			if(json.getString("result").equals("1")){
				status = BaseTask.STATUS_SUCCESS;
				
				// data is an array on success, but on failure it is an object holding message.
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

/*
 * Loads the details of one room. auth (params[0]), the room id (params[1]) and dosubmit "1" are
 * signed and posted to ApiConfig.roomInfoUrl with the signature query. On result "1", data is
 * parsed by ModelJsonParser.parseRoomInfo. auth comes first here, which is the reverse of
 * RoomInfoTask.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 直播间详情
 *
 */
public class RoomDetailTask extends BaseTask{

	public RoomDetailTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", params[0]);
			obj.put("dosubmit", "1");
			obj.put("roomid", params[1]);
			JSONObject request =  ApiConfig.signRequest(obj);
			String ak = ApiConfig.buildSignQuery(request);
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.roomInfoUrl+ "?" + ak, request);
			JSONObject json = new JSONObject(jsonStr);
			// Error replies return data.message. Exceptions, including too few params, return
			// defaultErrorMessage.
			if(json.getString("result").equals("1")){
				status = BaseTask.STATUS_SUCCESS;
				result = ModelJsonParser.parseRoomInfo(json.getJSONObject("data"));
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

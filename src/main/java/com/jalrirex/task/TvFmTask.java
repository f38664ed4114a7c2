/*
 * Loads the TV and FM channel list: an empty request is signed, its signature query is added to
 * channelUrl, and the reply's "data" is parsed with parseTvFm. Each successful raw reply
 * overwrites the single file at tvFmFilePath. parseTvFm can later rebuild a TvFmStruct from that
 * file's text without a request.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.TvFmStruct;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TvFmTask extends BaseTask{

	/**
	 * Leaves the callback unassigned; parseTvFm does not use it.
	 */
	public TvFmTask(){
	}
	
	public TvFmTask(NetCallBack netCallBack){
		this.callback = netCallBack;
	}
	
	/**
	 * Returns null when "result" is not "1" or the JSON is malformed. Only JSONException is
	 * caught.
	 */
	public TvFmStruct parseTvFm(String jsonStr){
		TvFmStruct tvFmStruct = null;
		try {
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("result").equals("1")){
				tvFmStruct = ModelJsonParser.parseTvFm(obj.getJSONObject("data"));
			}
		} catch (JSONException e) {
			LogUtils.e(taskName+e.getMessage());
		}
		
		return tvFmStruct;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jsonObj = new JSONObject();
			
			// No params are read, so the request carries only what signRequest adds to the empty
			// object.
			jsonObj = ApiConfig.signRequest(jsonObj);
			String queryStr = ApiConfig.buildSignQuery(jsonObj);
			
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.channelUrl+"?"+queryStr, jsonObj);
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("result").equals("1")){
				status = STATUS_SUCCESS;
				result = ModelJsonParser.parseTvFm(obj.getJSONObject("data"));
				// Writing after parsing means the file only gets replies whose "data" parsed
				// without error.
				FileTool.writeFileSdcardFile(AppConstants.tvFmFilePath, jsonStr);
			} else{
				status = STATUS_ERROR;
				result = obj.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result = defaultErrorMessage;
			LogUtils.e(taskName+e.getMessage());
		}
		
		return result;
	}

}

/*
 * Requests sound data for a channel (params[0]) and builds a TvSoundInfo from two objects inside
 * "data". "sound_enter" gives one list and its "sound_now" value, and "sound_result" gives the
 * second list. If either object or its "sound_data" array is missing, the code throws into the
 * catch.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.model.TvSound;
import com.jalrirex.model.TvSoundInfo;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class TvSoundInfoTask extends BaseTask{

	public TvSoundInfoTask(NetCallBack callback) {
		this.callback = callback;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("channel", params[0]);
			
			jsonObj = ApiConfig.signRequest(jsonObj);
			String queryStr = ApiConfig.buildSignQuery(jsonObj);
			
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.soundUrl +"?"+queryStr, jsonObj);
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("result").equals("1")){
				status = STATUS_SUCCESS;
				ArrayList<TvSound> sound_list_before = ModelJsonParser.parseTvSounds(obj.getJSONObject("data").getJSONObject("sound_enter").getJSONArray("sound_data"));
				// optString gives an empty string when "sound_now" is absent, so only that field
				// may be missing without failing the whole reply.
				String sound_before = obj.getJSONObject("data").getJSONObject("sound_enter").optString("sound_now");
				ArrayList<TvSound> sound_list_after = ModelJsonParser.parseTvSounds(obj.getJSONObject("data").getJSONObject("sound_result").getJSONArray("sound_data"));
				// The lists are passed in the order "sound_enter" first, then "sound_result".
				result = new TvSoundInfo(1, null, sound_before, sound_list_before, sound_list_after);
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

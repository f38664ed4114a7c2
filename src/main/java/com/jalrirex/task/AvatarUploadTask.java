/*
 * Uploads a file with the four string params in order and turns the JSON reply into a status and a
 * result for the callback. A "status" of "0" gives the avatar URL, and any other value gives the
 * server's message.
 */
package com.jalrirex.task;

import com.ocean.net.NetCallBack;
import com.ocean.util.UploadFileUtil;

import org.json.JSONObject;

public class AvatarUploadTask extends BaseTask{

	public AvatarUploadTask(NetCallBack callBack) {
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		try {
			String jsonStr = UploadFileUtil.httpUpload((String)params[0], 
					(String)params[1], (String)params[2], (String)params[3]);
			
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("status").equals("0")){
				status = STATUS_SUCCESS;
				// The "?t=" suffix with the current millisecond time makes each returned URL
				// different, e.g. ".../a.png?t=12345", so an image already loaded from the same
				// address is not reused.
				result = obj.optString("avatar_url")+"?t="+System.currentTimeMillis();
			} else{
				status = STATUS_ERROR;
				result = obj.getString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result = defaultErrorMessage;
		}
		
		return result;
	}

}

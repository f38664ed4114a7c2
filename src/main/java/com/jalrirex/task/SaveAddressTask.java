/*
 * Saves a postal address. Eight params in a fixed order are signed and posted to
 * ApiConfig.addressAddUrl with the signature query appended. Success means the top-level status is
 * "0".
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 保存地址的异步任务
 *
 */
public class SaveAddressTask extends BaseTask{

	public SaveAddressTask(NetCallBack callBack){
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		
		try {
			//params[0]=auth params[1]=address params[2]=phone params[3]=name params[4]=postcode params[5]=province params[6]=city params[7]=area
			JSONObject obj = new JSONObject();
			obj.put("auth", params[0]);
			obj.put("address", params[1]);
			obj.put("phone", params[2]);
			obj.put("name", params[3]);
			// params[4] is sent under the key post_code.
			obj.put("post_code", params[4]);
			obj.put("province", params[5]);
			obj.put("city", params[6]);
			obj.put("area", params[7]);
			JSONObject request =  ApiConfig.signRequest(obj);//签名
			String ak = ApiConfig.buildSignQuery(request);//获取签名报文
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.addressAddUrl + "?" + ak, request);//发送请求
			JSONObject json = new JSONObject(jsonStr);
			if(json.getString("status").equals("0")){
				status = BaseTask.STATUS_SUCCESS;
			}else{
				status = BaseTask.STATUS_ERROR;
			}
			// Both branches take message through optString, so a reply without message yields an
			// empty string instead of throwing.
			result = json.optString("message");
		} catch (Exception e) {
			// Fewer than eight params throws an index error, which also ends here with
			// defaultErrorMessage.
			reportError(e);
			status = BaseTask.STATUS_ERROR;
			result = defaultErrorMessage;
			LogUtils.e(e.getMessage());
		}

		return result;
	}
}

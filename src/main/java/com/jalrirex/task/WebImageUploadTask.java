/*
 * Uploads with the four string params in order. A "result" of "1" maps the "data" value to an
 * UploadWebImgBean with fastjson; any other value returns the top-level message.
 */
package com.jalrirex.task;

import com.alibaba.fastjson.JSON;
import com.jalrirex.model.UploadWebImgBean;
import com.jalrirex.util.WebImageUploadUtil;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;

import org.json.JSONObject;

public class WebImageUploadTask extends BaseTask{

	public WebImageUploadTask(NetCallBack callBack) {
		this.callback = callBack;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		try {
			String jsonStr = WebImageUploadUtil.upload((String)params[0], 
					(String)params[1], (String)params[2], (String)params[3]);
			LogUtils.e("jsonStr=="+jsonStr);
			JSONObject obj = new JSONObject(jsonStr);
			if(obj.getString("result").equals("1")){
				status = STATUS_SUCCESS;
				// getString("data") gives the text of the nested value, which fastjson then parses
				// a second time into the bean.
				result = JSON.parseObject(obj.getString("data"), UploadWebImgBean.class);
			} else{
				status = STATUS_ERROR;
				result = obj.getString("message");
				LogUtils.e("resulterr=="+result);
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result = defaultErrorMessage;
			LogUtils.e("e=="+e.getStackTrace());
		}
		
		return result;
	}

}

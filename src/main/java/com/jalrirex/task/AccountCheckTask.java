/*
 * Posts an account and type to the account-check endpoint and passes the outcome to a NetCallBack
 * through BaseTask. A "result" of "1" sends the data object, parsed by parseBmResult, to
 * onSuccess. Any other value sends the server's "message" text to onError.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

/**
 * 便民缴费账户查询
 */
public class AccountCheckTask extends BaseTask {

	
	public AccountCheckTask(NetCallBack callback){
		this.callback = callback;
	}
	@Override
	protected Object doInBackground(Object... params) {
		// params[0] is the account and params[1] the type. Unlike the other tasks, this request is
		// not signed.
		try {
			JSONObject jso = new JSONObject();
			jso.put("account", params[0]);
			jso.put("type", params[1]);
			jso.put("dosubmit", 1);
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.accountCheckUrl, jso);
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			if (flag.equals("1")) {
				status = STATUS_SUCCESS;
				JSONObject dataObj=obj.getJSONObject("data");
				result = ModelJsonParser.parseBmResult(dataObj);
			} else {
				status = STATUS_ERROR;
				JSONObject dataObj=obj.getJSONObject("data");
				result = dataObj.getString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			// Any exception, such as an unparseable reply or a missing key, ends here with this
			// fixed text instead of defaultErrorMessage. This constructor does not set taskName,
			// so the log line uses the full class name from BaseTask.
			result="服务器繁忙,请稍候再试e";
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}
}

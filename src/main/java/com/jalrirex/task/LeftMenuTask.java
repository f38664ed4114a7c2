/*
 * Loads the side menu list. doInBackground posts an empty signed request to the menus endpoint. On
 * result "1" it parses the data array into menu items and writes the raw response to a file under
 * the list content path. parseMenus parses a response string of the same shape without a request,
 * for example the saved file's contents.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.LeftMenu;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 菜单
 * 
 *
 */
public class LeftMenuTask extends BaseTask {
	
	public LeftMenuTask() {
	}
	
	public LeftMenuTask(NetCallBack callback) {
		this.callback = callback;
	}

	/**
	 * 解析菜单数据
	 * 
	 * @param jsonStr
	 * @return
	 */
    public List<LeftMenu> parseMenus(String jsonStr){
    	// Stays null unless result is "1" and parsing succeeds. Callers get null both for a
    	// non-success code and for malformed JSON.
    	List<LeftMenu> menus = null;
    	try {
			JSONObject json = new JSONObject(jsonStr);
			if (json.getString("result")
					.equals("1")) {
				JSONArray arr = json.getJSONArray("data");
				menus = ModelJsonParser.parseLeftMenus(arr);
			} 
		} catch (JSONException e) {
			LogUtils.e(taskName+e.getMessage());
		}
    	return menus;
    }
    
	@Override
	protected Object doInBackground(Object... arg0) {
        try {
			JSONObject jsonObject = new JSONObject();
			String jsonStr = NetConUtil.sendPostRequestByJson(ApiConfig.menusUrl,
					 ApiConfig.signRequest(jsonObject));
			JSONObject json = new JSONObject(jsonStr);
			// Logs the full raw response at error level on every call.
			LogUtils.e("jsonStr=="+jsonStr);
			if (json.getString("result")
					.equals("1")) {
				status = STATUS_SUCCESS;
				JSONArray arr = json.getJSONArray("data");
				result = ModelJsonParser.parseLeftMenus(arr);
				// The file is written only after parsing succeeded, so a list that fails to parse
				// never overwrites the saved copy.
				FileTool.writeFileSdcardFile(AppConstants.listContentPath+ "meuns", jsonStr);
			} else {
				status = STATUS_ERROR;
				result = json.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			reportError(e);
			status = STATUS_ERROR;
			result = defaultErrorMessage;
			LogUtils.e(taskName + e.getMessage());
		}
		return result;
	}


}

/*
 * Fetches the main category list, returns the parsed "children" array to the callback and saves
 * the raw reply under mainColumnPath plus catid. parseCategories reads text of the same reply
 * shape, so it can turn that saved text back into the list without a request.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.json.ModelJsonParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取主栏目列表
 */
public class CategoryListTask3 extends BaseTask {

	/**
	 * With this constructor callback stays null, so onPostExecute only logs.
	 */
	public CategoryListTask3(){		
	}
	
	public CategoryListTask3(NetCallBack callback) {
		this.callback = callback;
	}

	
	/**
	 * Returns null when ret fails ObjTool.isNotNull, when "result" is not "1", or on a
	 * JSONException, which is only logged. Callers must handle null.
	 */
	public List<CategoryStruct> parseCategories(String ret){
		ArrayList<CategoryStruct> list=null;
		if(ObjTool.isNotNull(ret)){
			try {
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			if (flag.equals("1")) { // 网络正常
				JSONObject dataObj = obj.getJSONObject("data");
				JSONArray MainArr = dataObj.getJSONArray("children");
				list = ModelJsonParser.parseCategories(MainArr);
			}
			}catch (JSONException e) {
				LogUtils.e(taskName+e.getMessage());
			}				
		}
		return list;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			// params[0] is the catid and params[1] the _ck value; both are sent as strings through
			// concatenation.
			jso.put("catid", params[0]+"");
			jso.put("_ck", params[1]+"");
			
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.categoryUrl, ApiConfig.signRequest(jso));
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			if (flag.equals("1")) { // 网络正常
				status = STATUS_SUCCESS;
				JSONObject dataObj = obj.getJSONObject("data");
				JSONArray MainArr = dataObj.getJSONArray("children");
				// parse
				result = ModelJsonParser.parseCategories(MainArr);
				// The file is written only after parsing succeeds, so a reply that fails to parse
				// is never cached here.
				FileTool.writeFileSdcardFile(AppConstants.mainColumnPath+params[0], ret);
			} else {// 失败
				status = STATUS_ERROR;
				JSONObject dataObj = obj.getJSONObject("data");
				result = dataObj.getString("message");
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

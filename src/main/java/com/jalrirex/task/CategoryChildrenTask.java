/*
 * Loads the child categories of a category and caches the raw reply. On a "result" of "1" it
 * stores the server time in PrefStore under the catid key and writes the reply to listContentPath
 * plus catid. It then parses the "children" array; any other result sends the server message as
 * the error. ContentListTask writes its first page to the same path and key.
 */
package com.jalrirex.task;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.json.ModelJsonParser;
import com.jalrirex.cache.PrefStore;
import com.jalrirex.cache.ServerTimeStore;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取子栏目列表
 */
public class CategoryChildrenTask extends BaseTask {

	/**
	 * With this constructor callback stays null, so BaseTask.onPostExecute only logs instead of
	 * calling back.
	 */
	public CategoryChildrenTask(){		
	}
	
	public CategoryChildrenTask(NetCallBack callback) {
		this.callback = callback;
	}

	
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jso = new JSONObject();
			jso.put("catid", params[0]);
			// params[1] is optional and sets _ck_c_num; without it, 5 is sent.
			if(params.length>1)
				jso.put("_ck_c_num", params[1]);
			else
				jso.put("_ck_c_num", 5);
			jso.put("_ck", "catid,catname,child,description,image,itv_setting,itv_other,full_path");
			jso.put("_ck_c_key", "isTopic,id,catid,title,switch_type,keywords,switch_value_android,"
					+ "thumb,updatetime,description,seriestotal,"
					+ "contenttype,pictureurls,full_path,is_weekaward,copyfrom,"
					+ "audiourl,videourl");
			
			String ret = NetConUtil.sendPostRequestByJson(ApiConfig.categoryIndexUrl, ApiConfig.signRequest(jso));
			JSONObject obj = new JSONObject(ret);
			String flag = obj.getString("result");
			if (flag.equals("1")) { // 网络正常
				status = STATUS_SUCCESS;
				// The timestamp and the file are written before parsing. If parseCategories
				// throws, the cache is already updated while the catch reports an error with
				// defaultErrorMessage.
				PrefStore.putValue(params[0]+"", ServerTimeStore.getServerTime()+"");
				FileTool.writeFileSdcardFile(AppConstants.listContentPath+params[0], ret);
				JSONArray dataObj = obj.getJSONObject("data").getJSONArray("children");
				// parse
				result = ModelJsonParser.parseCategories(dataObj);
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

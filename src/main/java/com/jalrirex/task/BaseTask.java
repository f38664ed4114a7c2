package com.jalrirex.task;

import android.os.AsyncTask;

import com.jalrirex.protollib.util.EventTracker;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

/**
 * Shared base for the network tasks. A subclass's doInBackground fills status and result on a
 * worker thread. onPostExecute then routes the returned value on the UI thread to the callback's
 * onSuccess or onError.
 */
public abstract class BaseTask extends AsyncTask<Object, Void, Object> {
	protected NetCallBack callback = null;	
	protected Object result=null;
	protected String taskName = getClass().getName();
	protected static final int STATUS_SUCCESS = 1;
	protected static final int STATUS_ERROR = 2;
	/**
	 * Starts as error, so a task that returns without setting it is reported through onError.
	 */
	protected int status = STATUS_ERROR;
	protected String defaultErrorMessage="操作失败";
	
	protected void reportError(Exception e){
		if(e!=null)
			  EventTracker.getInstance().reportError("BaseTask", e.getMessage());
	}
	
	 @Override
     protected void onPostExecute(Object result){
		 if(ObjTool.isNotNull(callback)){
			if(status == STATUS_SUCCESS)
				callback.onSuccess(result);
			else
				callback.onError(result);
		}else{
			LogUtils.e("callback为空了");
		}
	 }
	
}

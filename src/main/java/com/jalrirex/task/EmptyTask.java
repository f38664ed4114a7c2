/*
 * Background task whose work step does nothing and returns null.
 */
package com.jalrirex.task;

/**
 * 空任务：在主线程上先加载AsyncTask，不做任何请求
 */
public class EmptyTask extends BaseTask {

	public EmptyTask(){
	}
	@Override
	protected Object doInBackground(Object... params) {
		return null;
	}
}

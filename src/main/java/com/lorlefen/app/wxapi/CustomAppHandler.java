/*
 * Handler bound to a caller-supplied looper, holding the application that created it.
 */
package com.lorlefen.app.wxapi;

import android.os.Handler;
import android.os.Looper;

public class CustomAppHandler extends Handler
{
	final CustomApplication application;

	public CustomAppHandler(CustomApplication application, Looper looper)
	{
		super(looper);
		this.application = application;
	}
}

/*
 * Network callback for the announcement request: it passes the list in params[0] to
 * XDemoActivity.showAnnouncement only when both params and the list pass ObjTool.isNotNull. Errors
 * are only logged with the activity's className.
 */
package com.jalrirex.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

/**
 * 获取公告回调方法
 *
 */
class AnnouncementCallback implements NetCallBack
{
    final XDemoActivity xDemoActivity;

    AnnouncementCallback(final XDemoActivity xdemoactivity )
    {
        xDemoActivity = xdemoactivity;
    }

    @Override
    public void onError(Object params[] )
    {
    	LogUtils.e(xDemoActivity.className+"-------------ConListAnnounmentTask------onError");
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public void onSuccess(Object params[])
    {
        if( !ObjTool.isNotNull( params ) )
            return;
        // The cast is unchecked, so a first element that is not an ArrayList throws
        // ClassCastException here.
        ArrayList list = (ArrayList< ? >)params[0];
        if( ObjTool.isNotNull( list ) )
            xDemoActivity.showAnnouncement( list );
    }
}

/*
 * Network callback for the ad image request. On success it takes the first image URL from the
 * returned AdImageStruct and stores it through AdImageStore. On error it only logs.
 */
package com.jalrirex.activity;

import com.jalrirex.cache.AdImageStore;
import com.jalrirex.model.AdImageStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

/**
 * 获取广告图片回调方法
 *
 */
class AdImageCallback implements NetCallBack
{
    final WelcomeActivity welcomeActivity;

    AdImageCallback( WelcomeActivity welcomeactivity )
    {
        welcomeActivity = welcomeactivity;
    }

    @Override
    public void onError(Object params[] )
    {
        LogUtils.e("获取广告图片---------adImgBack---onError");
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void onSuccess(Object params[])
    {
        LogUtils.e("获取广告图片---------adImgBack---onSuccess");
        if( !ObjTool.isNotNull( params ) )
            return;
        // Only params[0] is read, and it is cast to AdImageStruct, so a first element of any other
        // type throws ClassCastException.
        com.jalrirex.model.AdImageStruct adImageStruct = (AdImageStruct)params[0];
        if ((!ObjTool.isNotNull(adImageStruct)) || (!ObjTool.isNotNull(adImageStruct.imgList)))
            return;
        // Only the first list entry is saved, and later entries are ignored; the struct and its
        // list must both pass ObjTool.isNotNull to reach this point.
        AdImageStore.saveAdImageUrl(adImageStruct.imgList.get(0));
        System.out.println("--------adImgBack-----true-----:"+adImageStruct.imgList.get(0));
        LogUtils.e("获取广告图片---------"+adImageStruct.imgList.get(0));
    }
}

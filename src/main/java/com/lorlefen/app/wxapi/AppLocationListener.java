/*
 * Receives fixes from the location client started by CustomApplication, publishes each as a shared
 * "longitude:latitude" string, persists it, and then stops the client.
 */
package com.lorlefen.app.wxapi;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public class AppLocationListener implements BDLocationListener {

    final CustomApplication application;
    public AppLocationListener(CustomApplication application){
        this.application = application;
    }

    @Override
    public void onReceiveLocation ( BDLocation location )
    {
        if(location!=null){
            // For example, longitude 116.4 and latitude 39.9 give "116.4:39.9", longitude first.
            CustomApplication.location = location.getLongitude()+":"+location.getLatitude();
            // 存下位置，地震地图打开时用它定中心
            CustomApplication.saveLocation(location);
            // Stopping after the first non-null fix turns the periodic request into a one-shot
            // lookup.
            application.locationClient.stop();
        }
    }

}

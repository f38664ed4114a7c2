// Stand-in for the Baidu location SDK (com.baidu.location): the options a LocationClient runs with.
package com.baidu.location;

/**
 * 定位参数
 */
public class LocationClientOption {
    boolean openGps;
    String coorType = "gcj02";
    /** 小于1000毫秒时只定位一次 */
    int scanSpan;

    public LocationClientOption() {
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}

// Stand-in for the Baidu location SDK (com.baidu.location): the listener a LocationClient reports to.
package com.baidu.location;

/**
 * 定位结果监听
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}

// Stand-in for the Baidu map SDK (com.baidu.mapapi.SDKInitializer). The stand-in map needs no key,
// engine or native library, so there is nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

/**
 * 地图SDK初始化
 */
public class SDKInitializer {
    /**
     * Does nothing here, while the real initializer loads the native map engine.
     */
    public static void initialize(Context context) {
    }
}

// Stand-in for the Baidu location SDK (com.baidu.location.LocationClient). There is no positioning
// device or Baidu service here: the fix is the device position given by the system properties
// "stub.location.lat" and "stub.location.lng" (degrees, bd09ll; default 39.915, 116.404), with
// "stub.location.addr", "stub.location.city" and "stub.location.district" for the address.
// As with the real client, a scan span under 1000 ms means one fix; otherwise a fix every span
// until stop(). Fixes arrive on the main looper.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位客户端
 */
public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started = false;

    private final Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(locateTask);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(locateTask);
    }

    /**
     * 读取设置中的设备位置
     */
    private BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        // setCoorType has no effect here: the fix is always the property values as given, whereas
        // the real client returns coordinates of the type asked for.
        location.setLatitude(Double.parseDouble(System.getProperty("stub.location.lat", "39.915")));
        location.setLongitude(Double.parseDouble(System.getProperty("stub.location.lng", "116.404")));
        // Accuracy is fixed at 10 m with GPS and 100 m without, unlike the real client's measured
        // radius.
        location.setRadius(option.openGps ? 10f : 100f);
        location.setAddrStr(System.getProperty("stub.location.addr"));
        location.setCity(System.getProperty("stub.location.city"));
        location.setDistrict(System.getProperty("stub.location.district"));
        return location;
    }
}

/*
 * Starts the APK download as soon as the download service is bound: the returned binder is cast to
 * DownloadBinder and told to begin.
 */
package com.jalrirex.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jalrirex.upgrade.service.DownloadBinder;

class DownloadServiceConnection implements ServiceConnection {
    final Context activity;

    DownloadServiceConnection(Context activity) {
        this.activity = activity;
    }

    /**
     * The cast requires the bound service to return a DownloadBinder; any other binder type throws
     * ClassCastException.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ((DownloadBinder) service).startDownload();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

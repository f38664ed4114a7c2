/*
 * Runnable that asks NXShakeActivity to show the TV/FM channel popup each time it runs.
 */
package com.jalrirex.activity;

/**
 * 进入页面后弹出频道选择
 */
class ShakeRefreshTask implements Runnable {
    final NXShakeActivity activity;
    ShakeRefreshTask( NXShakeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showTvFmPopup();
    }
}

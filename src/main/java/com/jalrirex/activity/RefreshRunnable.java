/*
 * Runnable whose only action is calling initHeaderViews on the given NXLQCGActivity.
 */
package com.jalrirex.activity;

class RefreshRunnable implements Runnable {
    final NXLQCGActivity activity;

    RefreshRunnable(NXLQCGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initHeaderViews();
    }
}

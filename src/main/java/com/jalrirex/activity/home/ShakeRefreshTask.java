/*
 * Rebuilds the channel chooser popup and then shows it, so every run shows a newly created popup.
 */
package com.jalrirex.activity.home;

class ShakeRefreshTask implements Runnable {
    final ShakeFragment fragment;
    ShakeRefreshTask(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.createChannelPopup();
        fragment.showChannelPopup();
    }
}

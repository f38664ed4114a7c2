/*
 * Drives the buttons of an announcement view: the ok button reports to the view's finish listener,
 * and the left and right buttons move its pager back or forward one page. At either end of the
 * list a toast is shown instead of moving the pager.
 */
package com.jalrirex.view;

import android.view.View;

import com.lorlefen.app.R;
import com.ocean.util.AppTool;

/**
 * 公告导航点击监听类
 */
class AnnounceNavigationClickListener implements View.OnClickListener {
    final AnnounceView announceView;

    AnnounceNavigationClickListener(AnnounceView announceView) {
        this.announceView = announceView;
    }

    @Override
    public void onClick(View v) {
        int item = this.announceView.viewPager.getCurrentItem();
        switch (v.getId()) {
            case R.id.ok:
                this.announceView.finishListener.onChannelClick();
                return;
            case R.id.tvLeft:
                if (item == 0) {
                    AppTool.tsMsg(this.announceView.context, "已是第一条");
                    return;
                } else {
                    this.announceView.viewPager.setCurrentItem(item - 1);
                    return;
                }
            case R.id.tvRight:
                // The last index is list.size() - 1, so with 3 entries a click on page 2 shows the
                // toast instead of going past the end.
                if (item == this.announceView.list.size() - 1) {
                    AppTool.tsMsg(this.announceView.context, "已是最后一条");
                    return;
                } else {
                    this.announceView.viewPager.setCurrentItem(item + 1);
                    return;
                }
            default:
                return;
        }
    }
}

/*
 * Scrolls a special-topic view's scroll view down to the section that matches the tapped item. The
 * offset is worked out from the measured heights of the views above that section.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

import com.ocean.util.PhoneUtil;

/**
 * 处理滚动到某一条目的监听类
 */
class ZhuanTiScrollToItemListener implements AdapterView.OnItemClickListener {
    final ZhuanTiView zhuanTiView;

    ZhuanTiScrollToItemListener(ZhuanTiView zhuanTiView) {
        this.zhuanTiView = zhuanTiView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int heightInt = 0;
        // The heights of the first position * 2 children are summed, each plus 10 dp, so position
        // 2 sums children 0 to 3; indexes past the child count are skipped.
        for (int i = 0; i < position * 2; i++) {
            if (i < this.zhuanTiView.zhuanti_linearlayout.getChildCount()) {
                heightInt += this.zhuanTiView.zhuanti_linearlayout.getChildAt(i).getHeight() + PhoneUtil.dip2px(this.zhuanTiView.context, 10.0f);
            }
        }
        // The description, top image and category name heights, plus 40 dp, are added on top of
        // that sum.
        this.zhuanTiView.zhuanti_scrollView.smoothScrollTo(0, heightInt + this.zhuanTiView.description.getHeight() + this.zhuanTiView.top_image.getHeight() + this.zhuanTiView.catName.getHeight() + PhoneUtil.dip2px(this.zhuanTiView.context, 40.0f));
    }
}

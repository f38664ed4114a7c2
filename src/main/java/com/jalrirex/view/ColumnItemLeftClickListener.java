/*
 * Left arrow of a column item strip: scrolls the horizontal menu back to the start and hides the
 * left arrow.
 */
package com.jalrirex.view;

import android.view.View;

/**
 * 列表条目左边点击监听
 */
class ColumnItemLeftClickListener implements View.OnClickListener {
    final ColumnItemView columnItemView;

    ColumnItemLeftClickListener(ColumnItemView view) {
        this.columnItemView = view;
    }

    @Override
    public void onClick(View v) {
        this.columnItemView.horizontalScrollView.smoothScrollTo(0, 0);
        this.columnItemView.left_back.setVisibility(8);
        // The right arrow is shown again only when there are more than 5 menu items; visibility 0
        // is VISIBLE and 8 is GONE.
        if (this.columnItemView.menuList.size() > 5) {
            this.columnItemView.right_next.setVisibility(0);
        }
    }
}

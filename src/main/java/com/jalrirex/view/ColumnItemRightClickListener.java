/*
 * Right arrow of a column item strip: scrolls the menu to its far end, hides the right arrow, and
 * shows the left arrow when there are more than 5 items.
 */
package com.jalrirex.view;

import android.view.View;

/**
 * 列表条目右边点击监听
 */
class ColumnItemRightClickListener implements View.OnClickListener {
    final ColumnItemView columnItemView;

    ColumnItemRightClickListener(ColumnItemView view) {
        this.columnItemView = view;
    }

    @Override
    public void onClick(View v) {
        // The target x is (size - 1) * ITEM_WIDTH; for example, 8 items of 200 px give 1400. The
        // scroll view stops at its own maximum if that is smaller.
        this.columnItemView.horizontalScrollView.smoothScrollTo((this.columnItemView.menuList.size() - 1) * this.columnItemView.ITEM_WIDTH, 0);
        this.columnItemView.right_next.setVisibility(8);
        if (this.columnItemView.menuList.size() > 5) {
            this.columnItemView.left_back.setVisibility(0);
        }
    }
}

/*
 * Watches drags on a column item's horizontal menu and shows or hides the left and right arrows
 * according to how far the menu is scrolled. The arrows are managed only when there are more than
 * 5 items.
 */
package com.jalrirex.view;

import android.view.MotionEvent;
import android.view.View;

import com.ocean.util.LogUtils;

/**
 * 列表条目触摸监听
 */
class ColumnItemTouchListener implements View.OnTouchListener {
    final ColumnItemView columnItemView;

    ColumnItemTouchListener(ColumnItemView view) {
        this.columnItemView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Action 2 is ACTION_MOVE; other touch actions change nothing.
        if (2 == event.getAction()) {
            LogUtils.e("ACTION_MOVE:" + this.columnItemView.horizontalScrollView.getScrollX() + ":" + ((this.columnItemView.ITEM_WIDTH * this.columnItemView.menuList.size()) - 1080));
            if (this.columnItemView.menuList.size() > 5) {
                if (this.columnItemView.horizontalScrollView.getScrollX() == 0) {
                    this.columnItemView.left_back.setVisibility(8);
                    this.columnItemView.right_next.setVisibility(0);
                } else if (this.columnItemView.horizontalScrollView.getScrollX() + this.columnItemView.horizontalScrollView.getWidth() < this.columnItemView.ITEM_WIDTH * this.columnItemView.menuList.size() && this.columnItemView.horizontalScrollView.getScrollX() + this.columnItemView.horizontalScrollView.getWidth() > 0) {
                    this.columnItemView.right_next.setVisibility(0);
                    this.columnItemView.left_back.setVisibility(0);
                } else if (this.columnItemView.horizontalScrollView.getScrollX() + this.columnItemView.horizontalScrollView.getWidth() == this.columnItemView.ITEM_WIDTH * this.columnItemView.menuList.size()) {
                    this.columnItemView.right_next.setVisibility(8);
                    this.columnItemView.left_back.setVisibility(0);
                }
            }
        }
        // Returning false lets the scroll view still perform the drag itself.
        return false;
    }
}

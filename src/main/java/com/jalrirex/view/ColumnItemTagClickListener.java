/*
 * Handles a click on one menu entry of a column item view. The entry's tag is a ColumnItemTag that
 * gives its position and category.
 */
package com.jalrirex.view;

import android.view.View;

/**
 * 项标记点击监听
 */
class ColumnItemTagClickListener implements View.OnClickListener {
    final ColumnItemView columnItemView;

    ColumnItemTagClickListener(ColumnItemView itemView) {
        this.columnItemView = itemView;
    }

    @Override
    public void onClick(View view) {
        ColumnItemTag tag = (ColumnItemTag) view.getTag();
        // Clicking the entry that is already current does nothing. Otherwise the position is
        // updated before the listener is told, so the listener receives the new CURRENT_POS.
        if (tag.getPosition() != this.columnItemView.CURRENT_POS) {
            this.columnItemView.setCurrentPos(tag.getPosition());
            this.columnItemView.onItemSelectedListener.onItemSelected(view, tag.getCategory(), this.columnItemView.CURRENT_POS);
        }
    }
}

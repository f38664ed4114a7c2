package com.jalrirex.view;

import android.view.View;

import com.jalrirex.model.CategoryStruct;

/**
 * 选中事件
 *
 */
public interface ColumnItemViewMain$OnItemSelectedListener {
    /**
     * Receives the tapped item view, its category and its list position.
     */
    void onItemSelected(View view, CategoryStruct menu, int index);
}

/*
 * Builds a grid of text items from ActionMenuStruct entries, COLUMNS per row. setMenus rebuilds
 * all rows and items, tags each item with its index, row and column, and selects item 0.
 * setCurrentPos recolors the items and records the selected row. The arrows switch between showing
 * every row and only the selected row.
 */
package com.jalrirex.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.model.ActionMenuStruct;
import com.lorlefen.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 多行操作菜单, 每行 COLUMNS 项; 收起时只显示当前项所在的行
 */
public class ActionMenu extends FrameLayout {

	static final int COLUMNS = 4;

	/**
	 * Index of the selected item, or -1 when none is selected. CURRENT_ROW is its row, pos /
	 * COLUMNS.
	 */
	int CURRENT_POS = 0;
	int CURRENT_ROW = 0;
	OnActionItemSelectedListener onActionItemSelectedListener;
	LinearLayout rowsContainer;
	View arrowDown;
	View arrowUp;
	List<LinearLayout> rows = new ArrayList<LinearLayout>();
	List<TextView> items = new ArrayList<TextView>();

	public ActionMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.widget_action_menu, this);
		rowsContainer = (LinearLayout) findViewById(R.id.container);
		arrowDown = findViewById(R.id.arrowdown);
		arrowUp = findViewById(R.id.arrowup);
		arrowDown.setOnClickListener(new ActionMenuClickListener2(this));
		arrowUp.setOnClickListener(new ActionMenuClickListener2(this));
	}

	/**
	 * Description: 设置菜单项和点击回调
	 */
	public void setMenus(List<ActionMenuStruct> menus, OnActionItemSelectedListener listener) {
		this.onActionItemSelectedListener = listener;
		rowsContainer.removeAllViews();
		rows.clear();
		items.clear();
		// Set on the first pass because 0 % COLUMNS == 0, so row is never null when an item is
		// added.
		LinearLayout row = null;
		for (int i = 0; i < menus.size(); i++) {
			if (i % COLUMNS == 0) {
				row = new LinearLayout(getContext());
				row.setOrientation(LinearLayout.HORIZONTAL);
				rows.add(row);
				rowsContainer.addView(row);
			}
			TextView item = new TextView(getContext());
			item.setText(menus.get(i).title);
			item.setGravity(Gravity.CENTER);
			item.setPadding(0, 12, 0, 12);
			// The tag holds index, row and column. With 10 menus, item 9 gets row 2 (rows.size()-1
			// after the third row is made) and column 1.
			item.setTag(new ActionMenuItem(this, i, rows.size() - 1, i % COLUMNS, menus.get(i)));
			item.setOnClickListener(new ActionMenuClickListener(this));
			items.add(item);
			row.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		// Reset first because setCurrentPos(0) is ignored for an empty list, so no stale selection
		// remains. CURRENT_ROW keeps its old value, which selects nothing when there are no rows.
		CURRENT_POS = -1;
		setCurrentPos(0);
		showSpecialRow(CURRENT_ROW);
		showDownArrowIcon();
	}

	/**
	 * Description: 选中第 pos 项
	 */
	void setCurrentPos(int pos) {
		// Out-of-range positions are ignored. For example, pos 6 gives CURRENT_ROW 1, and only
		// item 6 gets the highlight color.
		if (pos >= 0 && pos < items.size()) {
			CURRENT_POS = pos;
			CURRENT_ROW = pos / COLUMNS;
			for (int i = 0; i < items.size(); i++) {
				items.get(i).setTextColor(i == pos ? Color.rgb(226, 44, 30) : Color.rgb(63, 63, 63));
			}
		}
	}

	void showAllRows() {
		for (LinearLayout row : rows) {
			row.setVisibility(View.VISIBLE);
		}
	}

	void showSpecialRow(int row) {
		for (int i = 0; i < rows.size(); i++) {
			rows.get(i).setVisibility(i == row ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * 展开后显示向上的箭头(点击收起)
	 */
	void showUpArrowIcon() {
		arrowUp.setVisibility(View.VISIBLE);
		arrowDown.setVisibility(View.GONE);
	}

	/**
	 * 收起后显示向下的箭头(只有一行时不显示)
	 */
	void showDownArrowIcon() {
		arrowUp.setVisibility(View.GONE);
		arrowDown.setVisibility(rows.size() > 1 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Description: 菜单项点击回调
	 */
	public interface OnActionItemSelectedListener {
		void onActionItemClicked(View v, ActionMenuStruct struct, int position);
	}
}

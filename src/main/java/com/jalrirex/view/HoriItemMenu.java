/*
 * Builds a row of tab TextViews, one per LiveStruct, inside container and marks the selected tab
 * with a highlighted background and text colour. initSet sets the tab width that setMenus reads
 * when it creates the shared layout parameters, so initSet must be called first to take effect.
 * setMenus registers each tab's id in posViewIdMap, which setCurrentPos uses to restyle the old
 * and new tab.
 */
package com.jalrirex.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.model.LiveStruct;
import com.lorlefen.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 栏目
 *
 */
public class HoriItemMenu extends FrameLayout{
	LinearLayout.LayoutParams lp;
	OnItemSelectedListener onItemSelectedListener;
	Context context;
	LinearLayout container;
	int CURRENT_POS = 0;
	ArrayList<LiveStruct> menuList;
	/**
	 * Maps tab position to view id (position plus 1000); setMenus fills it.
	 */
	HashMap<Integer, Integer> posViewIdMap = new HashMap<Integer, Integer>();
	int ITEM_WIDTH = 150;

	/**
	 * Each constructor keeps the context and finds container; setMenus needs them.
	 */
	public HoriItemMenu(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HoriItemMenu(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.widget_hori_item_menu, this);
		container = (LinearLayout) findViewById(R.id.container);
	}

	public HoriItemMenu(Context context) {
		this(context, null);
	}
	private void setSelectViewStyle(TextView tv, boolean selected){
		if(selected){
			tv.setBackgroundResource(R.drawable.fl_bg_h);
			tv.setTextColor(Color.rgb(70, 178, 198));
		} else {
			tv.setBackgroundResource(R.drawable.fl_bg3);
			tv.setTextColor(Color.rgb(255, 255, 255));
		} 
	}
	
	
	
	/**
	 * 初始化设置
	 * @param ITEM_WIDTH 栏目宽度
	 */
	public void initSet(int ITEM_WIDTH){
		this.ITEM_WIDTH = ITEM_WIDTH;
	}
	/**
	 * 初始化当前栏目
	 * @param pos
	 */
	public void setCurrentPos(int pos){
		// Repeats of the current position are ignored. pos must be registered by setMenus, because
		// a null id from posViewIdMap fails when unboxed.
		if(pos!=CURRENT_POS){
			setSelectViewStyle((TextView) container.findViewById(posViewIdMap.get(CURRENT_POS)), false);
			setSelectViewStyle((TextView) container.findViewById(posViewIdMap.get(pos)), true);
			CURRENT_POS = pos;
		}
		
	}
	/**
	 * 导航栏初始化
	 * @param menuList 列表
	 */
	public void setMenus(ArrayList<LiveStruct> menuList) {
		this.menuList = menuList;
		// Every tab shares one parameter object: ITEM_WIDTH wide (150 px unless initSet ran) and
		// 80 px tall.
		lp = new LinearLayout.LayoutParams(ITEM_WIDTH, 80);

		for (int i = 0; i < menuList.size(); i++) {
			TextView tv = new TextView(context);
			tv.setText(menuList.get(i).catname);
			tv.setGravity(Gravity.CENTER);
			// setTextSize(float) takes scaled pixels, so 18 means 18 sp.
			tv.setTextSize(18);
			tv.setEllipsize(TextUtils.TruncateAt.END);
			tv.setSingleLine(true);
			// Ids run from 1000, so the third tab gets 1002; the tag bundles this view, position,
			// id and item for the click listener.
			int id = i+1000;
			posViewIdMap.put(i, id);
			tv.setId(id);
			tv.setTag(new HoriItemMenuItemTag(this, i, id, menuList.get(i)));
			tv.setOnClickListener(new HoriItemClickListener(this));
			if(i==CURRENT_POS){
				setSelectViewStyle(tv, true);
			} else {
				setSelectViewStyle(tv, false);
			}
			container.addView(tv, lp);
		}

	}
	
	public void setOnItemSelectedListener(OnItemSelectedListener l) {
		this.onItemSelectedListener = l;
	}
	
	/**
	 * 选中事件
	 */
	public interface OnItemSelectedListener {
		void onItemSelected(View view, LiveStruct item, int position);
	}

}

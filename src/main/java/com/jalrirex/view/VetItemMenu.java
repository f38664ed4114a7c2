/*
 * Builds a row of equal-width text tabs from a list of PlayBillStruct items and keeps one tab
 * highlighted. setMenus inflates one TextView per item, gives it view ID 1000 plus its index,
 * records the index-to-ID pair in posViewIdMap and tags the view with a VetItemTag. setCurrentPos
 * later uses that map to move the highlight. Only the two-argument constructor inflates the layout
 * and sets context and container, which both methods need, and setMenus must run before
 * setCurrentPos.
 */
package com.jalrirex.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils.TruncateAt;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.model.PlayBillStruct;
import com.lorlefen.app.R;
import com.ocean.util.PhoneUtil;

import java.util.ArrayList;
import java.util.HashMap;

/** 
 * @Description:详情属性菜单
 */
public class VetItemMenu extends FrameLayout {
	Context context;
	LinearLayout.LayoutParams layoutParams;
	int itemWidth = 88;
	int itemHeight = 50;
	
	ArrayList<PlayBillStruct> menuList;
	/**
	 * Index of the highlighted tab; it starts at 0, so the first tab built is selected.
	 */
	int CURRENT_POS = 0;
	
	/**
	 * Maps each tab index to the view ID assigned in setMenus.
	 */
	HashMap<Integer, Integer> posViewIdMap = new HashMap<Integer, Integer>();
	OnItemSelectedListener onItemSelectedListener;
	LinearLayout container;

	public VetItemMenu(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public VetItemMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.widget_vet_item_menu, this);
		container = (LinearLayout) findViewById(R.id.container);
	}

	public VetItemMenu(Context context) {
		super(context);
	}
	
	/**
	 * true gives the tab_bg background with red text; false gives a transparent background with
	 * dark grey text.
	 */
	private void setSelectViewStyle(TextView view, boolean flag){
		if(flag) {
			view.setBackgroundResource(R.drawable.tab_bg);
			view.setTextColor(Color.rgb(226, 44, 30));
		} else {
			view.setBackgroundResource(R.drawable.transparent_drawable);
			view.setTextColor(Color.rgb(63, 63, 63));
		}
	}
	
	/**
	 * 菜单项的尺寸
	 */
	public void initSet(int widthDip, int heightDip){
		// setMenus recomputes itemWidth from the display width, so a width set here is replaced
		// there.
		itemWidth = widthDip;
		itemHeight = heightDip;
	}
	
	public void setCurrentPos(int position) {
		// The same position does nothing; otherwise the old tab is reset before the new one is
		// styled. Both indexes must be keys in posViewIdMap, or get returns null and unboxing it
		// fails.
		if(position != CURRENT_POS) {
			TextView last = (TextView) container.findViewById(posViewIdMap.get(CURRENT_POS));
			setSelectViewStyle(last, false);

			TextView toSelectView = (TextView) container.findViewById(posViewIdMap.get(position));
			setSelectViewStyle(toSelectView, true);
			
			CURRENT_POS = position;
		}
	}
	
	public void setMenus(ArrayList<PlayBillStruct> menus) {
		this.menuList = menus;
		// menus must not be empty because of this division; for example, a display width of 720
		// with 6 items gives 120 per tab.
		itemWidth = PhoneUtil.getDMWidth(context)/menus.size();
		layoutParams = new LinearLayout.LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT);
		for(int i = 0; i < menus.size(); i++) {
			View view = ((LayoutInflater) context.getSystemService("layout_inflater"))
					.inflate(R.layout.column_view_small, null);
			TextView text = (TextView) view.findViewById(R.id.content);
			String timeShow = menus.get(i).weekAndDatStr();
			text.setText(timeShow);
			text.setGravity(Gravity.CENTER);
			text.setEllipsize(TruncateAt.END);
			// 菜单项的 view id 从 1000 开始
			int viwId = 1000 + i;
			posViewIdMap.put(i, viwId);
			text.setId(viwId);
			text.setTag(new VetItemTag(this, i, viwId, menus.get(i)));
			text.setOnClickListener(new VetItemClickListener(this));
			// Compares with CURRENT_POS, so a position chosen before building stays highlighted.
			if(i == CURRENT_POS) {
				setSelectViewStyle(text, true);
			} else {
				setSelectViewStyle(text, false);
			}
			
			// Tabs are appended, so calling setMenus a second time adds another full set to the
			// container.
			container.addView(view, layoutParams);
		}
	}
	
	/**
	 * @Description:点击事件监听
	 */
	public interface OnItemSelectedListener {
		public void onItemSelected(View view, PlayBillStruct item, int position);
	}

	public void setOnItemSelectedListener(
			OnItemSelectedListener onItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener;
	}
	

}

/*
 * Builds a popup menu with one row per LeftMenu entry and shows it either below an anchor view or
 * near the bottom of a parent. The constructor does all the setup. It inflates the root layout,
 * fills the inner LinearLayout through setSubMenu, then wraps the root in a single PopupWindow
 * that dismiss, showAsDropDown and showAtLocation all reuse. Each row gets a
 * WeChatBottomPopItemClickListener holding this object and that row's LeftMenu.
 */
package com.jalrirex.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.jalrirex.model.LeftMenu;
import com.lorlefen.app.R;

import java.util.List;

import org.json.JSONException;

/**
 * @Description:弹出菜单
 */
public class WeChatBottomPopMenus{
	Context mContext;
	private PopupWindow popupWindow;
	private int width;
	private int height;
	/**
	 * 主菜单项
	 */
	private List<LeftMenu> mMenu;
	/**
	 * 容器菜单项
	 */
	private LinearLayout listView;
	/**
	 * 根容器布局
	 */
	private View containerView;
	
	public WeChatBottomPopMenus(Context context,String label,List<LeftMenu> menu, int width, int height) {
		this.mContext = context;
		this.mMenu = menu;
		this.width = width;
		this.height = height;
		this.mLabel=label;
		
		//根容器
		containerView = LayoutInflater.from(mContext).inflate(R.layout.weixin_bottom_popmenus, null);
		containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1));
		//容器
		listView = (LinearLayout) containerView.findViewById(R.id.layout_subcustommenu);
		
		try {
			// setSubMenu declares JSONException; it is caught and printed here, so construction
			// goes on with whatever rows were already added.
			setSubMenu();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		listView.setBackgroundColor(mContext.getResources().getColor(R.color.bottom_menu_black));
		listView.setFocusableInTouchMode(true);
		listView.setFocusable(true);
		
		// A width or height of 0 means WRAP_CONTENT, so callers can pass 0 to let the popup take
		// the size of its content.
		popupWindow = new PopupWindow(containerView,this.width == 0 ? LinearLayout.LayoutParams.WRAP_CONTENT : this.width,this.height == 0 ? LinearLayout.LayoutParams.WRAP_CONTENT : this.height);
	}
	String mLabel;
	private void goActivity(LeftMenu menu) {
	}
	
	private void setSubMenu() throws JSONException {
		
		// Clearing first keeps rows from doubling if the list is built again.
		listView.removeAllViews();
	
		for (int i = 0; i < mMenu.size(); i++) {
			LinearLayout wecahtItem = (LinearLayout)((LayoutInflater) mContext.getSystemService("layout_inflater")).inflate(R.layout.weichat_bottom_menu_item,null);
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1);
			containerView.setLayoutParams(param);
			wecahtItem.setFocusable(true);
			TextView textView = (TextView) wecahtItem.findViewById(R.id.pop_item_textView);
			View lineView = wecahtItem.findViewById(R.id.pop_item_line);
			// The last row hides its divider line; with 3 entries, only rows 0 and 1 keep one.
			if((i+1) == mMenu.size()){
				lineView.setVisibility(View.GONE);
			}
			textView.setText(mMenu.get(i).getName());
			textView.setGravity(Gravity.CENTER);
			textView.setTextColor(mContext.getResources().getColor(R.color.bottom_menu_black));
			textView.setTextSize(14);
			// Each row's listener receives its own LeftMenu entry.
			final LeftMenu innerMenu = mMenu.get(i);
			wecahtItem.setOnClickListener(new WeChatBottomPopItemClickListener(this, innerMenu));
			listView.addView(wecahtItem);
		}
		listView.setVisibility(View.VISIBLE);	
	}
	
	/**
	 * @Description: 关闭菜单
	 */
	public void dismiss() {
		popupWindow.dismiss();
	}

	/** 
	 * @Description: 弹出菜单
	 */
	public void showAsDropDown(View parent) {

		// The background is set before showing, because PopupWindow relies on a background for
		// outside touches to close it.
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		popupWindow.showAsDropDown(parent);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		// update() applies the outside-touch and focus settings to the window that is already
		// showing.
		popupWindow.update();
		
		popupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				
			}
		});
	}

	/** 
	 * @Description: 弹出菜单
	 */
	public void showAtLocation(View parent) {
		// 添加Popupwindow 的背景
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		// 第一次测量菜单的宽高
		containerView.measure(0, 0);
		
		// 获取view 在整个屏幕范围内的坐标值
		int xPos[] = new int[2];
		// x is the parent's screen x shifted left by 5, and y is two thirds of the parent's
		// height, taken from the bottom. For example, a parent at x 200 that is 90 high gives
		// offsets of 195 and 60.
		parent.getLocationOnScreen(xPos);
		int xpos = xPos[0];
		xpos -= 5;
		int ypos = parent.getHeight() - parent.getHeight()/3;
		popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.LEFT,
				xpos, ypos);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.update();
		
		// 设置它的dismiss 监听器
		popupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				
			}
		});
	}
	
}

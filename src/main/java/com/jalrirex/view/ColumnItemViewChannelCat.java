/*
 * Builds a horizontal strip of category tabs, one TextView per LiveStruct, highlights the selected
 * tab by text colour and slides an ImageView underline under it with a TranslateAnimation.
 * initColumn derives a tab width from the screen width, then runs initSet, setMenus and
 * setCurrentPos in that order. setMenus fills posViewIdMap, and setCurrentPos needs that map to
 * find the old and new tabs, so setMenus must run before any selection change. slidingAround moves
 * the selection and scrolls the strip, using lastIndex and originalIndex to tell direction and
 * offset.
 */
package com.jalrirex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.model.LiveStruct;
import com.lorlefen.app.R;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 顶部导航栏相关类
 */
public class ColumnItemViewChannelCat extends FrameLayout{
	LinearLayout.LayoutParams lp;
	OnItemSelectedListener onItemSelectedListener;
	int CURRENT_POS = 0;
	/**
	 * Maps each tab position to the view id setMenus assigned (position plus 1000); setCurrentPos
	 * reads it to locate tabs in container.
	 */
	@SuppressLint("UseSparseArrays")
	HashMap<Integer, Integer> posViewIdMap = new HashMap<Integer, Integer>();
	int ITEM_WIDTH = 150;
	int ITEM_HIGHT = 80;  //item高度
	int TEXT_SIZE = 18;
	// 动画图片
	public ImageView cursor = null;
	// 动画图片偏移量
	private int originalIndex = 0;
	private Context mContext = null;
	// 移动动画
	private Animation animation = null;
	// 水平滚动
	public HorizontalScrollView horizontalScrollView = null;
	
	private int lastIndex = 0;
	public LinearLayout container;
	
	private List<LiveStruct> menuList = null;
	
	public ColumnItemViewChannelCat(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		LayoutInflater.from(context).inflate(R.layout.column_item_view, this);
		container = (LinearLayout) findViewById(R.id.container);
		cursor = (ImageView) findViewById(R.id.ivCursor);
		horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
	}

	public ColumnItemViewChannelCat(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ColumnItemViewChannelCat(Context context) {
		super(context);
		mContext = context;
	}

	@SuppressLint("ResourceAsColor")
	private void setSelectViewStyle(TextView tv, boolean selected) {
		if (selected) {
            tv.setBackgroundResource(R.drawable.column_item_color);
            tv.setTextColor(Color.rgb(226, 44, 30));
		} else {
            tv.setBackgroundResource(R.drawable.column_item_color);
            tv.setTextColor(Color.rgb(63, 63, 63));
		}
	}
    public void initColumn(List<LiveStruct> menuList,int height,OnItemSelectedListener onItemSelectedListener)
    {
    	if(ObjTool.isNotNull(menuList))
    	{
    		this.menuList = menuList;
        	this.ITEM_HIGHT = height;
         int itemWight = 0;
         // Tab width is the screen width split by the item count, capped at four: a 1080 px screen
         // gives 360 for three items and 270 for four or more. The 5 px tall underline takes the
         // same width.
         if(menuList.size()==1)
         {
        	 itemWight = PhoneUtil.getDMWidth(mContext);
         }
         else if(menuList.size()==2)
         {
        	 itemWight = PhoneUtil.getDMWidth(mContext)/2;
         }
         else if(menuList.size()==3)
         {
        	 itemWight = PhoneUtil.getDMWidth(mContext)/3;
         }
         else
         {
        	 itemWight = PhoneUtil.getDMWidth(mContext)/4;
         }
        //设置横线的长度
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWight,5); 
        cursor.setLayoutParams(lp);    
         LogUtils.e(""+itemWight);
         initSet(itemWight,height);
         setMenus(menuList);
         setOnItemSelectedListener(onItemSelectedListener);
         // On the first call lastIndex and CURRENT_POS are both 0, so nothing changes; setMenus
         // has already styled tab 0 as selected.
         setCurrentPos(lastIndex);
    	}
    	else
    	{
    		LogUtils.e("传入的栏目信息为空");
    	}
    	
    }
	public void initCursor(int width)
	{
		Matrix matrix1 = new Matrix();
		matrix1.setTranslate(ITEM_WIDTH*lastIndex/2, 0);
		cursor.setImageMatrix(matrix1);
	}
	/**
	 * 初始化设置
	 * 
	 * @param ITEM_WIDTH
	 *            栏目宽度
	 */
	public void initSet(int ITEM_WIDTH,int height) {
		this.ITEM_WIDTH = ITEM_WIDTH;
		// height is converted from dp to px for the tab height but used raw for TEXT_SIZE: 40
		// gives 9*40/16 = 22 after integer division.
		this.ITEM_HIGHT = PhoneUtil.dip2px(mContext, height);
		this.TEXT_SIZE = 9*height/16;
	}

	/**
	 * 初始化当前栏目
	 * 
	 * @param pos
	 */
	public void setCurrentPos(int pos) {
		// A repeat of the current position is ignored. Any other pos must have been registered by
		// setMenus, because a null id from posViewIdMap fails when unboxed.
		if (pos != CURRENT_POS) {
			 // Animates in whole tab widths: at width 270, moving from position 1 to 3 runs from
			 // 270 to 810 px over 300 ms.
			 animation = new TranslateAnimation(ITEM_WIDTH*originalIndex, ITEM_WIDTH*pos, 0, 0);
			 animation.setFillAfter(true);// True:图片停在动画结束位置
			 animation.setDuration(300);
			 cursor.startAnimation(animation);

			originalIndex = pos;
			setSelectViewStyle((TextView) container.findViewById(posViewIdMap
					.get(CURRENT_POS)), false);
			setSelectViewStyle(
					(TextView) container.findViewById(posViewIdMap.get(pos)),
					true);
			CURRENT_POS = pos;
		}

	}

	/**
	 * 导航栏初始化
	 * 
	 * @param menuList
	 *            列表
	 */
	public void setMenus(List<LiveStruct> menuList) {
		this.menuList = menuList;
		// 设置图文宽度
		lp = new LinearLayout.LayoutParams(ITEM_WIDTH, ITEM_HIGHT);

		for (int i = 0; i < menuList.size(); i++) {
			LayoutInflater mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View column_child = mInflater.inflate(R.layout.column_view, null);
			TextView tv = (TextView) column_child.findViewById(R.id.content);
			tv.setText(menuList.get(i).catname);
			tv.setGravity(Gravity.CENTER);
			tv.setEllipsize(TextUtils.TruncateAt.END);
			tv.setSingleLine(true);
			// Ids start at 1000, so tab 2 gets 1002; the tag bundles this view, position, id and
			// item for the click listener.
			int id = i + 1000;
			posViewIdMap.put(i, id);
			tv.setId(id);
			tv.setTag(new ChannelCatTag(this, i, id, menuList.get(i)));
			tv.setOnClickListener(new ChannelCatClickListener(this));
			if (i == CURRENT_POS) {
				setSelectViewStyle(tv, true);
			} else {
				setSelectViewStyle(tv, false);
			}
			container.addView(column_child,lp);
		}
		initCursor(menuList.size());
	}

	public void setOnItemSelectedListener(OnItemSelectedListener l) {
		this.onItemSelectedListener = l;
	}

	/**
	 * 滑动滚动条 左右
	 */
	public void slidingAround(int index) {//滑动索引
		if(ObjTool.isNotNull(menuList))
		{
			LogUtils.e(lastIndex+":"+index+":"+menuList.size());
			// A forward move beyond the third tab scrolls to one tab width before originalIndex,
			// then advances it: width 270 and originalIndex 3 scroll to 540 px.
			if (index>2
					&&index < menuList.size() && lastIndex < index){
				horizontalScrollView.smoothScrollTo((originalIndex-1)*ITEM_WIDTH, 0);
				originalIndex += 1;
			}else if (originalIndex > 0 &&index < menuList.size()-1
					&& lastIndex > index) {
				originalIndex -= 1;
				horizontalScrollView.smoothScrollTo((originalIndex-2)*ITEM_WIDTH, 0);
			}
			
			// setCurrentPos reads the originalIndex adjusted above as the underline's start, then
			// sets it to index; lastIndex is updated last so the next call can compare with this
			// one.
			setCurrentPos(index);
			lastIndex = index;
		}
		else
		{
			LogUtils.e("传入的栏目信息为空");
		}
		
	}

	/**
	 * 选中事件
	 */
	public interface OnItemSelectedListener {
		void onItemSelected(View view, LiveStruct live, int position);
	}

}

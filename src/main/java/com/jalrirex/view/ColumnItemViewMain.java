/*
 * Builds a scrollable strip of category tabs, one TextView per CategoryStruct, whose widths wrap
 * their text, and highlights the selected tab by text colour; the underline cursor is hidden but
 * still sized and animated. getWidth(int) turns positions into pixels by summing the measured
 * widths of the tabs before an index. initColumn runs initSet, setMenus and setCurrentPos in
 * order; setMenus fills posViewIdMap, which setCurrentPos needs. slidingAround scrolls the strip
 * as the selection moves and, with more than five tabs, shows or hides the left and right arrow
 * images depending on how near the selection is to either end.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrirex.model.CategoryStruct;
import com.lorlefen.app.R;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 自定义导航栏
 */
public class ColumnItemViewMain extends FrameLayout {
    LinearLayout.LayoutParams lp;
    OnItemSelectedListener onItemSelectedListener;
    int CURRENT_POS = 0;
    /**
     * Maps tab position to view id (position plus 1000); setMenus fills it and setCurrentPos reads
     * it.
     */
    @SuppressLint("UseSparseArrays")
    HashMap<Integer, Integer> posViewIdMap = new HashMap<Integer, Integer>();
    int ITEM_HIGHT = 80;  //item高度
    int TEXT_SIZE = 16;
    // 动画图片
    public ImageView cursor = null;
    // 动画图片偏移量
    private int originalIndex = 0;
    private Context mContext = null;

    // 移动动画  Animation  实现方式是以像素为参数
    private Animation animation = null;
    // 水平滚动
    public HorizontalScrollView horizontalScrollView = null;

    private int lastIndex = 0;
    public LinearLayout container;
    //左右移的图片
    ImageView left_back = null;
    ImageView right_next = null;
    List<CategoryStruct> menuList = null;

    public ColumnItemViewMain(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Inflates the layout and hides the cursor. It also attaches the arrow click listeners and the
     * scroll view's touch listener, each given this view.
     */
    public ColumnItemViewMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.column_item_view, this);
        container = (LinearLayout) findViewById(R.id.container);
        left_back =  (ImageView)findViewById(R.id.left_back);
        right_next =  (ImageView)findViewById(R.id.right_next);
        cursor = (ImageView) findViewById(R.id.ivCursor);
        cursor.setVisibility(View.GONE);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
        left_back.setOnClickListener(new ColumnScrollResetListener(this));
        right_next.setOnClickListener(new MainScrollRightListener(this));
        horizontalScrollView.setOnTouchListener(new ColumnScrollTouchListener(this));
    }

    public ColumnItemViewMain(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    // 前 toIndex 个子栏目的总宽度，toIndex 超出子栏目数时为 0
    final int getWidth(int toIndex)
    {
    	// This overloads View.getWidth() rather than overriding it, since it takes an argument.
    	int allWidth = 0;
    	// toIndex equal to the child count also gives 0: with widths 120, 200 and 150, toIndex 2
    	// gives 320 but 3 gives 0. Child widths read 0 until the tabs are laid out, and a negative
    	// toIndex returns 0 because the loop never runs.
    	if(toIndex<container.getChildCount())
    	{
    		for(int i = 0;i<toIndex;i++)
    		{
    			allWidth += container.getChildAt(i).getWidth();
    		}
    	}
    	return allWidth;
    }

    @SuppressLint("ResourceAsColor")
    private void setSelectViewStyle(TextView tv, boolean selected) {
        if (selected) {
            tv.setBackgroundResource(R.drawable.column_item_color);
            tv.setTextColor(Color.rgb(232, 25, 19));
        } else {
            tv.setBackgroundResource(R.drawable.column_item_color);
            tv.setTextColor(Color.rgb(136, 136, 136));
        }
    }

    public void initColumn(List<CategoryStruct> menuList,int height,OnItemSelectedListener onItemSelectedListener)
    {
        if(ObjTool.isNotNull(menuList))
        {
            this.menuList = menuList;
            this.ITEM_HIGHT = height;
            // Tab widths here wrap their text. This width, capped at five per screen (1080 px
            // gives 216 for five or more), only sizes the 3 px cursor.
            int itemWight = 0;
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
            else if(menuList.size()==4)
            {
                itemWight = PhoneUtil.getDMWidth(mContext)/4;
            }
            else
            {
                itemWight = PhoneUtil.getDMWidth(mContext)/5;
            }
            //设置横线的长度
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWight,3);
            cursor.setLayoutParams(lp);

            initSet(itemWight,height);
            setMenus(menuList);
            setOnItemSelectedListener(onItemSelectedListener);
            // Does nothing on the first call, since lastIndex and CURRENT_POS both start at 0.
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
        matrix1.setTranslate(getWidth(lastIndex)/2, 0);
        cursor.setImageMatrix(matrix1);
    }
    /**
     * 初始化设置
     *
     * @param ITEM_WIDTH
     *            栏目宽度
     */
    public void initSet(int ITEM_WIDTH,int height) {
        // height is in dp. The tab height is its px value, and the text size is the px value of
        // height*9/80 dp: 40 gives 4 dp after integer division.
        this.ITEM_HIGHT = PhoneUtil.dip2px(mContext, height);
        this.TEXT_SIZE = PhoneUtil.dip2px(mContext, height*9/80);
    }

    /**
     * 初始化当前栏目
     *
     * @param pos
     */
    public void setCurrentPos(int pos) {//修改上一个选中的子栏目颜色
        if (pos != CURRENT_POS) {
            // Animates from the left edge of the old tab to the left edge of the new one, using
            // summed tab widths, over 300 ms. pos must be a registered position, since a null id
            // fails when unboxed.
            animation = new TranslateAnimation(getWidth(originalIndex), getWidth(pos), 0, 0);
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
    public void setMenus(List<CategoryStruct> menuList) {
    	// The right arrow is shown only when there are more than five tabs; nothing here hides it.
    	if (menuList.size() > 5) {
    		right_next.setVisibility(View.VISIBLE);
		}
        this.menuList = menuList;
        // 设置图文宽度 自适应
        lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ITEM_HIGHT);
        // The arrows get RelativeLayout parameters that pin left_back and right_next to either
        // edge at tab height.
        RelativeLayout.LayoutParams lp_l = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ITEM_HIGHT);
        RelativeLayout.LayoutParams lp_r = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ITEM_HIGHT);
        lp_l.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp_l.addRule(RelativeLayout.CENTER_HORIZONTAL);
        left_back.setLayoutParams(lp_l);

        lp_r.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp_r.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        right_next.setLayoutParams(lp_r);


        for (int i = 0; i < menuList.size(); i++) {
            LayoutInflater mInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View column_child = mInflater.inflate(R.layout.column_view, null);

            TextView tv = (TextView) column_child.findViewById(R.id.content);
            tv.setText(menuList.get(i).getCatname());
            tv.setGravity(Gravity.CENTER);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setSingleLine(true);
            // Ids start at 1000, so tab 4 gets 1004; the tag bundles this view, position, id and
            // item for the click listener.
            int id = i + 1000;
            posViewIdMap.put(i, id);
            tv.setId(id);
            // Because lp wraps content, each tab is as wide as its text plus 15 dp of padding on
            // each side.
            tv.setPadding(PhoneUtil.dip2px(mContext, 15.0F), 0, PhoneUtil.dip2px(mContext, 15.0F), 0);
            tv.setTag(new ColumnItemTag2(this, i, id, menuList.get(i)));
            tv.setOnClickListener(new ColumnItemClickListener(this));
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
    public void slidingAround(int index) {
        if(ObjTool.isNotNull(menuList))
        {
            LogUtils.e(lastIndex+":"+index+":"+menuList.size());
            //向左边移动 （移动像素） 往前 
            if (index>2&&index < menuList.size() && lastIndex < index){
            	//index>2选中页数>2页
            	//index < menuList.size()点击页数<总页数
            	//lastIndex < index下一页点击
                horizontalScrollView.smoothScrollTo(getWidth(originalIndex-1), 0);
                // Advanced after scrolling to getWidth(originalIndex-1), the width of the tabs
                // before originalIndex-1: originalIndex 4 scrolls past three tabs.
                originalIndex += 1;
                // With 8 tabs, index 5 leaves 8-5 = 3 tabs and shows both arrows, while index 6
                // leaves 2 and hides the right arrow.
                if (menuList.size() > 5) {
                	if(index<=2){ //选中 0 1 2
                		left_back.setVisibility(View.GONE);
                    	right_next.setVisibility(View.VISIBLE);
                	}else if (index>2&&menuList.size()-index>2) {
                    	left_back.setVisibility(View.VISIBLE);
                    	right_next.setVisibility(View.VISIBLE);
    				}else if (index>2&&menuList.size()-index<=2) {
                    	left_back.setVisibility(View.VISIBLE);
                    	right_next.setVisibility(View.GONE);
    				}
    			}
            //向右边移动 往后
            }else if (originalIndex > 0 &&index < menuList.size()-1
                    && lastIndex > index) {
                // Stepped back before scrolling two tabs short of it: originalIndex 5 becomes 4
                // and the strip scrolls past the first two tabs. A negative argument makes
                // getWidth return 0, the strip's start.
                originalIndex -= 1;
                horizontalScrollView.smoothScrollTo(getWidth(originalIndex-2), 0);
                if (menuList.size() > 5) {
                	// With 8 tabs, index 5 or more hides the right arrow, index 3 or 4 shows both,
                	// and a lower index hides the left arrow.
                	if(index>=menuList.size()-3){
                		left_back.setVisibility(View.VISIBLE);
                    	right_next.setVisibility(View.GONE);
                	}else if (index<menuList.size()-3&&index>2) {
                    	left_back.setVisibility(View.VISIBLE);
                    	right_next.setVisibility(View.VISIBLE);
    				}else if (index<=3) {
                    	left_back.setVisibility(View.GONE);
                    	right_next.setVisibility(View.VISIBLE);
    				}
    			}
            }
            
            // setCurrentPos reads the originalIndex adjusted above as the animation start, then
            // sets it to index; lastIndex is updated last so the next call can tell direction.
            setCurrentPos(index);//对选中的进行变色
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
        void onItemSelected(View view, CategoryStruct menu, int index);
    }

}

package com.jalrirex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
 * 自定义导航栏(栏目等宽)
 * 一屏最多五个栏目, 每个栏目宽 ITEM_WIDTH; 超过五个时显示左右箭头
 */
public class ColumnItemView extends FrameLayout {
    LinearLayout.LayoutParams lp;
    OnItemSelectedListener onItemSelectedListener;
    int CURRENT_POS = 0;
    @SuppressLint("UseSparseArrays")
    HashMap<Integer, Integer> posViewIdMap = new HashMap<Integer, Integer>();
    int ITEM_WIDTH = 150;  //item宽度
    int ITEM_HIGHT = 80;  //item高度
    // 动画图片
    ImageView cursor = null;
    // 动画图片偏移量
    private int originalIndex = 0;
    private Context mContext = null;
    // 移动动画
    private Animation animation = null;
    // 水平滚动
    HorizontalScrollView horizontalScrollView = null;

    private int lastIndex = 0;
    LinearLayout container;
    //左右移的图片
    ImageView left_back = null;
    ImageView right_next = null;
    List<CategoryStruct> menuList = null;

    public ColumnItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.column_item_view, this);
        container = (LinearLayout) findViewById(R.id.container);
        left_back = (ImageView) findViewById(R.id.left_back);
        right_next = (ImageView) findViewById(R.id.right_next);
        cursor = (ImageView) findViewById(R.id.ivCursor);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
        left_back.setOnClickListener(new ColumnItemLeftClickListener(this));
        right_next.setOnClickListener(new ColumnItemRightClickListener(this));
        horizontalScrollView.setOnTouchListener(new ColumnItemTouchListener(this));
    }

    private void setSelectViewStyle(TextView tv, boolean selected) {
        tv.setBackgroundResource(R.drawable.column_item_color);
        if (selected) {
            tv.setTextColor(Color.rgb(232, 25, 19));
        } else {
            tv.setTextColor(Color.rgb(136, 136, 136));
        }
    }

    /**
     * 初始化栏目: 屏幕宽度按栏目数(最多五个)等分, height 为栏目高度(dp)
     */
    public void initColumn(List<CategoryStruct> menuList, int height, OnItemSelectedListener onItemSelectedListener) {
        if (ObjTool.isNotNull(menuList)) {
            ITEM_WIDTH = PhoneUtil.getDMWidth(mContext) / Math.min(menuList.size(), 5);
            ITEM_HIGHT = PhoneUtil.dip2px(mContext, height);
            //设置横线的长度
            cursor.setLayoutParams(new LinearLayout.LayoutParams(ITEM_WIDTH, 3));
            setMenus(menuList);
            this.onItemSelectedListener = onItemSelectedListener;
            setCurrentPos(lastIndex);
        } else {
            LogUtils.e("传入的栏目信息为空");
        }
    }

    /**
     * 初始化当前栏目
     */
    public void setCurrentPos(int pos) {
        if (pos != CURRENT_POS) {
            animation = new TranslateAnimation(ITEM_WIDTH * originalIndex, ITEM_WIDTH * pos, 0, 0);
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            cursor.startAnimation(animation);
            originalIndex = pos;
            setSelectViewStyle((TextView) container.findViewById(posViewIdMap.get(CURRENT_POS)), false);
            setSelectViewStyle((TextView) container.findViewById(posViewIdMap.get(pos)), true);
            CURRENT_POS = pos;
        }
    }

    /**
     * 导航栏初始化
     */
    private void setMenus(List<CategoryStruct> menuList) {
        if (menuList.size() > 5) {
            right_next.setVisibility(View.VISIBLE);
        }
        this.menuList = menuList;
        lp = new LinearLayout.LayoutParams(ITEM_WIDTH, ITEM_HIGHT);
        RelativeLayout.LayoutParams lp_l = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ITEM_HIGHT);
        RelativeLayout.LayoutParams lp_r = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ITEM_HIGHT);
        lp_l.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        left_back.setLayoutParams(lp_l);
        lp_r.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        right_next.setLayoutParams(lp_r);

        LayoutInflater mInflater = LayoutInflater.from(mContext);
        for (int i = 0; i < menuList.size(); i++) {
            View column_child = mInflater.inflate(R.layout.column_view, null);
            TextView tv = (TextView) column_child.findViewById(R.id.content);
            tv.setText(menuList.get(i).getCatname());
            tv.setGravity(Gravity.CENTER);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setSingleLine(true);
            int id = i + 1000;
            posViewIdMap.put(i, id);
            tv.setId(id);
            tv.setTag(new ColumnItemTag(this, i, id, menuList.get(i)));
            tv.setOnClickListener(new ColumnItemTagClickListener(this));
            setSelectViewStyle(tv, i == CURRENT_POS);
            container.addView(column_child, lp);
        }
    }

    /**
     * 滑动滚动条 左右(翻页时调用, index 为新页)
     */
    public void slidingAround(int index) {
        if (ObjTool.isNotNull(menuList)) {
            //向后翻: 选中第三个以后的栏目时, 把前一个栏目滚到最左
            if (index > 2 && index < menuList.size() && lastIndex < index) {
                horizontalScrollView.smoothScrollTo((originalIndex - 1) * ITEM_WIDTH, 0);
                originalIndex += 1;
            //向前翻
            } else if (originalIndex > 0 && index < menuList.size() - 1 && lastIndex > index) {
                originalIndex -= 1;
                horizontalScrollView.smoothScrollTo((originalIndex - 2) * ITEM_WIDTH, 0);
            }
            if (menuList.size() > 5) {
                // 左右还有栏目时显示对应的箭头
                left_back.setVisibility(index > 2 ? View.VISIBLE : View.GONE);
                right_next.setVisibility(menuList.size() - index > 2 ? View.VISIBLE : View.GONE);
            }
            setCurrentPos(index);//对选中的进行变色
            lastIndex = index;
        } else {
            LogUtils.e("传入的栏目信息为空");
        }
    }

    /**
     * 选中事件
     */
    public interface OnItemSelectedListener {
        void onItemSelected(View view, CategoryStruct category, int position);
    }
}

/*
 * Opens ZhuanTiSmallActivity for one category of a ZhuanTiView. It passes the category id, the
 * category name as title, and a label built from the view's label.
 */
package com.jalrirex.view;

import android.os.Bundle;
import android.view.View;

import com.jalrirex.activity.ZhuanTiSmallActivity;
import com.jalrirex.model.CategoryStruct;
import com.ocean.util.TranTool;

/**
 * 栏目点击监听类
 */
class CategoryClickListener implements View.OnClickListener {
    final ZhuanTiView zhuanTiView;
    final CategoryStruct struct;

    CategoryClickListener(ZhuanTiView zhuanTiView, CategoryStruct categoryStruct) {
        this.zhuanTiView = zhuanTiView;
        this.struct = categoryStruct;
    }

    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        b.putString("catId", this.struct.getCatid());
        b.putString("title", this.struct.getCatname());
        // The label nests the category name under the view's label; for example, mLabel "home" and
        // name "sports" give "home_sports".
        b.putString("mLabel", this.zhuanTiView.mLabel + "_" + this.struct.getCatname());
        TranTool.toAct(this.zhuanTiView.context, ZhuanTiSmallActivity.class, b);
    }
}

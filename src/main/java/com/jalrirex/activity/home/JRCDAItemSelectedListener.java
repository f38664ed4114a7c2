/*
 * Reacts to a tap in the JRCDAFragment column bar: it moves the ViewPager to the tapped position,
 * records the index and category on the fragment, picks the device id for that category, and then
 * asks the page view at that position to load its data.
 */
package com.jalrirex.activity.home;

import android.view.View;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.protollib.util.DeviceUtils;
import com.jalrirex.view.ColumnItemViewMain;
import com.jalrirex.view.XHomeViewNew;
import com.ocean.util.LogUtils;
import com.ocean.util.StringTool;

// 栏目项选择监听器
public class JRCDAItemSelectedListener implements ColumnItemViewMain.OnItemSelectedListener {
    final JRCDAFragment fragment;

    public JRCDAItemSelectedListener(JRCDAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(View v, CategoryStruct item, int pos) {
        LogUtils.e("jrcd++:" + pos);

        // 设置页面并更新当前选择
        fragment.viewPager.setCurrentItem(pos);
        fragment.currentIndex = pos;
        // The category is looked up in fragment.categories by pos rather than taken from the item
        // argument, so pos must be a valid index into that list.
        fragment.currentCategory = fragment.categories.get(pos);

        // 根据栏目是否需要设备ID设置设备ID
        if (fragment.isNianhuaCategory(pos)) {
            // Only categories for which isNianhuaCategory is true send the device id; all others
            // send an empty string.
            fragment.deviceId = DeviceUtils.getDeviceId(fragment.context);
        } else {
            fragment.deviceId = "";
        }

        // 加载对应页面的数据
        XHomeViewNew itemView = (XHomeViewNew) fragment.pagerAdapter.getViewAt(pos);
        itemView.loadData(
                fragment.categories.get(pos).getCatid(),
                fragment.getSlideCatId(fragment.currentCategory),
                StringTool.getParentCatName(fragment.currentCategory.getFull_path()),
                fragment.title3,
                fragment.deviceId
        );
    }
}

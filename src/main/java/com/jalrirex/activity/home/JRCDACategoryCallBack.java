/*
 * Receives the category list for JRCDAFragment and hands it to setCategories; errors are ignored.
 */
package com.jalrirex.activity.home;

import com.jalrirex.model.CategoryStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

/**
 * JRCDA栏目回调监听器
 */
class JRCDACategoryCallBack implements NetCallBack {

    final JRCDAFragment fragment;

    JRCDACategoryCallBack(JRCDAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... objs) {

    }

    @Override
    public void onSuccess(Object... objs) {

        // The first argument is cast unchecked to a CategoryStruct list, and a result that
        // ObjTool.isNotNull rejects leaves the fragment's categories as they were.
        if (ObjTool.isNotNull(objs)) {
            @SuppressWarnings("unchecked")
            ArrayList<CategoryStruct> categoryList = (ArrayList<CategoryStruct>) objs[0];

            if (ObjTool.isNotNull(categoryList)) {
                fragment.setCategories(categoryList);
            }
        }
    }
}

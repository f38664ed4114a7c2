/*
 * Saves the category list from a push-data reply into CategoryStore when the reply carries a
 * non-null list; errors are only logged and leave the stored categories as they were.
 */
package com.jalrirex.activity.home;

import com.jalrirex.cache.CategoryStore;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.util.List;

class PushDataCallback implements NetCallBack {
    final TuijianFragment fragment;
    PushDataCallback(TuijianFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... result) {
        LogUtils.e("JPLM-------------pdCallBack------onError");
    }

    @Override
    public void onSuccess(Object... result) {
        // Concatenating the varargs array logs the array's identity string, not its contents.
        LogUtils.e("JPLMobj===" + result);
        if (ObjTool.isNotNull(result)) {
            List categorys = (List) result[0];
            if (ObjTool.isNotNull(categorys)) {
                CategoryStore.saveCategories(categorys);
            }
        }
    }
}

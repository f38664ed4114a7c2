/*
 * After the menu request succeeds, this reads the cached menu file back from disk into the
 * activity's menuCache and parses it with LeftMenuTask. A failure is only logged.
 */
package com.jalrirex.activity;

import com.jalrirex.config.AppConstants;
import com.jalrirex.task.LeftMenuTask;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;

class MenuCallBack implements NetCallBack {
    final WelcomeActivity activity;

    MenuCallBack(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        LogUtils.e("获取菜单失败");
    }

    @Override
    public void onSuccess(Object... obj) {
        // 从缓存中获取菜单列表
        activity.menuCache = FileTool.readFile(AppConstants.listContentPath + "meuns");
        // 解析菜单
        LeftMenuTask task = new LeftMenuTask();
        // WelcomeHandler checks menuCache to decide whether to open the home screen, so this field
        // has to be set here.
        task.parseMenus(activity.menuCache);
    }
}

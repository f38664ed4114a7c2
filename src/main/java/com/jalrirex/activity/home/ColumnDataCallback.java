/*
 * Consumes the category list for UHFragment: on success it builds the column strip, adds one list
 * page per category and refreshes the pager; on error it shows the first result as a toast. Both
 * paths hide the progress indicator first.
 */
package com.jalrirex.activity.home;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.view.XConPCLHListView;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class ColumnDataCallback implements NetCallBack {
    final UHFragment fragment;

    ColumnDataCallback(UHFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... result) {
        fragment.hideProgress();
        AppTool.tsMsg(fragment.context, "" + result[0]);
    }

    @Override
    public void onSuccess(Object... result) {
        fragment.hideProgress();
        // loaded is set before the result check, so it is true even for an empty reply.
        fragment.loaded = true;
        if (ObjTool.isNotNull(result)) {
            fragment.categories = (List<CategoryStruct>) result[0];
            fragment.columnView.initColumn(fragment.categories, 30, new UHColumnSelectListener(fragment));
            for (int i = 0; i < fragment.categories.size(); i++) {
                XConPCLHListView v = new XConPCLHListView(fragment.context);
                // Only the first page gets its category id and title here; pages after the first
                // are added without initCatID.
                if (i == 0) {
                    v.initCatID(fragment.categories.get(i).getCatid(), fragment.prefixTitle(fragment.categories.get(i).getCatname()), "列表查看");
                }
                // Pages are appended in category order, so pageViews index i lines up with
                // categories.get(i) and with the column strip.
                fragment.pageViews.add(v);
            }
            fragment.refreshPager();
        }
    }
}

/*
 * One listener shared by several views on the ranking page, switching on the view id. The header's
 * right button shows the content layout and fills it, djgb_iv hides it again, and thumb_iv opens
 * the loaded content through AppNavigator. Unknown ids do nothing.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.json.AppNavigator;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;

/**
 * 奖品说明：标题栏右按钮打开说明框，图片打开说明内容，关闭按钮收起说明框
 */
class RankPageClickListener implements View.OnClickListener {
    final NXPHBActivity activity;
    RankPageClickListener( NXPHBActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headRight:
                activity.contentLayout.setVisibility(View.VISIBLE);
                activity.showContent();
                break;
            case R.id.djgb_iv:
                activity.contentLayout.setVisibility(View.GONE);
                break;
            case R.id.thumb_iv:
                // contentStruct may still be empty when the page opens; until it is set, taps on
                // the thumbnail are ignored.
                if (ObjTool.isNotNull(activity.contentStruct)) {
                    AppNavigator.onContentClick(activity.context, activity.contentStruct, activity.label, "");
                }
                break;
            default:
                break;
        }
    }
}

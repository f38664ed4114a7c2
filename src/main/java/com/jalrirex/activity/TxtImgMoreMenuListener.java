package com.jalrirex.activity;

import android.content.DialogInterface;

import com.lorlefen.app.R;

/**
 * “更多”菜单：各项与页面上同名按钮的点击相同（分享、收藏、写评论、查看评论）
 */
class TxtImgMoreMenuListener implements DialogInterface.OnClickListener {
    final TxtImgActivity activity;

    TxtImgMoreMenuListener(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int[] ids = {R.id.img_share, R.id.img_like, R.id.v_b_clicktext, R.id.get_more};
        activity.clickListener.onClick(activity.findViewById(ids[which]));
    }
}

/*
 * Click listener for ZhuanTiActivity that finishes the activity when the clicked view's id is
 * headLeft; clicks from any other view are ignored.
 */
package com.jalrirex.activity;

import android.view.View;

import com.lorlefen.app.R;

/**
 * 后退事件处理
 *
 */
class ZhuanTiBackClickListener implements View.OnClickListener
{
    final ZhuanTiActivity zhuanTiActivity;

    ZhuanTiBackClickListener( final ZhuanTiActivity zhuantiactivity )
    {
        zhuanTiActivity = zhuantiactivity;
    }

    @Override
    public void onClick(View view)
    {
        switch( view.getId()){
		case R.id.headLeft:
			zhuanTiActivity.finish();
			break;

		default:
			break;
		}
    }
}

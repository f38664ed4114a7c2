/*
 * Click listener for ZhuanTiSmallActivity that finishes the activity only when the clicked view's
 * id is headLeft; clicks from any other view do nothing.
 */
package com.jalrirex.activity;

import android.view.View;

import com.lorlefen.app.R;

/**
 * 后退事件处理
 *
 */
class ZhuanTiSmallBackClickListener implements View.OnClickListener
{
    final ZhuanTiSmallActivity zhuanTiSmallActivity;

    ZhuanTiSmallBackClickListener( final ZhuanTiSmallActivity zhuantiSmallactivity )
    {
    	zhuanTiSmallActivity = zhuantiSmallactivity;
    }

    @Override
    public void onClick(View view)
    {
        switch( view.getId()){
		case R.id.headLeft:
			zhuanTiSmallActivity.finish();
			break;

		default:
			break;
		}
    }
}

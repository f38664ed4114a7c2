/*
 * Routes taps on the add-address screen: the area field opens the city picker ActCityOne, and the
 * submit button hands off to the activity's submitAddress.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.area.ActCityOne;
import com.lorlefen.app.R;
import com.ocean.util.TranTool;

class AddressClickListener implements View.OnClickListener{

    final AddAddressActivity activity;

    AddressClickListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so any other view given this listener falls through the switch
        // and does nothing.
        switch (v.getId()) {
            case R.id.recipient_area:
                // 选择区域
                TranTool.toAct(activity.context, ActCityOne.class);
                break;
            case R.id.submit_tv:
                // 提交数据
                activity.submitAddress();
                break;
        }
    }
}

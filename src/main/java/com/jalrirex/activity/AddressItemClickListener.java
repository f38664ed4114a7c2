/*
 * Handles a tap on an address row: the chosen address goes into a Bundle under "address" and is
 * sent through TranTool.toActClearTop to whichever activity fromActivity names.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ocean.util.TranTool;

import java.io.Serializable;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final AddressListActivity activity;
    AddressItemClickListener(AddressListActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // Position 1 maps to addressList element 0, and that element must be Serializable for the
        // cast to work.
        bundle.putSerializable("address", (Serializable) activity.addressList.get(position - 1));
        // If fromActivity matches neither name, the tap does nothing.
        if ("NXDHLPActivity".equals(activity.fromActivity)) {
            TranTool.toActClearTop(activity.context, NXDHLPActivity.class, bundle);
        }
        if ("NXDHSWActivity".equals(activity.fromActivity)) {
            TranTool.toActClearTop(activity.context, NXDHSWActivity.class, bundle);
        }
    }
}

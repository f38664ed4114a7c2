/*
 * Popup listener for AddressListActivity: the left button finishes the activity, while fork and
 * right-button events do nothing.
 */
package com.jalrirex.activity;

import com.jalrirex.view.popupwindow.PopupWindowListener;

class AddressListPopupListener implements PopupWindowListener
{

    @Override
    public void forkListener(float f, float f1)
    {
    }

    @Override
    public void leftButListener(float f, float f1, Object obj)
    {
    	addressListActivity.finish();
    }

    @Override
    public void rightButListener(float f, float f1)
    {
    }
    
    final AddressListActivity addressListActivity;

    AddressListPopupListener(AddressListActivity addresslistactivity)
    {
    	addressListActivity = addresslistactivity;
    }
}

/*
 * Makes a row's address the new default when a touch on its check box is released, then asks the
 * adapter to save it.
 */
package com.jalrirex.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.jalrirex.model.UserAddress;

class AddressTouchListener implements View.OnTouchListener {

	final AddressAdapter holder;

	final UserAddress address;

	AddressTouchListener(AddressAdapter holder, UserAddress address) {
		this.holder = holder;
		this.address = address;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_UP acts, so the press and any moves are ignored.
		if (event.getActionMasked() != MotionEvent.ACTION_UP) {
			return false;
		}
		// Clears the first checked address it finds and stops there.
		for (int i = 0; i < holder.addresses.size(); i++) {
			if (holder.addresses.get(i).checked) {
				holder.addresses.get(i).checked = false;
				break;
			}
		}
		address.checked = true;
		holder.setDefaultAddress(address.uoid);
		// Returning false lets the check box go on handling the touch itself.
		return false;
	}

}

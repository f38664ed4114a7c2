/*
 * Handles the NXDHSWActivity order dialog. Confirm shows a loading view and starts an ItemGetTask
 * for the award, whose reply goes to ReceiveCallBack. Both buttons dismiss the dialog.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.ItemGetTask;
import com.jalrirex.view.dialog.SureSubmitDialog;
import com.lorlefen.app.R;

class ShipDialogClickListener implements SureSubmitDialog.MySWOnclickListener {
	final NXDHSWActivity activity;

	ShipDialogClickListener(NXDHSWActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("static-access")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_ok:
				activity.showLoading();
				// Non-express awards send uoid "0" and the phone from phoneEdit. For the
				// express-delivery fa_way, both uoid and phone come from the selected address
				// object.
				String uoid = "0";
				String mobile = "" + activity.phoneEdit.getText();
				if ("快递发货".equals(activity.award.fa_way)) {
					uoid = activity.address.uoid;
					mobile = activity.address.phone;
				}
				// Arguments go in this order: the UserSession.getOpAuth() value, mobile, award
				// fa_id, award frig_id, and uoid.
				new ItemGetTask(new ReceiveCallBack(activity)).execute(UserSession.getOpAuth(), mobile, activity.award.fa_id, activity.award.frig_id, uoid);
				activity.orderDialog.dismiss();
				break;
			case R.id.button_cancle:
				activity.orderDialog.dismiss();
				break;
		}
	}
}

/*
 * Handles the two buttons of the NXDHLPActivity order dialog. Confirm shows a loading view and
 * starts an ExchangeTask whose reply goes to ExchangeNetCallBack. Both buttons dismiss the dialog.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.task.ExchangeTask;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.view.dialog.SureSubmitDialog;
import com.lorlefen.app.R;

class ExchangeDialogClickListener implements SureSubmitDialog.MySWOnclickListener {
	final NXDHLPActivity activity;

	ExchangeDialogClickListener(NXDHLPActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("static-access")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_ok:
				activity.showLoading();
				// By default uoid "0" and the phone typed in phoneEdit are sent. When the
				// commodity's fa_way is the express-delivery value, the selected address's uoid
				// and the phone in userPhoneView are sent instead.
				String uoid = "0";
				String mobile = "" + activity.phoneEdit.getText();
				if ("快递发货".equals(activity.commodity.fa_way)) {
					uoid = activity.address.uoid;
					mobile = "" + activity.userPhoneView.getText();
				}
				// Arguments go in this order: the UserSession.getOpAuth() value, mobile, commodity
				// fa_id, the quantity text from countEdit, and uoid.
				new ExchangeTask(new ExchangeNetCallBack(activity))
						.execute(UserSession.getOpAuth(), mobile, activity.commodity.fa_id, activity.countEdit.getText() + "", uoid);
				activity.orderDialog.dismiss();
				break;
			case R.id.button_cancle:
				activity.orderDialog.dismiss();
				break;
		}
	}
}

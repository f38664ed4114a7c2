/*
 * Handles the reply to an exchange request from NXDHLPActivity. Either outcome hides the progress
 * indicator and records a game_exchange event with isSuccess "1" or "0". The event is built from
 * quantity, commodity id, mobile, user id and uoid. Success then opens NXDHCGActivity with a
 * Bundle describing the exchanged item. An error shows the first error value as a message.
 */
package com.jalrirex.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.model.GameExchange;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.protollib.util.ProtoJsonConverter;
import com.jalrirex.session.user.UserSession;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.StringTool;
import com.ocean.util.TranTool;

class ExchangeNetCallBack implements NetCallBack {
	final NXDHLPActivity activity;
	/**
	 * mobile is taken from phoneEdit when the callback is built, and uoid starts empty. onSuccess
	 * replaces both for express-delivery commodities, while onError reports the values as first
	 * set.
	 */
	String mobile;
	String uoid;

	ExchangeNetCallBack(NXDHLPActivity activity) {
		this.activity = activity;
		mobile = activity.phoneEdit.getText() + "";
		uoid = "";
	}

	@Override
	public void onSuccess(Object... data) {
		activity.hideProgress();
		// For express-delivery commodities, the event records the selected address's uoid and the
		// phone from userPhoneView instead of the defaults.
		if ("快递发货".equals(activity.commodity.fa_way)) {
			uoid = activity.address.uoid;
			mobile = "" + activity.userPhoneView.getText();
		}

		GameExchange gameExchange = new GameExchange();
		gameExchange.setChangenum("" + activity.countEdit.getText());
		gameExchange.setIsSuccess("1");
		gameExchange.setItemid(activity.commodity.fa_id);
		gameExchange.setMessage("兑换成功！");
		gameExchange.setMobile(mobile);
		gameExchange.setUserId(UserSession.getUserId());
		gameExchange.setUoid(uoid);
		EventTracker.getInstance().onEvent(activity.context, activity.label, "game_exchange", JSONArray.toJSONString(gameExchange));


		Bundle bundle = new Bundle();
		bundle.putString("name", activity.commodity.fa_title);
		bundle.putString("num", activity.countEdit.getText() + "");
		bundle.putString("id", activity.commodity.fa_id);
		// Only the first picture returned by getFapics is passed on as the image.
		bundle.putString("imageUrl", activity.commodity.getFapics()[0]);
		// The price is fa_gold times the parsed quantity, followed by the coin label. For example,
		// fa_gold 50 and quantity "3" give "150金币".
		bundle.putString("price", activity.commodity.fa_gold * StringTool.strIntoInt(activity.countEdit.getText() + "") + "金币");
		if ("快递发货".equals(activity.commodity.fa_way)) {
			// The address entry is added only for express delivery, so the next screen gets no
			// "address" key otherwise.
			bundle.putString("address", activity.address.address);
		}
		TranTool.toAct(activity.context, NXDHCGActivity.class, bundle);
	}

	@Override
	public void onError(Object... err) {
		activity.hideProgress();
		AppTool.tlMsg(activity.context, err[0] + "");
		GameExchange gameExchange = new GameExchange();
		gameExchange.setChangenum("" + activity.countEdit.getText());
		gameExchange.setIsSuccess("0");
		gameExchange.setItemid(activity.commodity.fa_id);
		// The failure event carries the error value as its message in place of the success text.
		gameExchange.setMessage("" + err[0]);
		gameExchange.setMobile(mobile);
		gameExchange.setUserId(UserSession.getUserId());
		gameExchange.setUoid(uoid);
		EventTracker.getInstance().onEvent(activity.context, activity.label, "game_exchange", ProtoJsonConverter.toJson(gameExchange));
	}
}

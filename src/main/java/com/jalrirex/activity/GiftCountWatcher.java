/*
 * Recomputes the total after every edit of the count field: the gift's fa_gold price times the
 * count read through StringTool.strIntoInt. For example, a price of 150 and a count of 3 show 450.
 */
package com.jalrirex.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ocean.util.StringTool;

/**
 * 兑换数量输入框：数量变了就重算总价
 */
class GiftCountWatcher implements TextWatcher {
	final NXDHLPActivity activity;

	GiftCountWatcher(NXDHLPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.totalView.setText(""
				+ (activity.commodity.fa_gold.longValue() * StringTool.strIntoInt("" + activity.countEdit.getText())));
	}
}

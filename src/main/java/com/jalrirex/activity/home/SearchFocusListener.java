/*
 * Empties the search fragment's text box each time it gains focus; losing focus leaves the text as
 * it is.
 */
package com.jalrirex.activity.home;

import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {
final SearchValueFragment fragment;
	SearchFocusListener(SearchValueFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		/**
		 * 得到焦点时清空文字数据
		 */
		if (hasFocus == true) {
			fragment.searchEdit.setText("");
		}
	}
}

/*
 * Checks, under Robolectric, that a PopupWindowTwoButton shown over a bare screen shows the given
 * left-button text and passes each of its three controls to the screen's listener. Recorder turns
 * every listener call into a string, and the test clicks the left button, the right button and the
 * popup_close view in turn. It reshows the popup between clicks and compares the whole call
 * sequence at the end.
 */
package com.jalrirex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalrirex.view.popupwindow.PopupWindowListener;
import com.jalrirex.view.popupwindow.PopupWindowTwoButton;
import com.lorlefen.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Message popups hand their buttons to the screen's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsPopupTest {

	/**
	 * Each callback appends one entry and ignores the coordinates, so the final list shows both
	 * which controls reached the listener and in what order.
	 */
	static class Recorder implements PopupWindowListener {
		final List<String> calls = new ArrayList<String>();

		@Override
		public void forkListener(float x, float y) {
			calls.add("fork");
		}

		@Override
		public void leftButListener(float x, float y, Object value) {
			// The value is part of the entry; the expected list requires it to be null for this
			// popup, giving "left:null".
			calls.add("left:" + value);
		}

		@Override
		public void rightButListener(float x, float y) {
			calls.add("right");
		}
	}

	private Activity startScreen() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Gives the screen an empty laid-out content area, which the popup then uses as its
		// anchor.
		activity.setContentView(new FrameLayout(activity));
		return activity;
	}

	@Test
	public void twoButtonPopupButtonsReachListenerAndClose() {
		Activity activity = startScreen();
		View anchor = activity.findViewById(android.R.id.content);
		Recorder recorder = new Recorder();
		PopupWindowTwoButton popup = new PopupWindowTwoButton(activity, Html.fromHtml("友情提示"),
				Html.fromHtml("亲,需要认证才能兑换奖品"), "去认证", "取消", recorder);
		popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
		View content = popup.getContentView();
		assertEquals("去认证", ((TextView) content.findViewById(R.id.popup_left_btn)).getText().toString());

		content.findViewById(R.id.popup_left_btn).performClick();
		assertFalse(popup.isShowing());
		// The popup is shown again before each further click, since the left click was just shown
		// to close it.
		popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
		content.findViewById(R.id.popup_right_btn).performClick();
		popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
		content.findViewById(R.id.popup_close).performClick();

		// Order matters: left, then right, then popup_close, which reaches forkListener.
		assertEquals("[left:null, right, fork]", recorder.calls.toString());
	}
}

package com.jalrirex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalrirex.view.dialog.SureSubmitDialog;
import com.jalrirex.view.popupwindow.PopupWindowEditor;
import com.jalrirex.view.popupwindow.PopupWindowListener;
import com.jalrirex.view.popupwindow.PopupWindowTwoButton;
import com.lorlefen.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Message popups and confirm dialogs hand their buttons to the screen's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsPopupTest {

	static class Recorder implements PopupWindowListener {
		final List<String> calls = new ArrayList<String>();

		@Override
		public void forkListener(float x, float y) {
			calls.add("fork");
		}

		@Override
		public void leftButListener(float x, float y, Object value) {
			calls.add("left:" + value);
		}

		@Override
		public void rightButListener(float x, float y) {
			calls.add("right");
		}
	}

	private Activity startScreen() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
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
		popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
		content.findViewById(R.id.popup_right_btn).performClick();
		popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
		content.findViewById(R.id.popup_close).performClick();

		assertEquals("[left:null, right, fork]", recorder.calls.toString());
	}

	@Test
	public void editorPopupHandsTypedText() {
		Activity activity = startScreen();
		Recorder recorder = new Recorder();
		PopupWindowEditor popup = new PopupWindowEditor(activity, recorder);
		popup.initData(Html.fromHtml("请输入房间密码"), "确定", "取消");
		popup.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
		((EditText) popup.getContentView().findViewById(R.id.popup_edit)).setText("8848");
		popup.getContentView().findViewById(R.id.popup_left_btn).performClick();
		assertEquals("[left:8848]", recorder.calls.toString());
	}

	@Test
	public void sureSubmitDialogButtonsReachListener() {
		Activity activity = startScreen();
		final List<Integer> ids = new ArrayList<Integer>();
		SureSubmitDialog dialog = new SureSubmitDialog(activity, R.style.MyDialog,
				new SureSubmitDialog.MySWOnclickListener() {
					@Override
					public void onClick(View v) {
						ids.add(v.getId());
					}
				}, "确认订单", "单价：10金币", Gravity.LEFT);
		dialog.show();
		ShadowLooper.idleMainLooper();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.button_ok).performClick();
		dialog.findViewById(R.id.button_cancle).performClick();
		assertEquals(2, ids.size());
		assertEquals(R.id.button_ok, (int) ids.get(0));
		assertEquals(R.id.button_cancle, (int) ids.get(1));
	}
}

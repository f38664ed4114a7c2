/*
 * Builds the earthquake warning list, drags its pull-to-refresh list downward with synthetic touch
 * events, and checks that the header's sub-text goes from empty to filled. That proves the pull
 * reached the page's own refresh listener.
 */
package com.jalrirex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lorlefen.app.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 下拉刷新列表把下拉交给页面的刷新监听
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdpartyPullRefreshTest {

	@Test
	public void pullingTheQuakeListDownReachesItsRefreshListener() {
		DizhenYujingListAct activity = Robolectric.buildActivity(DizhenYujingListAct.class).setup().get();
		// Lets work posted during setup finish before the header text is read.
		shadowOf(Looper.getMainLooper()).idle();
		TextView updated = (TextView) activity.listView.findViewById(R.id.pull_to_refresh_sub_text);
		assertEquals("", updated.getText().toString());

		// Drags 500 pixels down from y = 100, far enough to trigger a refresh.
		drag(activity.listView, 100, 600);
		// One second of looper time lets the release animation and the refresh callback run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		// 只有页面的onPullDownToRefresh写"最后更新"时间
		assertTrue(updated.getText().length() > 0);
	}

	/**
	 * Sends DOWN at fromY, then ten MOVEs 10 ms apart, each a tenth of the distance further, then
	 * UP at toY at t + 120. For 100 to 600 the moves land at 150, 200, and so on up to 600. x is
	 * the middle of the view.
	 */
	private static void drag(View view, float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
		for (int i = 1; i <= 10; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, toY, 0));
	}
}

/*
 * Opens ZhengwuHomeAct with a title and catId under Robolectric, takes its PullToRefreshView and
 * counts header and footer refresh callbacks while drags are dispatched to it. drag() sends a
 * down, five evenly spaced moves and an up, so each gesture reads as one continuous pull. Downward
 * drags test the header and upward ones the footer.
 */
package com.ocean.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.activity.zhengwucenter.ZhengwuHomeAct;
import com.lorlefen.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 政务页上的下拉刷新和上拉加载更多通知监听
 */
@RunWith(RobolectricTestRunner.class)
public class BasePullToRefreshTest {
	private PullToRefreshView view;
	private int headerCalls;
	private int footerCalls;

	@Before
	public void setUp() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhengwuHomeAct.class);
		intent.putExtra("title", "政务");
		intent.putExtra("catId", "95");
		Activity activity = Robolectric.buildActivity(ZhengwuHomeAct.class, intent).setup().get();
		// Runs work posted during setup before the view is looked up and the counting listeners
		// are set.
		shadowOf(Looper.getMainLooper()).idle();
		view = (PullToRefreshView) activity.findViewById(R.id.scroll_w);
		// The counters are fields so the lambdas can change them.
		view.setOnHeaderRefreshListener(v -> headerCalls++);
		view.setOnFooterRefreshListener(v -> footerCalls++);
	}

	@Test
	public void pullDownRefreshesAndCompleteHidesTheHeader() {
		TextView status = (TextView) view.getChildAt(0).findViewById(R.id.ocean_refresh_text);
		// A 30 px pull is too short to trigger a refresh.
		drag(100, 130);
		assertEquals(0, headerCalls);

		// A 350 px pull passes the trigger point. Release starts one refresh, shows the refreshing
		// text and brings the header fully into view (top margin 0).
		drag(100, 450);
		assertEquals(1, headerCalls);
		assertEquals(view.getContext().getString(R.string.ocean_refreshing), status.getText().toString());
		assertEquals(0, ((LinearLayout.LayoutParams) view.getChildAt(0).getLayoutParams()).topMargin);

		view.onHeaderRefreshComplete();
		assertEquals(view.getContext().getString(R.string.ocean_pull_to_refresh), status.getText().toString());
		// Completing hides the header again with a negative top margin equal to its own height.
		assertEquals(-view.getChildAt(0).getLayoutParams().height,
				((LinearLayout.LayoutParams) view.getChildAt(0).getLayoutParams()).topMargin);

		// headerRefreshing只显示刷新状态，加载由调用方自己开始
		view.headerRefreshing();
		assertEquals(1, headerCalls);
	}

	@Test
	public void pullUpLoadsMoreOnlyWhereEnabled() {
		// 政务页只开下拉刷新
		drag(400, 100);
		assertEquals(0, footerCalls);

		// With pull-up loading on, the same 300 px upward drag from y=400 now calls the footer
		// listener once.
		view.setEnablePullLoadMoreDataStatus(true);
		drag(400, 100);
		assertEquals(1, footerCalls);
		view.onFooterRefreshComplete();
		// An upward drag never counts as a header refresh.
		assertEquals(0, headerCalls);
	}

	private void drag(float fromY, float toY) {
		// All events share the down time t; event times step by 10 ms, ending with the up at t+60.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
		for (int i = 1; i <= 5; i++) {
			// Move i sits at fraction i/5 of the way, e.g. from 100 to 450 the moves land at 170,
			// 240, 310, 380 and 450, all at x=50.
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50,
					fromY + (toY - fromY) * i / 5, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, toY, 0));
	}
}

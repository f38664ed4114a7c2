/*
 * Builds ColumnItemView and ColumnItemViewMain in a bare activity from generated categories and
 * checks tap selection and arrow scrolling. The strip gives each tab the id 1000 plus its
 * position, which is how the test finds tabs. settle lets a smooth scroll finish before scrollX
 * and arrow visibility are read.
 */
package com.jalrirex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.jalrirex.model.CategoryStruct;
import com.lorlefen.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Column strips: a tap selects the column and reports it; the arrows scroll toward their own side.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsColumnTest {

	private List<CategoryStruct> columns(int n) {
		List<CategoryStruct> list = new ArrayList<CategoryStruct>();
		for (int i = 0; i < n; i++) {
			// Category i gets id 100 + i, so with eight columns the ids run from 100 to 107.
			list.add(new CategoryStruct("" + (100 + i), "栏目" + i));
		}
		return list;
	}

	@Test
	public void tapSelectsColumnAndCallsListenerOnce() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ColumnItemView strip = new ColumnItemView(activity, Robolectric.buildAttributeSet().build());
		activity.setContentView(strip);
		final List<String> picked = new ArrayList<String>();
		strip.initColumn(columns(8), 30, new ColumnItemView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(View view, CategoryStruct category, int position) {
				picked.add(category.getCatid() + "@" + position);
			}
		});
		// Tab ids are 1000 plus position: 1002 is position 2, category 102.
		TextView third = (TextView) strip.findViewById(1002);
		third.performClick();
		// Tapping the already selected tab must not report again, so picked holds one entry.
		third.performClick();
		assertEquals("[102@2]", picked.toString());
		// The selected tab turns red while the others stay grey.
		assertEquals(Color.rgb(232, 25, 19), third.getCurrentTextColor());
		assertEquals(Color.rgb(136, 136, 136), ((TextView) strip.findViewById(1000)).getCurrentTextColor());
	}

	@Test
	public void arrowsScrollTowardTheirOwnSide() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ColumnItemViewMain strip = new ColumnItemViewMain(activity, Robolectric.buildAttributeSet().build());
		activity.setContentView(strip);
		// Twelve columns overflow the strip, so the right arrow starts visible; a null listener is
		// accepted.
		strip.initColumn(columns(12), 30, null);
		// Idle once so the arrow visibility that depends on layout is settled before the first
		// check.
		ShadowLooper.idleMainLooper();
		View left = strip.findViewById(R.id.left_back);
		View right = strip.findViewById(R.id.right_next);
		HorizontalScrollView scroll = (HorizontalScrollView) strip.findViewById(R.id.horizontalScrollView);
		assertEquals(View.VISIBLE, right.getVisibility());

		right.performClick();
		settle(scroll);
		assertTrue(scroll.getScrollX() > 0);
		// Reaching the right end hides the right arrow and shows the left one; scrolling back to 0
		// reverses that.
		assertEquals(View.GONE, right.getVisibility());
		assertEquals(View.VISIBLE, left.getVisibility());

		left.performClick();
		settle(scroll);
		assertEquals(0, scroll.getScrollX());
		assertEquals(View.GONE, left.getVisibility());
		assertEquals(View.VISIBLE, right.getVisibility());
	}

	// lets the smooth scroll run to its end
	private void settle(HorizontalScrollView scroll) {
		// A second of looper time lets the scroller finish; computeScroll then writes its final
		// position into scrollX.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		scroll.computeScroll();
	}
}

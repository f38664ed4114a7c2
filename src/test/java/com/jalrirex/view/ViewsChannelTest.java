/*
 * Shows PopupWindowTvFm over a bare activity with StandInServer running, waits for the FM grid to
 * fill, then taps the first station twice. Logged in, the tap hands the channel to the listener;
 * after logout the listener gets nothing and LoginActivity is started instead. stopServer also
 * clears UserSession.currentUser so later tests start logged out.
 */
package com.jalrirex.view;

import static com.jalrirex.task.ServerTasks.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.jalrirex.activity.LoginActivity;
import com.jalrirex.model.TvInfo;
import com.jalrirex.model.UserInfo;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.ServerTasks;
import com.jalrirex.view.popupwindow.PopupWindowTvFm;
import com.lorlefen.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The TV/FM picker fills its grids from the stand-in server and hands the tapped channel back;
 * without a login a tap opens the login screen instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsChannelTest {

	@After
	public void stopServer() {
		ServerTasks.stop();
		UserSession.currentUser = null;
	}

	@Test
	public void pickerHandsChosenChannelBackOnlyWhenLoggedIn() throws Exception {
		ServerTasks.start();
		// An empty UserInfo is enough for the picker to treat the user as logged in.
		UserSession.currentUser = new UserInfo();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The popup needs the activity's content view as its anchor.
		activity.setContentView(new FrameLayout(activity));
		final List<TvInfo> chosen = new ArrayList<TvInfo>();
		PopupWindowTvFm popup = new PopupWindowTvFm(activity, new XChannelChooseView.OnChannelPaneClickListener() {
			@Override
			public void onChannelClick(TvInfo tv) {
				chosen.add(tv);
			}
		});
		popup.showAsDropDown((View) activity.findViewById(android.R.id.content));
		GridView fm = (GridView) popup.getContentView().findViewById(R.id.fm_grid);
		// The grid fills asynchronously from the server, so the looper is pumped until the adapter
		// has rows.
		waitUntil("the stations", () -> fm.getAdapter() != null && fm.getAdapter().getCount() > 0);
		// The server data holds exactly one FM station.
		assertEquals(1, fm.getAdapter().getCount());

		fm.performItemClick(null, 0, 0);
		assertEquals(1, chosen.size());
		assertEquals("交通广播", chosen.get(0).getFc_name());

		UserSession.logout();
		fm.performItemClick(null, 0, 0);
		// After logout the tap adds nothing, so chosen still holds one channel.
		assertEquals(1, chosen.size());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertTrue(next.getComponent().getClassName().equals(LoginActivity.class.getName()));
	}
}

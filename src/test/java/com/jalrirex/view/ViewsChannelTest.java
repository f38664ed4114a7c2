package com.jalrirex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.jalrirex.activity.LoginActivity;
import com.jalrirex.config.ApiConfig;
import com.jalrirex.model.TvInfo;
import com.jalrirex.model.UserInfo;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.view.popupwindow.PopupWindowTvFm;
import com.lorlefen.app.R;
import com.lorlefen.standin.server.StandInServer;
import com.ocean.app.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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
		StandInServer.stop();
		UserSession.currentUser = null;
	}

	@Test
	public void pickerHandsChosenChannelBackOnlyWhenLoggedIn() throws Exception {
		BaseApplication.mContext = RuntimeEnvironment.getApplication();
		ApiConfig.applyApiBase(StandInServer.start(0));
		UserSession.currentUser = new UserInfo();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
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
		long end = System.currentTimeMillis() + 15000;
		while ((fm.getAdapter() == null || fm.getAdapter().getCount() == 0) && System.currentTimeMillis() < end) {
			Thread.sleep(5);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(1, fm.getAdapter().getCount());

		fm.performItemClick(null, 0, 0);
		assertEquals(1, chosen.size());
		assertEquals("交通广播", chosen.get(0).getFc_name());

		UserSession.logout();
		fm.performItemClick(null, 0, 0);
		assertEquals(1, chosen.size());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertTrue(next.getComponent().getClassName().equals(LoginActivity.class.getName()));
	}
}

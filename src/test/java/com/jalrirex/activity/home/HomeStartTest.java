/*
 * Robolectric tests that walk the app start from the splash screen into home, then through home's
 * side menu, content list and back key, against a local server. startApp builds the splash, waits
 * for it to start home and finish, then builds home from that intent once its channel list has
 * items; most tests begin there. The menu file cached during the splash sets home's first title
 * and menu entries, so deleting it changes the default column.
 */
package com.jalrirex.activity.home;

import static com.jalrirex.task.ServerTasks.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrirex.activity.AudioActivity;
import com.jalrirex.activity.DizhenYujingListAct;
import com.jalrirex.activity.NXJPLMActivity;
import com.jalrirex.activity.NXPeopleQueryActivity;
import com.jalrirex.activity.PicsWatchGalleryActivity;
import com.jalrirex.activity.TxtImgActivity;
import com.jalrirex.activity.VideoDBActivity;
import com.jalrirex.activity.WelcomeActivity;
import com.jalrirex.activity.zhengwucenter.ZhengwuHomeAct;
import com.jalrirex.cache.AdImageStore;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.task.ServerTasks;
import com.jalrirex.view.dialog.ExitDialog;
import com.lorlefen.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start as a user opens the app: splash, then home with its content pane and side menu.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

	@Before
	public void startServer() throws Exception {
		ServerTasks.start();
	}

	@After
	public void stopServer() {
		ServerTasks.stop();
	}

	/** Launcher → splash → the Intent it starts, then home with its list filled. */
	static HomeActivity startApp() throws InterruptedException {
		// Built with no intent, as the launcher would start it.
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		waitUntil("the splash to open home", () -> shadowOf(welcome).peekNextStartedActivity() != null);
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		// The splash must be finishing once it has started home.
		assertTrue(welcome.isFinishing());
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		ListView list = (ListView) home.findViewById(R.id.channel_lv);
		// Home fills its list asynchronously; an adapter with at least one item means it loaded.
		waitUntil("the home list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		return home;
	}

	static ListView menuList(HomeActivity home) {
		// Looked up inside menu_frame so the search is confined to the side menu.
		return (ListView) home.findViewById(R.id.menu_frame).findViewById(R.id.listview);
	}

	static void back(HomeActivity home) {
		// Sends a down then an up, as a real key press would.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void startReachesHomeWithFirstMenuTitleAndList() throws Exception {
		HomeActivity home = startApp();
		View content = home.findViewById(R.id.content_frame);
		assertEquals("推荐", ((TextView) content.findViewById(R.id.headTitle)).getText().toString());
		// More than one entry means the cached menus were read.
		assertTrue("the side menu lists the cached menus", menuList(home).getAdapter().getCount() > 1);
	}

	@Test
	public void splashClosedBeforeItsTimeoutOpensNothing() throws Exception {
		ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
		// the ad image is asked for once the 3.5 s timeout is queued
		waitUntil("the ad image", () -> AdImageStore.getAdImageUrl().length() > 0);
		splash.pause().stop().destroy();
		// After the splash is destroyed, running the looper 4 s, past the 3.5 s timeout, must
		// start nothing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void homeWithoutCachedMenusOpensTheDefaultColumn() throws Exception {
		// the splash goes on to home even when it got no menus, so no menu file is cached
		new File(AppConstants.listContentPath + "meuns").delete();
		// Built without an intent, unlike startApp, after the cached menu file was removed.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		View content = home.findViewById(R.id.content_frame);
		assertEquals("眼界", ((TextView) content.findViewById(R.id.headTitle)).getText().toString());
	}

	@Test
	public void sideMenuEntryOpensItsScreen() throws Exception {
		HomeActivity home = startApp();
		ListView menus = menuList(home);
		// the first entry (menu27) goes back to the home content
		home.getSlidingMenu().showMenu();
		// Item views come from the adapter; entry 0 only closes the menu and starts nothing.
		menus.performItemClick(menus.getAdapter().getView(0, null, menus), 0, 0);
		assertFalse(home.getSlidingMenu().isMenuShowing());
		// Entry 1 opens the 本地 list for column 15.
		menus.performItemClick(menus.getAdapter().getView(1, null, menus), 1, 1);
		Intent opened = shadowOf(home).getNextStartedActivity();
		assertEquals(NXJPLMActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("15", opened.getStringExtra("catId"));
		assertEquals("本地", opened.getStringExtra("title"));
		// every other entry opens a screen; 便民服务 (menu5) opens the grid of the quake list and the bill queries
		List<String> fromGrid = new ArrayList<String>();
		// Entries from 2 on must each start a screen; a government-affairs home is opened and each
		// grid cell clicked, recording class and type.
		for (int i = 2; i < menus.getAdapter().getCount(); i++) {
			menus.performItemClick(menus.getAdapter().getView(i, null, menus), i, i);
			opened = shadowOf(home).getNextStartedActivity();
			assertNotNull("side-menu entry " + i + " opens a screen", opened);
			if (!ZhengwuHomeAct.class.getName().equals(opened.getComponent().getClassName()))
				continue;
			ZhengwuHomeAct affairs = Robolectric.buildActivity(ZhengwuHomeAct.class, opened).setup().get();
			GridView grid = (GridView) affairs.findViewById(R.id.topView);
			for (int j = 0; j < grid.getAdapter().getCount(); j++) {
				grid.performItemClick(null, j, j);
				Intent screen = shadowOf(affairs).getNextStartedActivity();
				// The quake list gets no type extra, so its record ends in "null".
				fromGrid.add(screen.getComponent().getClassName() + " " + screen.getStringExtra("type"));
			}
		}
		// No entry may fall through to the unsupported-type toast.
		assertFalse(ShadowToast.showedToast("当前版本不支持该类型，请升级到最新版"));
		String query = NXPeopleQueryActivity.class.getName();
		// Grid order: quake list, then water, electricity and gas queries.
		assertEquals(Arrays.asList(DizhenYujingListAct.class.getName() + " null", query + " 水费", query + " 电费",
				query + " 燃气费"), fromGrid);
	}

	@Test
	public void contentItemOfEachTypeOpensItsScreen() throws Exception {
		HomeActivity home = startApp();
		Map<String, Class<?>> screens = new HashMap<String, Class<?>>();
		screens.put("1", VideoDBActivity.class);
		screens.put("2", TxtImgActivity.class);
		screens.put("3", PicsWatchGalleryActivity.class);
		screens.put("4", AudioActivity.class);
		ListView list = (ListView) home.findViewById(R.id.channel_lv);
		// Stops once each of the four types is clicked once; remove returns null for unmapped or
		// already-seen types, which are skipped.
		for (int i = 0; i < list.getAdapter().getCount() && !screens.isEmpty(); i++) {
			ContentStruct item = (ContentStruct) list.getAdapter().getItem(i);
			Class<?> expected = screens.remove(item.getContenttype());
			if (expected == null)
				continue;
			list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
			Intent opened = shadowOf(home).getNextStartedActivity();
			assertEquals(expected.getName(), opened.getComponent().getClassName());
			// Each screen gets the item's id and column as conID and catID.
			assertEquals(item.getId(), opened.getStringExtra("conID"));
			assertEquals(item.getCatid(), opened.getStringExtra("catID"));
		}
		// On failure, names the types the home list did not contain.
		assertTrue("the home list has every content type, missing " + screens.keySet(), screens.isEmpty());
	}

	@Test
	public void backOpensTheMenuThenAsksToExit() throws Exception {
		HomeActivity home = startApp();
		// the first start of this version reveals the menu; close it as a user would
		waitUntil("the first-run menu reveal", () -> home.getSlidingMenu().isMenuShowing());
		home.getSlidingMenu().showContent();

		// First back with the menu closed opens the menu instead of leaving.
		back(home);
		assertTrue(home.getSlidingMenu().isMenuShowing());
		assertFalse(home.isFinishing());

		// Second back with the menu open shows the exit dialog; confirming closes it and finishes
		// home.
		back(home);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ExitDialog);
		assertTrue(dialog.isShowing());
		assertEquals("是否退出？", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
		dialog.findViewById(R.id.button_ok).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(home.isFinishing());
	}
}

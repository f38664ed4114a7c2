/*
 * Exercises three persisted stores against the Robolectric application: SearchHistoryStore's
 * ordered, de-duplicated history, UserSession's login state, and ServerTimeStore's saved offset.
 * UserSession must rebuild its login state from storage once the in-memory user is cleared. setUp
 * sets BaseApplication.mContext before any store is touched and clears UserSession.currentUser, so
 * every test begins logged out.
 */
package com.jalrirex.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalrirex.crypto.SignUtil;
import com.jalrirex.model.UserInfo;
import com.jalrirex.session.user.UserSession;
import com.ocean.app.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * 搜索历史、登录状态和服务器时间的保存与读回
 */
@RunWith(RobolectricTestRunner.class)
public class BaseStoreTest {

	@Before
	public void setUp() {
		BaseApplication.mContext = RuntimeEnvironment.getApplication();
		UserSession.currentUser = null;
	}

	@Test
	public void searchHistoryKeepsNewestFirstWithoutRepeats() {
		// An empty history reads back as null, not as an empty list.
		assertNull(SearchHistoryStore.getSearchHistory());
		SearchHistoryStore.addSearchValue("地震");
		SearchHistoryStore.addSearchValue("天气");
		SearchHistoryStore.addSearchValue("Tv");
		// Re-adding a value moves it to the front instead of duplicating it. "TV" replaces "Tv",
		// so matching ignores letter case and the latest spelling wins: five adds leave three
		// entries.
		SearchHistoryStore.addSearchValue("地震");
		SearchHistoryStore.addSearchValue("TV");
		assertEquals(Arrays.asList("TV", "地震", "天气"), SearchHistoryStore.getSearchHistory());

		SearchHistoryStore.clearSearchHistory();
		assertNull(SearchHistoryStore.getSearchHistory());
	}

	@Test
	public void loginSurvivesRestartUntilLogout() {
		assertFalse(UserSession.isLoggedIn());
		assertEquals("", UserSession.getOpAuth());

		UserInfo user = new UserInfo();
		user.userID = "42";
		user.userName = "13800000000";
		user.setOp_auth(SignUtil.sign(new String[] { "13800000000", "secret" }));
		UserSession.setCurrentUser(user);
		UserSession.setHeadIcon("http://127.0.0.1/files/a.png");

		UserSession.currentUser = null; // 重新启动：内存里没有用户
		// With currentUser cleared, isLoggedIn and the getters must reload the user from storage,
		// including the head icon set after setCurrentUser.
		assertTrue(UserSession.isLoggedIn());
		assertEquals("42", UserSession.getUserId());
		assertEquals(SignUtil.sign(new String[] { "13800000000", "secret" }), UserSession.getOpAuth());
		assertEquals("http://127.0.0.1/files/a.png", UserSession.getCurrentUser().headIcon);

		UserSession.logout();
		// Clearing currentUser again proves logout erased the stored copy too, so getUserId falls
		// back to an empty string.
		UserSession.currentUser = null;
		assertFalse(UserSession.isLoggedIn());
		assertEquals("", UserSession.getUserId());
	}

	@Test
	public void serverTimeFollowsTheSavedDifference() {
		ServerTimeStore.saveTimeDiff(3600);
		// loadTimeDiff reads the saved value back into the cache that getCachedTimeDiff returns.
		ServerTimeStore.loadTimeDiff();
		assertEquals(3600, ServerTimeStore.getCachedTimeDiff());
		// The difference is in seconds: 3600 gives now plus 3,600,000 ms, checked within one
		// second of drift.
		long expected = System.currentTimeMillis() + 3600 * 1000L;
		assertTrue(Math.abs(ServerTimeStore.getServerTime() - expected) < 1000);
	}
}

package com.jalrirex.activity;

import static com.jalrirex.task.ServerTasks.registerAndLogin;
import static com.jalrirex.task.ServerTasks.run;
import static com.jalrirex.task.ServerTasks.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrirex.cache.AppPrefs;
import com.jalrirex.config.AppConstants;
import com.jalrirex.crypto.SignUtil;
import com.jalrirex.model.SystemInfo;
import com.jalrirex.model.UserInfo;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.AddFavoriteTask;
import com.jalrirex.task.ContentStateTask;
import com.jalrirex.task.FetchConfigTask;
import com.jalrirex.task.LoginTask;
import com.jalrirex.task.ServerTasks;
import com.jalrirex.upgrade.service.DownloadBinder;
import com.jalrirex.upgrade.service.DownloadService;
import com.jalrirex.view.ViewsListTest;
import com.lorlefen.app.R;
import com.lorlefen.standin.server.StandInServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * 用户页面(登录、注册、找回/修改密码、认证手机、用户名、个人中心、资料、收藏、历史、设置、关于、升级下载、扫码)，
 * 对着代替后台的服务器
 */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

	/**
	 * Address returned by ServerTasks.start(); the download test builds the APK URL by appending a
	 * path to it.
	 */
	private String base;

	@Before
	public void startServer() throws Exception {
		base = ServerTasks.start();
		// UserSession is static, so a login left by an earlier test would otherwise carry over,
		// and the user centre would show an account instead of "立即登录".
		UserSession.logout();
	}

	@After
	public void stopServer() {
		// Stopping after every test lets the next @Before start the server again.
		ServerTasks.stop();
	}

	/** 上一屏刚打开的界面：检查是哪一个，再用同一个 Intent 建起来 */
	static <T extends Activity> T opened(Activity from, Class<T> cls) {
		// getNextStartedActivity consumes the recorded Intent, so each call sees the next launch.
		// A second call for the same click returns null and fails on getComponent().
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), next.getComponent().getClassName());
		// Building from the captured Intent carries its extras into the new screen; setup() runs
		// create, start and resume.
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	/**
	 * Returns the current text as a String, so callers can compare with equals or startsWith.
	 */
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Null until some popup has been shown, which is why the registration wait checks for null
	 * before isShowing().
	 */
	static PopupWindow latestPopup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** 弹层按钮上的字 */
	static String popupButton() {
		// The caller must make sure a popup exists, or getContentView() fails on null.
		return ((TextView) latestPopup().getContentView().findViewById(R.id.popup_left_btn)).getText().toString();
	}

	static void waitForToast(String text) throws InterruptedException {
		// Only the latest toast is compared, so an older toast with the same text satisfies this
		// at once. Tests call ShadowToast.reset() before waiting for the same text a second time.
		waitUntil(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void registerThenLogInAndTheUserCentreShowsTheAccount() throws Exception {
		// The controller is kept so the test can pause and resume the centre later and make it
		// show the new session.
		ActivityController<NXUserCenterActivity> centre = Robolectric.buildActivity(NXUserCenterActivity.class).setup();
		NXUserCenterActivity home = centre.get();
		assertEquals("立即登录", text(home, R.id.account_tv));
		// t1 is hidden while nobody is logged in and shown after login.
		assertEquals(View.GONE, home.findViewById(R.id.t1).getVisibility());

		home.findViewById(R.id.account_tv).performClick();
		LoginActivity login = opened(home, LoginActivity.class);
		login.findViewById(R.id.registration).performClick();
		RegActivity reg = opened(login, RegActivity.class);
		type(reg, R.id.reg_mobile_et, "13900000001");
		reg.findViewById(R.id.getIdentifyingCode).performClick();
		// The identifyingCode countdown becomes visible only after the code request has been
		// answered, so the SMS code exists on the server from this point on.
		waitUntil("the countdown", () -> reg.findViewById(R.id.identifyingCode).getVisibility() == View.VISIBLE);
		type(reg, R.id.reg_yzm_et, StandInServer.smsCode("13900000001"));
		type(reg, R.id.reg_pwd_et, "secret1");
		type(reg, R.id.reg_repwd_et, "secret1");
		((CheckBox) reg.findViewById(R.id.checkBox_agree)).setChecked(true);
		// The agreement box must be checked before submitting, or registration does not go
		// through.
		reg.findViewById(R.id.reg_submit_tv).performClick();
		waitUntil("the success popup", () -> latestPopup() != null && latestPopup().isShowing()
				&& "注册成功".equals(((TextView) latestPopup().getContentView().findViewById(R.id.popup_title)).getText().toString()));
		// The success popup's left button offers sharing.
		assertEquals("分享", popupButton());

		// The login screen is still alive under the finished registration, so the test types into
		// it directly.
		type(login, R.id.login_account_et, "13900000001");
		type(login, R.id.login_pwd_et, "secret1");
		login.findViewById(R.id.login_submit_tv).performClick();
		waitForToast("登录成功");
		// A pause and resume makes the centre show the logged-in account. Without it, account_tv
		// would still read "立即登录".
		centre.pause().resume();
		assertEquals("13900000001", text(home, R.id.account_tv));
		assertEquals(View.VISIBLE, home.findViewById(R.id.t1).getVisibility());
		assertEquals(View.VISIBLE, home.findViewById(R.id.button_log_out).getVisibility());

		home.findViewById(R.id.lq_con).performClick();
		// The sign-in with lq_con is asynchronous. Its result is shown in today_get_tv, and a
		// share popup follows.
		waitUntil("the sign-in", () -> text(home, R.id.today_get_tv).startsWith("签到成功"));
		assertTrue(latestPopup().isShowing());
		assertEquals("分享", popupButton());
	}

	@Test
	public void wrongPasswordShowsTheServersMessageAndTheCaptchaCanBeShown() throws Exception {
		// registerAndLogin creates the account through the server; the logout leaves it existing
		// but not signed in.
		registerAndLogin("13900000002", "secret1");
		UserSession.logout();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.login_account_et, "13900000002");
		type(login, R.id.login_pwd_et, "wrong");
		login.findViewById(R.id.login_submit_tv).performClick();
		// The toast shows the server's own error text, and the session stays logged out.
		waitForToast("用户名或密码错误");
		assertFalse(UserSession.isLoggedIn());

		login.findViewById(R.id.change_other).performClick();
		waitUntil("the captcha", () -> login.findViewById(R.id.linearLayout_yzm).getVisibility() == View.VISIBLE);
		ImageView captcha = (ImageView) login.findViewById(R.id.verification);
		// The first captcha drawable is kept so the test can later check that a new one replaced
		// it.
		Drawable first = captcha.getDrawable();
		assertNotNull(first);

		// 登录的应答要验证码（填错）时换上它带来的新验证码；填对后登录成功
		type(login, R.id.login_pwd_et, "secret1");
		type(login, R.id.login_yzm_et, "0000");
		login.findViewById(R.id.login_submit_tv).performClick();
		waitForToast("验证码错误");
		// assertNotSame compares object identity: the wrong answer must install a new drawable,
		// not reuse the old one.
		assertNotSame(first, captcha.getDrawable());
		type(login, R.id.login_yzm_et, StandInServer.captchaCode("13900000002"));
		login.findViewById(R.id.login_submit_tv).performClick();
		waitForToast("登录成功");
	}

	@Test
	public void weiboLoginIsBoundByAnAccountLoginThenLogsInAlone() throws Exception {
		registerAndLogin("13900000003", "secret1");
		UserSession.logout();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Authorizing with sina_wb_iv does not log in by itself. The account login that follows
		// binds that authorization to the account.
		login.findViewById(R.id.sina_wb_iv).performClick();
		waitForToast("授权成功");
		type(login, R.id.login_account_et, "13900000003");
		type(login, R.id.login_pwd_et, "secret1");
		login.findViewById(R.id.login_submit_tv).performClick();
		waitForToast("登录成功");

		UserSession.logout();
		// Without the reset, the earlier "登录成功" toast would satisfy the next wait before the
		// second login happened.
		ShadowToast.reset();
		LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
		again.findViewById(R.id.sina_wb_iv).performClick();
		waitForToast("登录成功");
		// The second login through sina_wb_iv alone resolves to the bound account.
		assertEquals("13900000003", UserSession.getCurrentUser().userName);
	}

	@Test
	public void passwordRecoveredFromTheLoginScreenThenChangedFromTheProfile() throws Exception {
		registerAndLogin("13900000004", "secret1");
		UserSession.logout();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.forget_pwd_tv).performClick();
		NXFindPwdActivity find = opened(login, NXFindPwdActivity.class);
		type(find, R.id.reg_mobile_et, "13900000004");
		find.findViewById(R.id.getIdentifyingCode).performClick();
		waitUntil("the countdown", () -> find.findViewById(R.id.identifyingCode).getVisibility() == View.VISIBLE);
		type(find, R.id.reg_yzm_et, StandInServer.smsCode("13900000004"));
		type(find, R.id.reg_pwd_et, "secret2");
		type(find, R.id.reg_repwd_et, "secret2");
		find.findViewById(R.id.submit_tv).performClick();
		// The find-password screen finishes itself on success, so isFinishing() shows that the
		// server accepted the new password.
		waitUntil("closing", find::isFinishing);

		// SignUtil.sign packs account and password into the argument LoginTask takes. Logging in
		// with secret2 this way proves the recovery changed the password.
		String relogin = SignUtil.sign(new String[] { "13900000004", "secret2" });
		UserSession.setCurrentUser((UserInfo) run(LoginTask::new, relogin, "").value);
		UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		profile.findViewById(R.id.xgmm_ll).performClick();
		NXUserModifyPwdActivity change = opened(profile, NXUserModifyPwdActivity.class);
		type(change, R.id.old_pwd_et, "secret2");
		type(change, R.id.new_pwd_et, "secret3");
		type(change, R.id.new_repwd_et, "secret3");
		// The reset clears the earlier login toast, so the wait below only matches the
		// change-password result.
		ShadowToast.reset();
		change.findViewById(R.id.submit_tv).performClick();
		waitForToast("修改密码成功,请重新登录");
		// A successful password change logs the user out, as the toast asks for a new login.
		assertFalse(UserSession.isLoggedIn());
	}

	@Test
	public void profileShowsNameAndPhoneAndTheNameCanBeChanged() throws Exception {
		registerAndLogin("13900000005", "secret1");
		ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
		UserInfoActivity profile = controller.get();
		// The profile loads from the server, so the test waits for the phone field before checking
		// the others.
		waitUntil("the profile", () -> "13900000005".equals(text(profile, R.id.phone)));
		assertEquals("13900000005", text(profile, R.id.account_tv));
		// An account registered by phone shows as verified.
		assertEquals("已认证", text(profile, R.id.is_checked));

		profile.findViewById(R.id.user_name_ll).performClick();
		UserModifyNickNameActivity name = opened(profile, UserModifyNickNameActivity.class);
		type(name, R.id.nickname_et, "小明");
		// The nickname change also needs the current password.
		type(name, R.id.password_et, "secret1");
		name.findViewById(R.id.submit_tv).performClick();
		waitUntil("closing", name::isFinishing);
		// Pause and resume make the profile reload, so the new nickname appears in account_tv.
		controller.pause().resume();
		waitUntil("the new name", () -> "小明".equals(text(profile, R.id.account_tv)));
	}

	@Test
	public void phoneVerifiedWithTheCodeTheServerSent() throws Exception {
		registerAndLogin("13900000006", "secret1");
		AuthenticationPhoneActivity auth = Robolectric.buildActivity(AuthenticationPhoneActivity.class).setup().get();
		// The number to verify differs from the registered one, so the final check shows that the
		// session took the new number.
		type(auth, R.id.reg_mobile_et, "13700000006");
		type(auth, R.id.reg_password_et, "secret1");
		auth.findViewById(R.id.getIdentifyingCode).performClick();
		waitUntil("the countdown", () -> auth.findViewById(R.id.identifyingCode).getVisibility() == View.VISIBLE);
		type(auth, R.id.reg_yzm_et, StandInServer.smsCode("13700000006"));
		auth.findViewById(R.id.submit_tv).performClick();
		waitForToast("手机验证成功");
		// On success the current user's mobile is updated in the session, with no new login.
		assertEquals("13700000006", UserSession.getCurrentUser().mobile);
	}

	@Test
	public void favouriteListedThenDeletedByLongPress() throws Exception {
		UserInfo user = registerAndLogin("13900000007", "secret1");
		// Adds a favourite directly through the server task. The arguments are "10", "1003" and
		// the user's op_auth token, the same pair the history test uses.
		run(AddFavoriteTask::new, "10", "1003", user.getOp_auth());

		UserFavActivity favs = Robolectric.buildActivity(UserFavActivity.class).setup().get();
		ListView list = (ListView) favs.findViewById(R.id.con_listview);
		// The list is filled asynchronously; exactly one row is expected, the favourite added
		// above.
		waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		// the long press is consumed, so the row's tap does not open it as well
		assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));
		// The long press opens a confirmation dialog; the positive button sends the delete.
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitForToast("删除成功");
		// After the delete the adapter is empty without reopening the screen.
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void historyRowOpensItsVideoAtTheSavedPositionAndIsDeletedByLongPress() throws Exception {
		UserInfo user = registerAndLogin("13900000008", "secret1");
		// 看视频离开时记下的位置（如 VideoDBActivity.finishActivity）
		run(ContentStateTask::new, "10", "1003", user.getOp_auth(), 42);

		UserBookMarkActivity history = Robolectric.buildActivity(UserBookMarkActivity.class).setup().get();
		ListView list = (ListView) history.findViewById(R.id.con_listview);
		waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		// Tapping row 0 opens the video screen with the content id and the saved position as
		// string extras.
		list.performItemClick(null, 0, 0);
		Intent video = shadowOf(history).getNextStartedActivity();
		assertEquals(VideoDBActivity.class.getName(), video.getComponent().getClassName());
		assertEquals("1003", video.getStringExtra("conID"));
		// The position arrives as the string "42", not as a number.
		assertEquals("42", video.getStringExtra("bookMarkTime"));

		assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitForToast("删除成功");
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void settingsShowsTheCacheSizeAndLessAfterClearing() throws Exception {
		// 如同设备上，外部存储就是应用目录（AppConstants 首次加载时定下）所在之处
		ShadowEnvironment.setExternalStorageDirectory(new File(AppConstants.imgPath).getParentFile().getParentFile().toPath());
		// 用过应用：大图列表（菜单 menu23）把栏目的第一页缓存在应用目录下
		BigImageListActivity list = ViewsListTest.startBigImageList();
		PullToRefreshListView rows = (PullToRefreshListView) list.findViewById(R.id.pullToRefreshListView);
		waitUntil("the list", () -> rows.getRefreshableView().getAdapter() != null);
		// The cache file is named after the column id "10" under listContentPath.
		File cached = new File(AppConstants.listContentPath + "10");
		assertTrue(cached.exists());

		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// The settings screen computes the cache size when it opens, so it is above "0MB" while
		// the file exists.
		assertNotEquals("0MB", text(setting, R.id.size));
		setting.findViewById(R.id.clearCache).performClick();
		// Clearing happens on the click itself; size reads "0MB" with no wait, and the cached file
		// is gone.
		assertEquals("0MB", text(setting, R.id.size));
		assertFalse(cached.exists());
	}

	@Test
	public void aboutUpdateCheckShowsTheDialogWhenTheServerKnowsANewerVersion() throws Exception {
		// FetchConfigTask gets the system info from the server. The About screen reads it from
		// AppPrefs, so it must be saved first.
		SystemInfo info = (SystemInfo) run(FetchConfigTask::new).value;
		AppPrefs.saveSystemInfo(info);
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		about.findViewById(R.id.jcgx_ll).performClick();
		// With the server's version info the check reports "已是最新版本" at once through a toast.
		assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

		// Raising versioncode to 2 and saving it makes the next check find a newer version and
		// show a dialog instead of the toast.
		info.updateInfo.versioncode = 2;
		info.updateInfo.name = "2.0";
		AppPrefs.saveSystemInfo(info);
		about.findViewById(R.id.jcgx_ll).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The dialog message begins with the version name, here "2.0".
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("2.0"));
	}

	@Test
	public void aboutEntriesOpenTheirPages() throws Exception {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		// rows and titles are parallel arrays: the entry at index i opens the page titled
		// titles[i].
		int[] rows = { R.id.bbsm_ll, R.id.gywm_ll, R.id.flsm_ll };
		String[] titles = { "版本说明", "关于我们", "法律声明" };
		for (int i = 0; i < rows.length; i++) {
			about.findViewById(rows[i]).performClick();
			TxtImgNewActivity page = opened(about, TxtImgNewActivity.class);
			// webInfo is set once the page content has loaded, so the title and web view are
			// checked only after that.
			waitUntil(titles[i], () -> page.webInfo != null);
			assertEquals(titles[i], text(page, R.id.headTitle));
			assertEquals(titles[i], text(page, R.id.titTv));
			// The page HTML is passed to loadDataWithBaseURL, and it carries the title as an h3
			// heading before the body paragraph.
			assertTrue(shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadDataWithBaseURL().data
					.contains("<h3>" + titles[i] + "</h3><p>"));
		}
	}

	@Test
	public void downloadServiceFetchesTheApkThenOpensTheInstaller() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class);
		intent.putExtra("apkUrl", base + "files/app.apk");
		intent.putExtra("saveFileName", "com.lorlefen.app");
		intent.putExtra("titleStr", "App");
		intent.putExtra("iconId", R.drawable.ic_launcher);
		// startCommand(0, 1) delivers the Intent with flags 0 and start id 1, which lets the
		// service read the extras.
		DownloadService service = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1).get();
		((DownloadBinder) service.onBind(intent)).startDownload();
		// peekNextStartedActivity leaves the Intent recorded, so getNextStartedActivity below can
		// still take it.
		waitUntil("the installer", () -> shadowOf(service).peekNextStartedActivity() != null);
		Intent install = shadowOf(service).getNextStartedActivity();
		// The service opens the finished file with the Android package-archive MIME type, which
		// hands it to the installer.
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The Intent's data path points at the downloaded file, and the file must not be empty.
		assertTrue(new File(install.getData().getPath()).length() > 0);
	}

	@Test
	public void scannedTextIsShownWithTheGoButtonAndAWarningForAForeignHost() throws Exception {
		BarCodeActivity scan = Robolectric.buildActivity(BarCodeActivity.class).setup().get();
		// BarCodeActivity starts the capture screen as soon as it is set up.
		Intent capture = shadowOf(scan).getNextStartedActivity();
		assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
		// The scan result comes back in the "result" extra. Here it is free text followed by a URL
		// on a host other than the app's own.
		shadowOf(scan).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("result", "看这里 http://other.org/a.html"));
		assertEquals("看这里 http://other.org/a.html", text(scan, R.id.tv_scan_result));
		assertEquals(View.VISIBLE, scan.findViewById(R.id.go_tv).getVisibility());
		// The warning appears because the URL's host is a foreign one.
		assertEquals(View.VISIBLE, scan.findViewById(R.id.warn_tv).getVisibility());
		scan.findViewById(R.id.go_tv).performClick();
		// Only the URL part of the scanned text is passed on as webUrl; the text before it is
		// dropped.
		assertEquals("http://other.org/a.html", shadowOf(scan).getNextStartedActivity().getStringExtra("webUrl"));
	}
}

/*
 * Robolectric tests that drive the article, gallery, picture-viewer, text-page and zoomable-image
 * screens against a local server started before each test. Each test opens an activity with the
 * extras its callers send, waits for the asynchronous load to set the activity's content field,
 * then checks views, started intents, toasts or saved files. The session is logged out before
 * every test, so a test that needs a user registers and logs in itself; the server is stopped
 * after every test.
 */
package com.jalrirex.activity;

import static com.jalrirex.task.ServerTasks.registerAndLogin;
import static com.jalrirex.task.ServerTasks.run;
import static com.jalrirex.task.ServerTasks.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrirex.model.ContentStruct;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.PageListTask;
import com.jalrirex.task.ServerTasks;
import com.jalrirex.view.XCommentPListView;
import com.lorlefen.app.R;
import com.ocean.security.MD5Tool;
import com.ru.truba.touchgallery.GalleryWidget.GalleryViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * 图文详情、图文页、图集、正文图片保存、评论列表，对着代替后台的服务器：
 * 栏目10的1001为图文，栏目11的1027为图集，栏目47为注册协议页
 */
@RunWith(RobolectricTestRunner.class)
public class ContentArticleGalleryTest {

	/**
	 * Base URL returned by the server start; picture URLs are built from it so they point at the
	 * running server.
	 */
	private String base;

	@Before
	public void startServer() throws Exception {
		base = ServerTasks.start();
		// Every test starts as a guest; the favourite test relies on this to see the login
		// redirect first.
		UserSession.logout();
	}

	@After
	public void stopServer() {
		ServerTasks.stop();
	}

	/** 如 AppNavigator.onContentClick 打开图文（contenttype 2） */
	static TxtImgActivity openArticle(String catId, String conId) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TxtImgActivity.class);
		intent.putExtra("catID", catId);
		intent.putExtra("conID", conId);
		intent.putExtra("time", "");
		intent.putExtra("mLabel", "新闻");
		TxtImgActivity act = Robolectric.buildActivity(TxtImgActivity.class, intent).setup().get();
		waitUntil("the article", () -> act.content != null);
		return act;
	}

	@Test
	public void articleShowsTitleBodyAndRelatedList() throws Exception {
		TxtImgActivity act = openArticle("10", "1001");
		assertEquals("新闻", ((TextView) act.findViewById(R.id.headTitle)).getText().toString());
		assertEquals("新闻速递第1期", ((TextView) act.findViewById(R.id.titTv)).getText().toString());
		WebView web = (WebView) act.findViewById(R.id.wv);
		// The body is loaded through loadDataWithBaseURL, so the last loaded data is searched for
		// the paragraph rather than a URL.
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>新闻速递第1期。新闻方面的最新消息</p>"));
		// The image-tap bridge must be registered under the name the injected script calls.
		assertTrue(shadowOf(web).getJavascriptInterface("imagelistner") instanceof TxtImgJsBridge);
		assertEquals(View.VISIBLE, act.normalLayout.getVisibility());
		assertEquals(View.GONE, act.topicLayout.getVisibility());
		// The related list arrives after the article itself, hence its own wait.
		waitUntil("the related list", () -> act.findViewById(R.id.relation_layout).getVisibility() == View.VISIBLE);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void favouriteFromArticleReachesServerAndIsCancelled() throws Exception {
		TxtImgActivity guest = openArticle("10", "1001");
		// As a guest, tapping favourite starts the login screen instead of reaching the server.
		guest.findViewById(R.id.img_like).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

		// The auth token is kept to read the favourites back from the server directly.
		String auth = registerAndLogin("13900000001", "secret").getOp_auth();
		TxtImgActivity act = openArticle("10", "1001");
		act.findViewById(R.id.img_like).performClick();
		// ifinfavorite turns positive once the server accepts; the filled icon is then checked
		// through the resource id it was created from.
		waitUntil("the favourite", () -> act.content.ifinfavorite > 0);
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.tj_collection_bottom_h, shadowOf(act.favoriteBtn.getDrawable()).getCreatedFromResId());

		// Runs PageListTask directly with the token and "1"; the favourited article must be the
		// first entry returned.
		List<ContentStruct> favs = (List<ContentStruct>) run(PageListTask::new, auth, "1").value;
		assertEquals("1001", favs.get(0).id);

		// The second favourite button cancels: ifinfavorite drops back to 0 and favoriteBtn2 shows
		// the empty icon.
		act.findViewById(R.id.img_like1).performClick();
		waitUntil("the cancel", () -> act.content.ifinfavorite == 0L);
		assertEquals(R.drawable.tj_collection_bottom, shadowOf(act.favoriteBtn2.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void commentFromArticleAppearsInCommentList() throws Exception {
		TxtImgActivity act = openArticle("10", "1001");
		act.findViewById(R.id.v_b_clicktext).performClick();
		// The comment box is a popup window, so it is reached through the application shadow's
		// latest popup.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		((EditText) popup.getContentView().findViewById(R.id.comment_edit)).setText("说得好");
		popup.getContentView().findViewById(R.id.comment_send).performClick();
		// The popup closing marks the comment as sent.
		waitUntil("the comment", () -> !popup.isShowing());

		act.findViewById(R.id.get_more).performClick();
		// get_more starts the comment list; its intent is replayed into a real
		// CommentListActivity.
		Intent toComments = shadowOf(act).getNextStartedActivity();
		CommentListActivity list = Robolectric.buildActivity(CommentListActivity.class, toComments).setup().get();
		XCommentPListView view = (XCommentPListView) list.findViewById(R.id.com_lv);
		waitUntil("the comment list", () -> view.getConList().size() > 0);
		assertEquals("评论", ((TextView) list.findViewById(R.id.headTitle)).getText().toString());
		assertTrue(view.getConList().stream().anyMatch(c -> c.content.contains("说得好")));
		assertFalse(list.isTopic);

		// The same intent with isTopic0 set must give a topic list, proving the flag is read from
		// the extras.
		toComments.putExtra("isTopic0", true);
		assertTrue(Robolectric.buildActivity(CommentListActivity.class, toComments).setup().get().isTopic);
	}

	@Test
	public void galleryPagesWithCounterAndCaption() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicsWatchGalleryActivity.class);
		intent.putExtra("catID", "11");
		intent.putExtra("conID", "1027");
		PicsWatchGalleryActivity act = Robolectric.buildActivity(PicsWatchGalleryActivity.class, intent).setup().get();
		waitUntil("the gallery", () -> act.content != null);
		// Counter and caption come from the loaded picture list, so the test fits any count; at
		// least two pictures are needed for the page change below. With 5 pictures the views read
		// "1" and " | 5".
		int total = act.content.pictureurls.size();
		assertEquals(total, act.imageUrls.size());
		assertEquals("1", act.pageNumView.getText().toString());
		assertEquals(" | " + total, act.pageCountView.getText().toString());
		assertEquals(act.content.pictureurls.get(0).alt, act.descView.getText().toString());

		((GalleryViewPager) act.findViewById(R.id.viewPager)).setCurrentItem(1);
		// Idles the main looper so work posted by the page change runs before the counter and
		// caption are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2", act.pageNumView.getText().toString());
		assertEquals(act.content.pictureurls.get(1).alt, act.descView.getText().toString());

		// Tapping the title hides the caption.
		act.titleView.performClick();
		assertEquals(View.GONE, act.descView.getVisibility());
	}

	@Test
	public void imageTapInArticleOpensViewerThatSavesThePicture() throws Exception {
		// 如同设备上，公共的图片目录在外部存储的根目录下
		ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
		TxtImgActivity article = openArticle("10", "1001");
		String url = base + "files/pic_red.png";
		// Replaces the loaded body with a single image on the server, then re-renders so the
		// WebView holds that markup.
		article.content.content = "<p><img src=\"" + url + "\"/></p>";
		article.renderContent();
		TxtImgJsBridge bridge = (TxtImgJsBridge) shadowOf((WebView) article.findViewById(R.id.wv))
				.getJavascriptInterface("imagelistner");
		// Calls the bridge as the page script would; the viewer must be asked to open at index 0.
		bridge.showImage(url);
		Intent toViewer = shadowOf(article).getNextStartedActivity();
		assertEquals(0, toViewer.getIntExtra("index", -1));

		PicsWatchGalleryDowloadActivity act = Robolectric.buildActivity(PicsWatchGalleryDowloadActivity.class, toViewer)
				.setup().get();
		assertEquals("1", ((TextView) act.findViewById(R.id.pageNumTv)).getText().toString());
		act.findViewById(R.id.img_download).performClick();
		// The expected file is the URL's MD5 plus .png in the public Pictures directory.
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				MD5Tool.md5(url) + ".png");
		// The save is asynchronous and its toast marks the end; String.valueOf turns a missing
		// toast into the text "null" rather than failing.
		waitUntil("the saved picture", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片成功下载到"));
		// Compares the saved file with the server's source file byte for byte.
		assertArrayEquals(Files.readAllBytes(new File("stubs/server-data/files/pic_red.png").toPath()),
				Files.readAllBytes(saved.toPath()));
	}

	@Test
	public void textPageShowsCategoryPageOrItsError() throws Exception {
		// Extras go in through a Bundle, as the text page's callers pass them.
		Bundle b = new Bundle();
		b.putString("catID", "47");
		b.putString("title", "注册协议");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TxtImgNewActivity.class).putExtras(b);
		TxtImgNewActivity act = Robolectric.buildActivity(TxtImgNewActivity.class, intent).setup().get();
		// webInfo being set means the category page has loaded.
		waitUntil("the page", () -> act.webInfo != null);
		assertEquals("注册协议", ((TextView) act.findViewById(R.id.headTitle)).getText().toString());
		assertEquals("注册协议", ((TextView) act.findViewById(R.id.titTv)).getText().toString());
		assertTrue(shadowOf((WebView) act.findViewById(R.id.wv)).getLastLoadDataWithBaseURL().data.contains("用户注册协议"));
		// 点正文里的图片打开图片查看页
		String url = base + "files/pic_red.png";
		((TxtImgNewJsBridge) shadowOf((WebView) act.findViewById(R.id.wv)).getJavascriptInterface("imagelistner")).openImage(url);
		Intent toViewer = shadowOf(act).getNextStartedActivity();
		assertEquals(PicsWatchGalleryDowloadActivity.class.getName(), toViewer.getComponent().getClassName());
		assertEquals(Arrays.asList(url), toViewer.getSerializableExtra("imageUrls"));

		// Reusing the intent with column 10 must end in the 页面不存在 toast rather than a page; the
		// controller is not kept.
		intent.putExtra("catID", "10");
		Robolectric.buildActivity(TxtImgNewActivity.class, intent).setup();
		waitUntil("the error", () -> "页面不存在".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void zoomableImageShowsThePicture() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScaleImageViewActivity.class);
		intent.putExtra("imgUrl", base + "files/pic_blue.png");
		ScaleImageViewActivity act = Robolectric.buildActivity(ScaleImageViewActivity.class, intent).setup().get();
		// 图片(蓝)取代加载中的占位图
		waitUntil("the picture", () -> act.imageView.getDrawable() instanceof BitmapDrawable
				&& isBlue(((BitmapDrawable) act.imageView.getDrawable()).getBitmap().getPixel(32, 24)));
	}

	/**
	 * Loose thresholds so scaling or colour conversion still pass: 0xFF0000FF gives blue 255, red
	 * 0 and passes; 0xFFFF0000 gives blue 0 and fails.
	 */
	static boolean isBlue(int pixel) {
		return Color.blue(pixel) > 150 && Color.red(pixel) < 100;
	}
}

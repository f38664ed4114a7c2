package com.jalrirex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.model.ReviewDetails;
import com.jalrirex.task.CommentListTask;
import com.jalrirex.view.popupwindow.PopupWindowComment;
import com.lorlefen.app.R;
import com.lorlefen.standin.server.StandInServer;
import com.ocean.app.BaseApplication;
import com.ocean.net.NetCallBack;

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
 * The comment popup posts to the stand-in server, then hands the comment to its listener; an empty
 * comment is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsCommentTest {

	final List<String> sent = new ArrayList<String>();

	@After
	public void stopServer() {
		StandInServer.stop();
	}

	@Test
	public void commentPopupPostsToServer() throws Exception {
		BaseApplication.mContext = RuntimeEnvironment.getApplication();
		ApiConfig.applyApiBase(StandInServer.start(0));
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setContentView(new FrameLayout(activity));
		PopupWindowComment popup = new PopupWindowComment(activity, "12", "345", "标题", "测试", null,
				new PopupWindowComment.CommentListener() {
					@Override
					public void sentComment(String floorId, String content) {
						sent.add(floorId + ":" + content);
					}
				});
		popup.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
		View send = popup.getContentView().findViewById(R.id.comment_send);

		send.performClick();
		assertTrue(popup.isShowing());

		((EditText) popup.getContentView().findViewById(R.id.comment_edit)).setText("说得好");
		send.performClick();
		waitFor(1);
		assertEquals("[null:说得好]", sent.toString());
		assertFalse(popup.isShowing());

		final ReviewDetails[] got = new ReviewDetails[1];
		new CommentListTask(new NetCallBack() {
			@Override
			public void onSuccess(Object... results) {
				got[0] = (ReviewDetails) results[0];
			}

			@Override
			public void onError(Object... results) {
			}
		}).execute(PopupWindowComment.getCommentId("12", "345"), 1, "");
		long end = System.currentTimeMillis() + 15000;
		while (got[0] == null && System.currentTimeMillis() < end) {
			Thread.sleep(5);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(1, got[0].commentStructLists.size());
		assertTrue(got[0].commentStructLists.get(0).content.contains("说得好"));
	}

	private void waitFor(int count) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (sent.size() < count && System.currentTimeMillis() < end) {
			Thread.sleep(5);
			ShadowLooper.idleMainLooper();
		}
	}
}

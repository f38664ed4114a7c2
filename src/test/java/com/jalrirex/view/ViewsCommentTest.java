/*
 * Opens PopupWindowComment over a bare activity with StandInServer running. It taps send first
 * with an empty box and then with text, and reads the comment back through CommentListTask. The
 * listener records floorId and content, while getCommentId derives the list query's id from the
 * same two ids given to the popup, so those must match.
 */
package com.jalrirex.view;

import static com.jalrirex.task.ServerTasks.run;
import static com.jalrirex.task.ServerTasks.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.jalrirex.model.ReviewDetails;
import com.jalrirex.task.CommentListTask;
import com.jalrirex.task.ServerTasks;
import com.jalrirex.view.popupwindow.PopupWindowComment;
import com.lorlefen.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment popup posts to the stand-in server, then hands the comment to its listener; an empty
 * comment is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsCommentTest {

	/**
	 * Filled by the popup's listener as floorId:content.
	 */
	final List<String> sent = new ArrayList<String>();

	@After
	public void stopServer() {
		ServerTasks.stop();
	}

	@Test
	public void commentPopupPostsToServer() throws Exception {
		ServerTasks.start();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setContentView(new FrameLayout(activity));
		// The same "12" and "345" build the comment id for the read-back; the callback here
		// reports floorId as null.
		PopupWindowComment popup = new PopupWindowComment(activity, "12", "345", "标题", "测试", null,
				new PopupWindowComment.CommentListener() {
					@Override
					public void sentComment(String floorId, String content) {
						sent.add(floorId + ":" + content);
					}
				});
		popup.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
		View send = popup.getContentView().findViewById(R.id.comment_send);

		// With an empty box the popup stays open and nothing reaches the listener.
		send.performClick();
		assertTrue(popup.isShowing());

		((EditText) popup.getContentView().findViewById(R.id.comment_edit)).setText("说得好");
		send.performClick();
		// The listener fires only after the server answers, and the popup closes then.
		waitUntil("the comment", () -> sent.size() >= 1);
		assertEquals("[null:说得好]", sent.toString());
		assertFalse(popup.isShowing());

		// Page 1 of this content's comments holds exactly the one just sent.
		ReviewDetails got = (ReviewDetails) run(CommentListTask::new, PopupWindowComment.getCommentId("12", "345"), 1, "").value;
		assertEquals(1, got.commentStructLists.size());
		assertTrue(got.commentStructLists.get(0).content.contains("说得好"));
	}
}

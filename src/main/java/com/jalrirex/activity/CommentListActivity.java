/*
 * Comment list screen: initData reads catID, conID, conTitle and the isTopic0 flag from the intent
 * and gives them to XCommentPListView, which loads and shows the comments. Every touch event is
 * also fed to a single GestureDetector, so a rightward fling closes the screen while a leftward
 * one is ignored.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrirex.view.XCommentPListView;
import com.lorlefen.app.R;
import com.ocean.util.PhoneUtil;

public class CommentListActivity extends BaseActivity implements GestureDetector.OnGestureListener, View.OnTouchListener {

	XCommentPListView commentList;

	String catId, conId, conTitle;
	int pageIndex = 1;

	boolean isTopic = false;//是否话题的评论

	@Override
	public void initViews() {
		super.initViews();
		commentList = (XCommentPListView) findViewById(R.id.com_lv);
	}

	@Override
	public void initData() {
		super.initData();
		catId = getIntent().getStringExtra("catID");
		conId = getIntent().getStringExtra("conID");
		conTitle = getIntent().getStringExtra("conTitle");
		// The extra key is isTopic0; a caller that uses any other key gets false.
		isTopic = getIntent().getBooleanExtra("isTopic0", false);
		headerHolder.headTitleTv.setText("评论");
		headerHolder.headRightTv.setVisibility(View.GONE);
		headerHolder.headTitleTv.setTextColor(getResources().getColor(R.color.cwzx_black));
		headerHolder.headLeftTv.setBackgroundDrawable(null);
		headerHolder.headLeftTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finishActivity();
			}
		});

		commentList.initCatID(catId, conId, conTitle, isTopic, "评论");

		mainLayout = (LinearLayout) findViewById(R.id.main);
		mainLayout.setOnTouchListener(this);
	}

	private float lastTouchX = 0;
	/**
	 * The one-argument constructor makes this activity the listener, so onDown and onFling below
	 * receive its events.
	 */
	private GestureDetector gestureDetector = new GestureDetector(this);

	void init() {
		context = this;
		initViews();
		initData();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector sees every event before the child views do, so the swipe still works when
		// the list consumes the touch. Returning true marks each event as handled, whatever the
		// children return.
		gestureDetector.onTouchEvent(ev);
		super.dispatchTouchEvent(ev);
		return true;
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_commlist);
		init();
	}

	@Override
	public boolean onDown(MotionEvent arg0) {
		// Returning true from onDown is what lets the detector go on to report the fling.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
		// The threshold is in dp because px2dip converts the horizontal distance. For example, a
		// 600 px rightward drag on a 3x screen is 200 dp, which is over 150, so the activity
		// finishes.
		int flag = 150;
		if (PhoneUtil.px2dip(context,e1.getX() - e2.getX()) > flag) {
			// a swipe to the left is ignored
		} else if (PhoneUtil.px2dip(context,e2.getX() - e1.getX()) > flag) {
			finishActivity();
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, final float distanceX,
                            final float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	private LinearLayout mainLayout = null;

	@Override
	public boolean onTouch(View arg0, MotionEvent gestureListener) {
		return gestureDetector.onTouchEvent(gestureListener);
	}
}

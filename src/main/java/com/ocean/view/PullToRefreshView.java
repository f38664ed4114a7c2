/*
 * Wraps a ScrollView so that dragging past its top reveals a header row and dragging past its
 * bottom reveals a footer row, and a release past the full row height starts a refresh or a load.
 * Both effects move one value, the header's top margin. The header sits above the content with a
 * margin of minus its height, so raising the margin slides it into view. Lowering the margin
 * further pushes the content and the footer up. Touch handling records the start point, claims the
 * gesture once it passes the touch slop and the ScrollView is at the matching edge, then moves the
 * margin and updates the header and footer states. Callers must call onHeaderRefreshComplete or
 * onFooterRefreshComplete when loading ends, because no new drag starts while either side is
 * refreshing.
 */
package com.ocean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorlefen.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新、上拉加载更多的容器，包着一个ScrollView。
 * 在ScrollView顶部下拉显示头部，松开后进入刷新并通知OnHeaderRefreshListener；
 * 在底部上拉（允许加载更多时）显示底部，松开后通知OnFooterRefreshListener。
 */
public class PullToRefreshView extends LinearLayout {
	/**
	 * Shared by header and footer: IDLE is collapsed, PULL is partly shown, RELEASE is shown far
	 * enough that letting go refreshes, and REFRESHING is held open until a complete call.
	 */
	private static final int STATE_IDLE = 0;
	private static final int STATE_PULL = 1;
	private static final int STATE_RELEASE = 2;
	private static final int STATE_REFRESHING = 3;
	/** 手指移动距离与头部移动距离之比 */
	private static final float FRICTION = 0.5f;

	private View headerView;
	private View footerView;
	private TextView headerText;
	private TextView headerTime;
	private TextView footerText;
	private View headerArrow;
	private View headerProgress;
	private View footerArrow;
	private View footerProgress;
	private ScrollView scrollView;
	/**
	 * Measured once at construction and used as the resting margin (-headerHeight) and as the
	 * threshold for the header's RELEASE state.
	 */
	private int headerHeight;
	private int footerHeight;
	/**
	 * canPull refuses every new drag while this or footerState is REFRESHING.
	 */
	private int headerState = STATE_IDLE;
	private int footerState = STATE_IDLE;
	private boolean enablePullLoadMore = true;
	/**
	 * Fixed when the drag starts, so a drag that later reverses direction still moves only the
	 * side it began on.
	 */
	private boolean pullingDown;
	/**
	 * Becomes true once the finger passes touchSlop and canPull allows it; after that, intercept
	 * and touch events are routed to the margin logic.
	 */
	private boolean dragging;
	/**
	 * downY is where the finger went down and is used only for the slop test; lastY is the
	 * previous move point, so each move adds only its own small delta to the margin.
	 */
	private float lastY;
	private float downY;
	private final int touchSlop;
	private OnHeaderRefreshListener onHeaderRefreshListener;
	private OnFooterRefreshListener onFooterRefreshListener;

	public PullToRefreshView(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		init();
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		init();
	}

	private void init() {
		setOrientation(VERTICAL);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		headerView = inflater.inflate(R.layout.ocean_refresh_header, this, false);
		headerText = (TextView) headerView.findViewById(R.id.ocean_refresh_text);
		headerTime = (TextView) headerView.findViewById(R.id.ocean_refresh_time);
		headerArrow = headerView.findViewById(R.id.ocean_refresh_arrow);
		headerProgress = headerView.findViewById(R.id.ocean_refresh_progress);
		// The height is taken before the header is added, because the header is laid out with this
		// exact height and then hidden by a negative margin of the same size.
		headerHeight = measureHeight(headerView);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
		// A negative top margin equal to the height places the header just above the visible area,
		// which is the IDLE position that every reset returns to.
		params.topMargin = -headerHeight;
		// Index 0 is used because this runs in the constructor, before the XML children are added,
		// so the header ends up above the ScrollView.
		addView(headerView, 0, params);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The loop keeps going after a match, so if there are several ScrollView children the last
		// one is used; with none, scrollView stays null and canPull never allows a drag.
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof ScrollView) {
				scrollView = (ScrollView) getChildAt(i);
			}
		}
		// The footer is built here rather than in init so that it is appended after the XML
		// children and sits below the ScrollView.
		footerView = LayoutInflater.from(getContext()).inflate(R.layout.ocean_refresh_footer, this, false);
		footerText = (TextView) footerView.findViewById(R.id.ocean_refresh_text);
		footerArrow = footerView.findViewById(R.id.ocean_refresh_arrow);
		footerProgress = footerView.findViewById(R.id.ocean_refresh_progress);
		footerHeight = measureHeight(footerView);
		addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
	}

	/**
	 * Returns a fixed height from the layout's own params when there is one; otherwise it measures
	 * the view with no constraints, so a wrap_content layout reports its natural height.
	 */
	private int measureHeight(View view) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp != null && lp.height > 0) {
			return lp.height;
		}
		view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		return view.getMeasuredHeight();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		// Returning true on a move takes the rest of the gesture away from the ScrollView;
		// returning false on down lets the ScrollView scroll normally until a pull begins.
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The same reset is done in onTouchEvent, because down reaches only one of the two
			// methods depending on whether a child handled it.
			downY = lastY = e.getRawY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			return startDrag(e);
		}
		return false;
	}

	/**
	 * 移动超过触摸阈值且能拉时开始拖动头部或底部
	 */
	private boolean startDrag(MotionEvent e) {
		// The distance is measured from the down point, not from the last move. For example, with
		// a slop of 16 px, a downward move of 20 px from the down point starts a pull when the
		// ScrollView is at its top.
		float dy = e.getRawY() - downY;
		if (Math.abs(dy) > touchSlop && canPull(dy > 0)) {
			// lastY is moved to the point where the drag starts, so the slop distance itself does
			// not jump the header.
			pullingDown = dy > 0;
			lastY = e.getRawY();
			dragging = true;
		}
		return dragging;
	}

	/**
	 * 刷新中不能再拉；下拉要求在顶部，上拉要求允许加载更多且在底部
	 */
	private boolean canPull(boolean down) {
		// Any refresh in progress blocks both directions, so a load and a refresh never run at the
		// same time.
		if (headerState == STATE_REFRESHING || footerState == STATE_REFRESHING || scrollView == null) {
			return false;
		}
		if (down) {
			// At the top means the ScrollView cannot scroll further up; a scrollY of 0 or less
			// allows a pull down.
			return scrollView.getScrollY() <= 0;
		}
		if (!enablePullLoadMore || footerView == null) {
			return false;
		}
		View content = scrollView.getChildAt(0);
		// At the bottom means the content's height fits within scroll position plus visible
		// height. For example, content 1500, height 800, scrollY 700 gives 1500 <= 1500, so a pull
		// up is allowed. A ScrollView with no child counts as at the bottom.
		return content == null || content.getMeasuredHeight() <= scrollView.getScrollY() + scrollView.getHeight();
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = lastY = e.getRawY();
			dragging = false;
			// Returning true on down makes this view receive the following moves when no child
			// took the touch.
			return true;
		case MotionEvent.ACTION_MOVE:
			// When no child took the down event, the drag has to be started here because
			// onInterceptTouchEvent never saw the moves.
			if (!dragging && !startDrag(e)) {
				return true;
			}
			// Only half of the finger's travel is applied, so the row moves slower than the
			// finger. For example, a 60 px move shifts the margin by 30 px.
			float dy = (e.getRawY() - lastY) * FRICTION;
			lastY = e.getRawY();
			if (pullingDown) {
				// Pull down clamps only at the resting margin, so the header cannot go above
				// hidden but can be pulled past its full height. With headerHeight 100, it reaches
				// RELEASE once the margin reaches 0, after about 200 px of finger travel.
				int margin = Math.max(-headerHeight, getHeaderMargin() + (int) dy);
				setHeaderMargin(margin);
				setHeaderState(margin >= 0 ? STATE_RELEASE : STATE_PULL);
			} else {
				// Pull up clamps at the resting margin from above, so only negative travel past it
				// counts. The distance past rest, -headerHeight - margin, is how much of the
				// footer is showing.
				int margin = Math.min(-headerHeight, getHeaderMargin() + (int) dy);
				setHeaderMargin(margin);
				// With headerHeight 100 and footerHeight 80, a margin of -180 or lower gives 80 >=
				// 80 and RELEASE.
				setFooterState(-headerHeight - margin >= footerHeight ? STATE_RELEASE : STATE_PULL);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// A gesture that never passed the slop leaves the margin and states unchanged.
			if (!dragging) {
				return true;
			}
			dragging = false;
			if (pullingDown) {
				// The view is switched to REFRESHING before the listener runs, so the listener
				// already sees a refresh in progress and can call onHeaderRefreshComplete
				// immediately.
				if (headerState == STATE_RELEASE) {
					headerRefreshing();
					if (onHeaderRefreshListener != null) {
						onHeaderRefreshListener.onHeaderRefresh(this);
					}
				} else {
					// A pull released short of RELEASE springs back to hidden; headerState is not
					// REFRESHING here, so the update time is left unchanged.
					onHeaderRefreshComplete();
				}
			} else {
				if (footerState == STATE_RELEASE) {
					footerRefreshing();
					if (onFooterRefreshListener != null) {
						onFooterRefreshListener.onFooterRefresh(this);
					}
				} else {
					onFooterRefreshComplete();
				}
			}
			return true;
		}
		// Only ACTION_DOWN, MOVE, UP and CANCEL are handled above; other actions go to the default
		// handling.
		return super.onTouchEvent(e);
	}

	/**
	 * The header's top margin is the one shared position for both directions: 0 shows the full
	 * header, -headerHeight is rest, and anything below rest shows the footer.
	 */
	private int getHeaderMargin() {
		return ((LayoutParams) headerView.getLayoutParams()).topMargin;
	}

	/**
	 * Setting the params again asks for a new layout, which is what moves the header and
	 * everything below it.
	 */
	private void setHeaderMargin(int margin) {
		LayoutParams params = (LayoutParams) headerView.getLayoutParams();
		params.topMargin = margin;
		headerView.setLayoutParams(params);
	}

	private void setHeaderState(int state) {
		// Moves call this on every event, so the early return keeps the text and arrow from being
		// reset when the state has not changed.
		if (headerState == state) {
			return;
		}
		headerState = state;
		headerArrow.setVisibility(state == STATE_REFRESHING ? View.GONE : View.VISIBLE);
		headerProgress.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
		// The arrow turns 180 degrees in RELEASE to show that letting go will refresh.
		headerArrow.setRotation(state == STATE_RELEASE ? 180 : 0);
		if (state == STATE_RELEASE) {
			headerText.setText(R.string.ocean_release_to_refresh);
		} else if (state == STATE_REFRESHING) {
			headerText.setText(R.string.ocean_refreshing);
		} else {
			headerText.setText(R.string.ocean_pull_to_refresh);
		}
	}

	private void setFooterState(int state) {
		if (footerState == state) {
			return;
		}
		footerState = state;
		footerArrow.setVisibility(state == STATE_REFRESHING ? View.GONE : View.VISIBLE);
		footerProgress.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
		// The footer arrow uses the opposite rotations to the header arrow: 180 while pulling and
		// 0 in RELEASE.
		footerArrow.setRotation(state == STATE_RELEASE ? 0 : 180);
		if (state == STATE_RELEASE) {
			footerText.setText(R.string.ocean_release_to_load);
		} else if (state == STATE_REFRESHING) {
			footerText.setText(R.string.ocean_loading);
		} else {
			footerText.setText(R.string.ocean_pull_to_load);
		}
	}

	/**
	 * 头部进入刷新状态；不调用监听，调用方自己开始加载
	 */
	public void headerRefreshing() {
		// A margin of 0 holds the whole header open. Being public, it can also show the header for
		// a refresh started without a gesture.
		setHeaderMargin(0);
		setHeaderState(STATE_REFRESHING);
	}

	private void footerRefreshing() {
		// Shifts the content up by exactly footerHeight below rest, so the whole footer stays
		// visible while loading.
		setHeaderMargin(-headerHeight - footerHeight);
		setFooterState(STATE_REFRESHING);
	}

	/**
	 * 刷新结束，收起头部并记下更新时间
	 */
	public void onHeaderRefreshComplete() {
		// The update time is written only when a refresh was actually running, not when a short
		// pull is cancelled.
		if (headerState == STATE_REFRESHING) {
			headerTime.setText(getContext().getString(R.string.ocean_updated_at,
					new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date())));
		}
		// Resetting the margin also undoes any pull-up offset, because both directions share this
		// one margin.
		setHeaderMargin(-headerHeight);
		setHeaderState(STATE_IDLE);
	}

	/**
	 * 加载更多结束，收起底部
	 */
	public void onFooterRefreshComplete() {
		// The null check covers a call made before onFinishInflate has created the footer.
		setHeaderMargin(-headerHeight);
		if (footerView != null) {
			setFooterState(STATE_IDLE);
		}
	}

	/**
	 * false时只能下拉刷新，不能上拉加载更多
	 */
	public void setEnablePullLoadMoreDataStatus(boolean enable) {
		enablePullLoadMore = enable;
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		onHeaderRefreshListener = listener;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		onFooterRefreshListener = listener;
	}

	/**
	 * 下拉刷新监听
	 */
	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(PullToRefreshView view);
	}

	/**
	 * 上拉加载更多监听
	 */
	public interface OnFooterRefreshListener {
		void onFooterRefresh(PullToRefreshView view);
	}
}

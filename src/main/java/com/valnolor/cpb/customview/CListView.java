/*
 * Extends ListView with pull-to-refresh at the top and pull-to-load-more at the bottom, both
 * driven by raw touch events. onScroll records where the list sits, which decides whether a touch
 * may start a header or footer drag. handleHeadTouch and handleFootTouch move a small state
 * machine for each end, and updateHeadState/updateFootState redraw the header or footer for the
 * new state. Releasing past the threshold enters a loading state and calls the listener, and the
 * list stays in that state until the caller calls onRefreshComplete or onLoadMoreComplete. Idle
 * scroll positions are also reported to an optional ScrollStateListener.
 */
package com.valnolor.cpb.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valnolor.comm.log.AppLogger;
import com.cydarex.jyh.R;

/**
 * 自定义ListView
 */

public class CListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Header states: COMPLETED means hidden and idle, PULL means dragged but not far enough,
	 * LOOSEN means releasing now will refresh, LOADING means a refresh is running.
	 */
	private final static int HEAD_LOOSEN = 0;
	private final static int HEAD_PULL = 1;
	private final static int HEAD_LOADING = 2;
	private final static int HEAD_COMPLETED = 3;

	/**
	 * Footer states mirror the header ones; COMPLETED and LOADING share their values with the
	 * header constants, while LOOSEN and PULL use different numbers.
	 */
	private final static int FOOT_COMPLETED = 3;
	private final static int FOOT_LOOSEN = 5;
	private final static int FOOT_PULL = 6;
	private final static int FOOT_LOADING = 2;

	/**
	 * Finger travel is divided by this before it becomes header or footer offset, so the view
	 * moves a third as far as the finger. Example: a 60 px header needs 180 px of drag to reach
	 * the release state.
	 */
	private final static int RATIO = 3;

	private String dropDownRefreshText;// 下拉刷新的文字
	private String looseRefreshText;// 回弹刷新的文字
	private LayoutInflater inflater;

	private RefreshListener refreshListener;
	private LoadMoreListener moreListener;

	private LinearLayout headerView;
	private TextView headTips;// 头部提示
	private ImageView headArrow;// 箭头图标
	private ProgressBar headProgress;// 进度条
	/**
	 * Both ends are on by default; turning one off makes onTouchEvent skip its handler entirely.
	 */
	private boolean moreEnabled = true;
	private boolean refreshEnabled = true;

	/**
	 * Measured once in the constructor; used both to hide the header with negative top padding and
	 * as the release threshold.
	 */
	private int headerHeight;// 头布局的高度
	private int headState;// 下拉刷新的状态
	private int touchDownY;// 手指按下的y坐标
	private boolean headTouchStarted;
	/**
	 * Set on reaching LOOSEN so that falling back to PULL plays the arrow's flip-down animation
	 * once; cleared by that update or on finger up.
	 */
	private boolean pullDownReleased;// 下拉回弹的状态

	private RotateAnimation flipUpAnim;// 向上
	private RotateAnimation flipDownAnim;// 向下

	private LinearLayout footerView;
	private TextView footTips;// 底部提示
	private ImageView footArrow;
	private ProgressBar footProgress;

	private int footerHeight;// 底部的高度
	private int footState;
	private int footTouchY;// 手指按下的y坐标
	private boolean footTouchStarted;
	/**
	 * Footer counterpart of pullDownReleased: set on reaching FOOT_LOOSEN and consumed by the next
	 * FOOT_PULL update to flip the arrow back.
	 */
	private boolean loadingMore;
	// 可见条目数与第一个可见位置
	int visibleItemCount;
	private int firstVisibleItem;
	// 剩余多少个
	private int remainingCount;

	// 检测滑动方向手势
	private GestureDetector gestureDetector;
	/**
	 * When true, onInterceptTouchEvent also requires the gesture to be mostly vertical.
	 */
	private boolean limitDetectorEnabled;

	private ScrollStateListener scrollStateListener;

	private ListRefreshListener listRefreshListener;

	/**
	 * The only constructor takes attributes, so the view is built from a layout or with an
	 * AttributeSet.
	 */
	public CListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// In the layout editor none of the header, footer or listeners are built, so every field
		// below stays null there.
		if (!isInEditMode()) {

			// 检测滑动方向手势
			gestureDetector = new GestureDetector(new ScrollGestureListener());
			inflater = LayoutInflater.from(context);
			setFadingEdgeLength(0);
			setCacheColorHint(context.getResources().getColor(
					R.color.transparent));

			// 加载listView刷新的布局
			headerView = (LinearLayout) inflater.inflate(R.layout.list_head,
					this, false);

			// The header is measured before any layout pass so its height is known in the
			// constructor.
			measureView(headerView);

			headerHeight = headerView.getMeasuredHeight();
			// A top padding of minus its own height pushes the header fully out of sight until a
			// pull reveals it.
			headerView.setPadding(0, headerHeight * -1, 0, 0);
			headerView.invalidate();
			// Added as a non-selectable list item at position 0, so it counts in firstVisibleItem,
			// visibleItemCount and totalItemCount.
			addHeaderView(headerView, null, false);

			footerView = (LinearLayout) inflater.inflate(R.layout.list_foot,
					this, false);
			measureView(footerView);

			footerHeight = footerView.getMeasuredHeight();
			footerView.setPadding(0, footerHeight * -1, 0, 0);
			footerView.invalidate();
			addFooterView(footerView, null, false);

			headArrow = (ImageView) headerView
					.findViewById(R.id.head_arrowImageView);
			headProgress = (ProgressBar) headerView
					.findViewById(R.id.head_progressBar);
			headTips = (TextView) headerView.findViewById(R.id.head_tipsTextView);

			// Both arrows rotate about their centre; fillAfter keeps the arrow at its final angle
			// after the animation ends.
			flipUpAnim = new RotateAnimation(0.0f, -180.0f,
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
					0.5f);
			flipUpAnim.setInterpolator(new LinearInterpolator());
			flipUpAnim.setDuration(250);
			flipUpAnim.setFillAfter(true);
			flipDownAnim = new RotateAnimation(-180.0f, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
					0.5f);
			flipDownAnim.setInterpolator(new LinearInterpolator());
			flipDownAnim.setDuration(200);
			flipDownAnim.setFillAfter(true);

			initFooterViews();
			setOnScrollListener(this);
			// Both ends start hidden and idle.
			headState = HEAD_COMPLETED;
			footState = FOOT_COMPLETED;
		}
	}

	private void initFooterViews() {
		footArrow = (ImageView) footerView.findViewById(R.id.foot_arrowImageView);
		footProgress = (ProgressBar) footerView
				.findViewById(R.id.foot_progressBar);
		footTips = (TextView) footerView.findViewById(R.id.foot_tipsTextView);
	}

	/**
	 * Measures a child that is not attached yet. Its height spec is EXACTLY when the layout params
	 * give a positive height, and UNSPECIFIED otherwise, so WRAP_CONTENT reports the height its
	 * content needs.
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	public void setDropDownRefresText(String refreshText) {
		this.dropDownRefreshText = refreshText;
	}

	/**
	 * Custom text shown in both the pull and release states, drawn in white (-1); with it set, the
	 * pull state skips the flip-down animation.
	 */
	public void setLoosenRefresText(String refreshText) {
		this.looseRefreshText = refreshText;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;
		this.visibleItemCount = visibleItemCount;
		// Rows below the last visible one; 0 or less means the footer row is on screen. Example:
		// 20 rows, first 15, 5 visible gives 0.
		this.remainingCount = totalItemCount - firstVisibleItem
				- visibleItemCount;
	}

	/**
	 * Reports only when more than 2 rows are visible. The header and footer are rows too, so the
	 * second argument subtracts whichever of them is on screen. The third argument is a position
	 * code: 0 means both ends are visible, 1 means top only, 2 means bottom only, 3 means in
	 * between.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollStateListener != null) {
			AppLogger.error("onScrollStateChanged-->", scrollState+"--");
			if (visibleItemCount > 2) {
				if (!(remainingCount > 0) && firstVisibleItem == 0 && visibleItemCount > 2
						&& scrollState == 0) {
					// 首尾均无其他条目，且滑动已停止
					scrollStateListener.onScrollChanged(firstVisibleItem,
							visibleItemCount - 2, 0);

				} else if (firstVisibleItem == 0 && visibleItemCount > 2
						&& scrollState == 0) {
					// At the top only the header is subtracted. Example: first 0, 6 visible, rows
					// below gives (0, 5, 1).
					scrollStateListener.onScrollChanged(firstVisibleItem,
							visibleItemCount - 1, 1);
				} else if (!(remainingCount > 0) && visibleItemCount > 2
						&& scrollState == 0) {
					scrollStateListener.onScrollChanged(firstVisibleItem,
							visibleItemCount - 1, 2);
				}
				else if(scrollState == 0&&remainingCount>0&&firstVisibleItem>0){
					scrollStateListener.onScrollChanged(firstVisibleItem,
							visibleItemCount, 3);
				}
				else {

					// Every idle combination is matched above, so this is reached only when
					// scrollState is not 0 (idle).
					scrollStateListener.onScrollIdle();
				}
			}
		}
	}

	/**
	 * Both handlers run before super, so the list still scrolls normally while the header or
	 * footer is dragged.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (refreshEnabled) {
			handleHeadTouch(event);
		}
		if (isMoreEnabled()) {
			handleFootTouch(event);
		}
		return super.onTouchEvent(event);
	}

	private void handleHeadTouch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A pull can start only when the header row is the first visible item.
			if (!headTouchStarted && firstVisibleItem == 0) {// 第一个可见
				touchDownY = (int) event.getY();
				headTouchStarted = true;
			}
			break;
		case MotionEvent.ACTION_MOVE:// 移动的坐标
			int nowY = (int) event.getY();
			// Tracking also starts mid-gesture, so scrolling back to the top and continuing down
			// turns into a pull from that point.
			if (!headTouchStarted && firstVisibleItem == 0) {// 第一个可见
				touchDownY = nowY;
				headTouchStarted = true;
			}
			// No transitions happen while loading; the loading state is left through
			// onRefreshComplete().
			if (headState != HEAD_LOADING && headTouchStarted
					&& headState != 4) {

				// The three checks run in sequence, so one move event can change state and then
				// adjust padding for the new state.
				if (headState == HEAD_LOOSEN) {
					// Pins the list to its top while the header is being pulled.
					this.setSelection(0);
					// 回弹到未达释放高度
					if ((nowY - touchDownY) / RATIO < headerHeight
							&& nowY - touchDownY > 0) {
						headState = HEAD_PULL;
						updateHeadState();
					} else if (nowY - touchDownY <= 0) {
						headState = HEAD_COMPLETED;
						updateHeadState();
					}
				}
				if (headState == HEAD_PULL) {
					this.setSelection(0);
					// 下拉到可以释放状态
					if ((nowY - touchDownY) / RATIO >= headerHeight) {
						// Reaching headerHeight after dividing by RATIO arms the refresh and marks
						// the release so a later fall-back can flip the arrow.
						headState = HEAD_LOOSEN;
						// 下拉释放开始
						pullDownReleased = true;
						updateHeadState();
					} else if (nowY - touchDownY <= 0) {
						headState = HEAD_COMPLETED;
						updateHeadState();
					}
				}
				// From hidden, any downward travel starts a pull; zero or upward travel keeps it
				// hidden.
				if (headState == HEAD_COMPLETED) {

					// 可以下拉
					if (nowY - touchDownY > 0) {
						headState = HEAD_PULL;
						updateHeadState();
					}
				}

				if (headState == HEAD_PULL || headState == HEAD_LOOSEN) {

					// The offset grows from -headerHeight to 0 as the drag reaches the threshold
					// and past 0 beyond it. Example: header 60, drag 90 gives -30, so half the
					// header shows.
					headerView.setPadding(0, (nowY - touchDownY) / RATIO
							- headerHeight, 0, 0);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			// Released short of the threshold: the header hides again and no refresh starts.
			if (headState == HEAD_PULL) {// 下拉刷新
				headState = HEAD_COMPLETED;
				updateHeadState();
			}
			// Released past the threshold: the header stays fully shown in LOADING and the refresh
			// listener is called once.
			if (headState == HEAD_LOOSEN) {// 松开刷新
				headState = HEAD_LOADING;
				updateHeadState();
				notifyRefresh();
			}
			// Tracking ends with every finger-up, so the next gesture needs a fresh start point.
			headTouchStarted = false;
			pullDownReleased = false;
			break;
		}
	}

	/**
	 * Mirrors handleHeadTouch for the bottom, using upward travel (footTouchY - y) instead of
	 * downward.
	 */
	private void handleFootTouch(MotionEvent event) {
		if (event == null) {
			return;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A footer pull can start only when no rows remain below the visible ones.
			if (!footTouchStarted && remainingCount <= 0) {
				footTouchStarted = true;

				// 手指按下的y坐标
				footTouchY = (int) event.getY();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int y = (int) event.getY();
			if (!footTouchStarted && remainingCount <= 0) {
				footTouchStarted = true;
				footTouchY = y;
			}
			if (footState != FOOT_LOADING && footTouchStarted
					&& footState != 4) {
				if (footState == FOOT_LOOSEN) {
					if (getAdapter() != null) {
						// getAdapter includes the header and footer rows, so count - 1 pins the
						// list to its last row while the footer is dragged.
						this.setSelection(getAdapter().getCount() - 1);
					}
					if (y - footTouchY < 0
							&& (footTouchY - y) / RATIO < footerHeight) {
						footState = FOOT_PULL;
						updateFootState();

					} else if ((y - footTouchY) >= 0) {
						footState = FOOT_COMPLETED;
						updateFootState();
					}

				}
				if (footState == FOOT_PULL) {
					if (getAdapter() != null) {
						this.setSelection(getAdapter().getCount() - 1);
					}
					// Upward travel divided by RATIO reaching footerHeight arms loading more.
					if ((footTouchY - y) / RATIO >= footerHeight) {
						footState = FOOT_LOOSEN;
						loadingMore = true;
						updateFootState();
					} else if ((y - footTouchY) >= 0) {
						footState = FOOT_COMPLETED;
						updateFootState();
					}
				}
				if (footState == FOOT_COMPLETED) {
					if (footTouchY - y > 0) {
						footState = FOOT_PULL;
						updateFootState();
					}
				}
				if (footState == FOOT_PULL || footState == FOOT_LOOSEN) {

					// Same offset rule as the header: -footerHeight when the drag begins, 0 at the
					// threshold.
					footerView.setPadding(0, (footTouchY - y) / RATIO
							- footerHeight, 0, 0);

				}

			}
			break;
		case MotionEvent.ACTION_UP:
			if (footState == FOOT_PULL) { // 上拉加载松开后状态还是上拉加载文本时
				footState = FOOT_COMPLETED;
				updateFootState();
			}
			// Released past the threshold: the footer stays shown in FOOT_LOADING and the
			// load-more listener is called.
			if (footState == FOOT_LOOSEN) {
				footState = FOOT_LOADING;
				updateFootState();
				// 加载数据
				notifyLoadMore();
			}
			footTouchStarted = false;
			loadingMore = false;
			break;
		}
	}

	/**
	 * Redraws the header for headState; callers set the state first.
	 */
	private void updateHeadState() {
		switch (headState) {
		case HEAD_COMPLETED:
			headerView.setPadding(0, headerHeight * -1, 0, 0);
			headProgress.setVisibility(View.GONE);
			headArrow.clearAnimation();
			headArrow.setImageResource(R.drawable.list_arrow);
			headTips.setText(getResources().getString(R.string.drop_down_refresh));
			break;

		case HEAD_PULL:
			// Called every time the header enters PULL, both from hidden and when falling back
			// from LOOSEN.
			if(listRefreshListener!=null){
				listRefreshListener.onPullDownReset();
			}
			headProgress.setVisibility(View.GONE);
			headTips.setVisibility(View.VISIBLE);
			headArrow.clearAnimation();
			headArrow.setVisibility(View.VISIBLE);
			// A custom release text overrides the default pull text here as well.
			if (looseRefreshText != null) {
				headTips.setText(looseRefreshText);
				headTips.setTextColor(-1);
			} else {
				if (pullDownReleased) {
					pullDownReleased = false;
					headArrow.clearAnimation();
					headArrow.startAnimation(flipDownAnim);
					headTips.setText(getResources().getString(
							R.string.drop_down_refresh));
				} else {
					headTips.setText(getResources().getString(
							R.string.drop_down_refresh));
				}
			}
			break;
		case HEAD_LOOSEN:
			// Called every time the header reaches LOOSEN, so a drag that crosses the threshold
			// back and forth calls it repeatedly.
			if (listRefreshListener != null) {
				listRefreshListener.onReleaseToRefresh();
			}
			headArrow.setVisibility(View.VISIBLE);
			headProgress.setVisibility(View.GONE);
			headTips.setVisibility(View.VISIBLE);

			headArrow.clearAnimation();
			headArrow.startAnimation(flipUpAnim);
			if (looseRefreshText != null) {
				headTips.setText(looseRefreshText);
				headTips.setTextColor(-1);
			} else {
				headTips.setText(getResources().getString(
						R.string.loosen_refresh));
			}
			break;
		case HEAD_LOADING:
			// Zero padding keeps the whole header visible while loading.
			headerView.setPadding(0, 0, 0, 0);
			headProgress.setVisibility(View.VISIBLE);
			headArrow.clearAnimation();
			headArrow.setVisibility(View.GONE);
			headTips.setText(getResources().getString(R.string.refreshing));
			break;
		}
	}

	/**
	 * Footer counterpart of updateHeadState; loading shows the same refreshing text as the header.
	 */
	private void updateFootState() {
		switch (footState) {
		case FOOT_COMPLETED:
			footerView.setPadding(0, footerHeight * -1, 0, 0);
			footProgress.setVisibility(View.GONE);
			footArrow.clearAnimation();
			footArrow.setImageResource(R.drawable.list_arrow);
			footTips.setText(getResources().getString(R.string.drop_up_more));
			break;
		case FOOT_LOOSEN:
			footArrow.setVisibility(View.VISIBLE);
			footProgress.setVisibility(View.GONE);
			footTips.setVisibility(View.VISIBLE);
			footArrow.clearAnimation();
			footArrow.startAnimation(flipUpAnim);
			footTips.setText(getResources().getString(R.string.loosen_more));
			break;
		// 上拉状态
		case FOOT_PULL:
			footProgress.setVisibility(View.GONE);
			footTips.setVisibility(View.VISIBLE);
			footArrow.clearAnimation();
			footArrow.setVisibility(View.VISIBLE);
			// Plays flip-down only when falling back from FOOT_LOOSEN, then clears the flag so it
			// plays once.
			if (loadingMore) {
				loadingMore = false;
				footArrow.clearAnimation();
				footArrow.startAnimation(flipDownAnim);
				footTips.setText(getResources().getString(R.string.drop_up_more));
			} else {
				footTips.setText(getResources().getString(R.string.drop_up_more));
			}
			break;
		case FOOT_LOADING:
			// Zero padding keeps the whole footer visible while loading.
			footerView.setPadding(0, 0, 0, 0);
			footProgress.setVisibility(View.VISIBLE);
			footArrow.clearAnimation();
			footArrow.setVisibility(View.GONE);
			footTips.setText(getResources().getString(R.string.refreshing));
			break;
		}

	}

	/**
	 * With no listener set the header still enters LOADING and stays there until
	 * onRefreshComplete.
	 */
	private void notifyRefresh() {
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}

	}

	/**
	 * Must be called when a refresh ends; move events are ignored while in LOADING, so without it
	 * the header stays shown.
	 */
	public void onRefreshComplete() {
		headState = HEAD_COMPLETED;
		updateHeadState();
	}

	/**
	 * Only stops new header gestures; a header already in LOADING stays until onRefreshComplete.
	 */
	public void setRefreshEnable(boolean refreshEnabled) {
		this.refreshEnabled = refreshEnabled;
	}

	public void setonRefreshListener(RefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	private void notifyLoadMore() {
		if (moreListener != null) {
			moreListener.onLoadMore();
		}
	}

	/**
	 * Must be called when loading more ends, for the same reason as onRefreshComplete.
	 */
	public void onLoadMoreComplete() {
		footState = FOOT_COMPLETED;
		updateFootState();
	}

	public LoadMoreListener getMoreListener() {
		return moreListener;
	}

	public void setMoreListener(LoadMoreListener moreListener) {
		this.moreListener = moreListener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// With the limit on, the list intercepts only when super wants to and the detector reports
		// a mostly vertical scroll; && means the detector sees only events super would intercept.
		return limitDetectorEnabled ? super.onInterceptTouchEvent(ev)
				&& gestureDetector.onTouchEvent(ev)
				: super.onInterceptTouchEvent(ev);
	}

	/**
	 * 设置检测垂直滑动手势
	 * 
	 * @param limitDetector
	 */
	public void setLimitDetector(boolean limitDetector) {
		this.limitDetectorEnabled = limitDetector;
	}

	public boolean isMoreEnabled() {
		return this.moreEnabled;
	}

	public void setMoreEnable(boolean isMoreEnabled) {
		this.moreEnabled = isMoreEnabled;
	}

	// 检测手势是否是垂直滑动
	class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			// Ties count as vertical. Example: distanceX 5, distanceY 5 returns true.
			return Math.abs(distanceY) >= Math.abs(distanceX);
		}

	}

	public void setScrollStateChanged(ScrollStateListener listener) {
		this.scrollStateListener = listener;
	}

	public void setOnListRefreshListener(ListRefreshListener listener) {
		this.listRefreshListener = listener;
	}

	// 刷新接口
	public interface RefreshListener {
		public void onRefresh();
	}

	// 加载更多接口
	public interface LoadMoreListener {
		public void onLoadMore();
	}

	/**
	 * onScrollChanged gets the visible row count with the header or footer taken out, plus the 0-3
	 * position code from onScrollStateChanged, not an AbsListView scroll state.
	 */
	public interface ScrollStateListener {
		void onScrollIdle();

		// 滑动状态
		void onScrollChanged(int firstVisibleItem, int lastVisibleItem,
				int scrollState);
	}

	/**
	 * Hooks for extra feedback as the header crosses the release threshold in either direction.
	 */
	public interface ListRefreshListener {
		void onReleaseToRefresh();

		void onPullDownReset();
	}
}

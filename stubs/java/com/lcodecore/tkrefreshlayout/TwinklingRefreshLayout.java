// Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout): a layout around one
// scrolling content view. Pulling the content down past the header height refreshes, pulling it
// up past the footer height loads more; both go to the RefreshListenerAdapter and run until the
// caller finishes them.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

public class TwinklingRefreshLayout extends FrameLayout {

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    /** The header floats over the content instead of pushing it down. */
    protected boolean floatRefresh;

    private boolean enableLoadmore = true;
    private boolean enableOverScroll = true;

    private final LinearLayout bodyLayout;
    private final FrameLayout extraHeadLayout;
    private final FrameLayout headLayout;
    private final FrameLayout bottomLayout;
    private View contentView;
    /**
     * Null until setHeaderView is called, so no header shows; the library installs a default
     * header view, as it does a default bottom view.
     */
    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter refreshListener;

    private final float headHeight;
    private final float maxHeadHeight;
    private final float bottomHeight;
    private final float maxBottomHeight;
    private final int touchSlop;

    private float downY;
    private int pullState = PULL_NONE;
    private float pullDistance;
    private boolean refreshing;
    private boolean loadingMore;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub ignores XML attributes and fixes the header and footer at 60dp with a 120dp limit;
     * the library reads these settings from its tr_ layout attributes.
     */
    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headHeight = DensityUtil.dp2px(context, 60f);
        maxHeadHeight = DensityUtil.dp2px(context, 120f);
        bottomHeight = DensityUtil.dp2px(context, 60f);
        maxBottomHeight = DensityUtil.dp2px(context, 120f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        bodyLayout = new LinearLayout(context);
        bodyLayout.setOrientation(LinearLayout.VERTICAL);
        extraHeadLayout = new FrameLayout(context);
        bodyLayout.addView(extraHeadLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        headLayout = new FrameLayout(context);
        bottomLayout = new FrameLayout(context);
        addView(bodyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(headLayout, new LayoutParams(LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.TOP));
        addView(bottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, (int) bottomHeight, Gravity.BOTTOM));
        moveHead(0);
        moveBottom(0);
    }

    /** The content view from the layout file goes below the fixed extra headers. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == bodyLayout || child == headLayout || child == bottomLayout) {
            super.addView(child, index, params);
        } else {
            contentView = child;
            bodyLayout.addView(child, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public void setHeaderView(IHeaderView headerView) {
        this.headerView = headerView;
        headLayout.removeAllViews();
        headLayout.addView(headerView.getView());
    }

    public void setBottomView(IBottomView bottomView) {
        this.bottomView = bottomView;
        bottomLayout.removeAllViews();
        bottomLayout.addView(bottomView.getView());
    }

    /** Adds a view above the content that moves with it. */
    public void addFixedExHeader(View view) {
        extraHeadLayout.addView(view);
    }

    public void setFloatRefresh(boolean floatRefresh) {
        this.floatRefresh = floatRefresh;
        if (floatRefresh) {
            headLayout.bringToFront();
        }
    }

    /** Whether the content may be pulled past its ends where no refresh or load-more is done. */
    public void setEnableOverScroll(boolean enableOverScroll) {
        this.enableOverScroll = enableOverScroll;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * The header jumps straight to its height, and onRefresh runs inside this call; the library
     * animates the header in first.
     */
    public void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        moveHead(headHeight);
        if (headerView != null) {
            headerView.startAnim(maxHeadHeight, headHeight);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /**
     * The header snaps closed at once here, and so does the footer in finishLoadmore; the library
     * animates both back.
     */
    public void finishRefreshing() {
        refreshing = false;
        if (headerView != null) {
            headerView.onFinish();
        }
        moveHead(0);
        if (headerView != null) {
            headerView.reset();
        }
    }

    private void startLoadMore() {
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        moveBottom(bottomHeight);
        if (bottomView != null) {
            bottomView.startAnim(maxBottomHeight, bottomHeight);
        }
        if (refreshListener != null) {
            refreshListener.onLoadMore(this);
        }
    }

    public void finishLoadmore() {
        loadingMore = false;
        if (bottomView != null) {
            bottomView.onFinish();
        }
        moveBottom(0);
        if (bottomView != null) {
            bottomView.reset();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullState = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev.getY() - downY);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /** Starts a pull once the move passes the touch slop at an end the content cannot scroll past. */
    private boolean startPull(float dy) {
        if (refreshing || loadingMore || contentView == null) {
            return false;
        }
        if (dy > touchSlop && !contentView.canScrollVertically(-1)) {
            pullState = PULL_DOWN;
        } else if (dy < -touchSlop && !contentView.canScrollVertically(1) && (enableLoadmore || enableOverScroll)) {
            pullState = PULL_UP;
        }
        return pullState != PULL_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Taken so that the moves over content that ignores touches come here too.
                downY = ev.getY();
                pullState = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pullState == PULL_NONE && !startPull(ev.getY() - downY)) {
                    return true;
                }
                float dy = (ev.getY() - downY) / 2;
                if (pullState == PULL_DOWN) {
                    moveHead(Math.max(0, Math.min(dy, maxHeadHeight)));
                    if (headerView != null) {
                        headerView.onPullingDown(pullDistance / headHeight, maxHeadHeight, headHeight);
                    }
                } else {
                    moveBottom(Math.max(0, Math.min(-dy, maxBottomHeight)));
                    if (bottomView != null) {
                        bottomView.onPullingUp(pullDistance / bottomHeight, maxBottomHeight, bottomHeight);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (pullState == PULL_DOWN) {
                    if (released && pullDistance >= headHeight) {
                        startRefresh();
                    } else {
                        if (headerView != null) {
                            headerView.onPullReleasing(pullDistance / headHeight, maxHeadHeight, headHeight);
                        }
                        moveHead(0);
                    }
                } else if (pullState == PULL_UP) {
                    if (released && enableLoadmore && pullDistance >= bottomHeight) {
                        startLoadMore();
                    } else {
                        if (bottomView != null) {
                            bottomView.onPullReleasing(pullDistance / bottomHeight, maxBottomHeight, bottomHeight);
                        }
                        moveBottom(0);
                    }
                }
                pullState = PULL_NONE;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void moveHead(float distance) {
        pullDistance = distance;
        headLayout.setTranslationY(distance - headHeight);
        bodyLayout.setTranslationY(floatRefresh ? 0 : distance);
    }

    private void moveBottom(float distance) {
        pullDistance = distance;
        bottomLayout.setTranslationY(bottomHeight - distance);
        bodyLayout.setTranslationY(-distance);
    }
}

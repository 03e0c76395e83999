/*
 * Wraps a RecyclerView in a SwipeRefreshLayout, adds a footer row for pull-up loading, and keeps
 * one State value that gates both refresh and load more. Every touch passes through handleTouch,
 * which measures the vertical drag and switches the footer between its hint states. When scrolling
 * stops on the footer after a long enough upward drag, the load-more listener fires. A new load
 * starts only from Normal, and a refresh only from Normal or NoMore, so callers must end each
 * cycle with finishLoadMore, setNoMore or setNoRecord. The caller's adapter sits inside
 * WrapAdapter, which appends the footer as the last item while load more is enabled.
 */
package com.valnolor.cpb.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

public class CRecyclerView extends FrameLayout {
    private Context context;

    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private WrapAdapter wrapAdapter;

    private SwipeRefreshLayout refreshLayout;
    private RefreshListener refreshListener;
    private LoadMoreListener loadMoreListener;

    /**
     * Y of the last ACTION_DOWN, reset to 0 when the finger lifts; it is the origin for
     * dragDistance.
     */
    private float touchDownY;
    /**
     * Current Y minus touchDownY on each move, so a negative value means the finger went up. It is
     * not cleared when the finger lifts, so the scroll listener can still read it when scrolling
     * later settles. It is reset to 0 only when a load starts.
     */
    private float dragDistance;
    /**
     * Shared by the touch handler, the scroll listener and the swipe listener; it starts as
     * Normal.
     */
    private State state = State.Normal;

    /**
     * Footer texts are read from resources when the view is built; WrapAdapter reads the current
     * value each time the footer shows NoMore or NoRecord, so the setters below take effect on the
     * next footer update.
     */
    private CharSequence promptNoMore
            = ResourceUtils.getString(R.string.no_more_records);
    private CharSequence promptNoRecord
            = ResourceUtils.getString(R.string.no_records);

    public CRecyclerView(Context context) {
        super(context);
        init(context, null, 0);
    }
    public CRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }
    public CRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }


    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;

        initViews(attrs, defStyle);
    }

    private void initViews(AttributeSet attrs, int defStyle) {
        // Inflated with no parent and then added, so the layout root's layout_ attributes are
        // dropped and FrameLayout's default params apply.
        View view = View.inflate(getContext(), R.layout.cview_recyclerview, null);

        refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swipe_refresh_widget);
        recyclerView = (RecyclerView)view.findViewById(R.id.inner_recycler_view);
        addView(view);

        // Values are read by index: 0 is the divider height (default 1 px), 1 is the divider color
        // (default black), and 3 turns pull-to-refresh on or off (default on).
        TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.CRecyclerView, defStyle, 0);
        float dividerHeight = array.getDimension(0, 1);

        int dividerBackgroundColor = array.getColor(1, Color.BLACK);

        boolean refreshEnabled = array.getBoolean(3, true);

        array.recycle();


        // Tells RecyclerView that adapter changes never change its own size, so it can skip
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        // The divider uses the height and color read above; DividerItemDecoration decides whether
        // the footer row gets one.
        recyclerView.addItemDecoration(new DividerItemDecoration(this.context,
                dividerHeight, dividerBackgroundColor));
        //初始一个空的Adapter
        this.setWrapAdapter(new WrapAdapter());
        // The empty WrapAdapter installed just above means wrapAdapter is never null after
        // construction, which setOnLoadMoreListener, setAdapter and notifyDataChanged rely on.
        this.refreshLayout.setEnabled(refreshEnabled);
    }

    /**
     * A swipe starts a refresh only when a listener is set and state is Normal or NoMore;
     * otherwise the spinner is cancelled at once. setNoRecord is the only method here that stops
     * the spinner after an accepted refresh.
     */
    public void setOnRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null
                        && (State.Normal == state || State.NoMore == state)) {
                    // State changes before the listener runs, so a second swipe during the refresh
                    // is refused.
                    state = State.Refreshing;
                    refreshListener.onRefresh2();
                }
                else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
        // Enabling load more adds the footer to the item count straight away.
        this.wrapAdapter.setLoadMoreEnabled2(true);

        // setOnScrollListener replaces any scroll listener set earlier this way.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                // Checked only when scrolling comes to rest. The last fully visible position must
                // be the footer, load more must still be on, state must be Normal, and the last
                // drag must have gone more than 500 px up. For example, 20 data rows plus the
                // footer give a count of 21, so position 20 must be fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisibleItem + 1 == wrapAdapter.getItemCount()
                            && loadMoreListener != null
                            && wrapAdapter.isLoadMoreEnabled()
                        && State.Normal == state
                            && dragDistance < -500) {
                        // Clearing the drag stops the next idle event from firing again without a
                        // new gesture. LoadingMore also stops handleTouch from changing the footer
                        // until finishLoadMore or setNoMore is called.
                        dragDistance = 0;
                        state = State.LoadingMore;
                        updateFooter(State.LoadingMore);
                        loadMoreListener.onLoadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before normal dispatch, so the drag is tracked even when the inner RecyclerView
        // consumes the event; the return value of handleTouch is ignored.
        this.handleTouch(ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 处理touch事件，改变footer的显示
     */
    private boolean handleTouch(MotionEvent ev) {
        // Tracking runs only while load more is on and state is Normal, ToRefresh or ToLoadMore.
        // During a load, or after NoMore or NoRecord, the footer is left alone. Only the footer's
        // look changes here; the state field itself is not changed.
        if (wrapAdapter != null && wrapAdapter.isLoadMoreEnabled()
                && (State.Normal == state || State.ToRefresh == state
                || State.ToLoadMore == state)) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    touchDownY = 0;
                    // Lifting the finger puts the footer back to its hidden Normal look, while
                    // dragDistance keeps its value for the scroll listener.
                    updateFooter(State.Normal);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: down at y=800 and a move to y=760 gives -40, below -30, so the pull
                    // hint shows. A further move to y=250 gives -550, which later passes the -500
                    // load threshold.
                    dragDistance = ev.getY() - touchDownY;
                    if (dragDistance < -30) {
                        updateFooter(State.ToLoadMore);
                    } else {
                        updateFooter(State.Normal);
                    }
                    break;
            }
        }
        return false;
    }


    /**
     * Because construction always installs a WrapAdapter, this swaps the inner adapter and keeps
     * the load-more flag. Re-setting the adapter on the RecyclerView makes it rebind all rows.
     */
    public void setAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        if (wrapAdapter == null) {
            wrapAdapter = new WrapAdapter(adapter);
        } else {
            wrapAdapter.setInnerAdapter(adapter);
        }
        recyclerView.setAdapter(this.wrapAdapter);
    }

    public RecyclerView.Adapter getAdapter() {
        // Returns the caller's adapter, not the wrapper.
        return this.wrapAdapter == null ? null : this.wrapAdapter.getInnerAdapter();
    }

    public WrapAdapter getWrapAdapter() {
        return this.wrapAdapter;
    }

    private void setWrapAdapter(WrapAdapter adapter) {
        this.wrapAdapter = adapter;
        this.recyclerView.setAdapter(wrapAdapter);
    }

    public void notifyDataChanged() {
        // Goes through the wrapper so the footer row is counted too.
        wrapAdapter.notifyDataSetChanged();
    }

    public void clearNoRecord() {
        setNoRecord(false);
    }

    /**
     * Always stops the spinner. True sets NoRecord, shows the no-record prompt and disables
     * pull-to-refresh. False returns to Normal and re-enables refresh even if the XML attribute
     * turned it off, but it leaves the footer as it was.
     */
    public void setNoRecord(boolean noRecord) {
        this.refreshLayout.setRefreshing(false);
        if (noRecord) {
            this.state = State.NoRecord;
            updateFooter(State.NoRecord);
        } else {
            this.state = State.Normal;
        }
        this.refreshLayout.setEnabled(!noRecord);

    }

    public void finishLoadMore() {
        setNoMore(false);
    }

    /**
     * NoMore blocks further loads but still allows a refresh. The footer changes only if load more
     * is on and the footer row has been created.
     */
    public void setNoMore(boolean noMore) {
        if (noMore) {
            updateFooter(State.NoMore);
            this.state = State.NoMore;
        } else {
            updateFooter(State.Normal);
            this.state = State.Normal;
        }
    }

    private void updateFooter(State state) {
        if (wrapAdapter != null) {
            wrapAdapter.updateFooter(state);
        }
    }

    public CharSequence getCsPromptNoMore() {
        return promptNoMore;
    }

    public void setCsPromptNoMore(CharSequence csPromptNoMore) {
        this.promptNoMore = csPromptNoMore;
    }

    public CharSequence getCsPromptNoRecord() {
        return promptNoRecord;
    }

    public void setCsPromptNoRecord(CharSequence csPromptNoRecord) {
        this.promptNoRecord = csPromptNoRecord;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshLayout.setEnabled(enabled);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (wrapAdapter != null) {
            wrapAdapter.setLoadMoreEnabled2(enabled);
        }
    }

    /**
     * 上拉易于观察的枚举
     */
    private enum State {
        ToLoadMore, //满足条件上拉, 准备加载更多
        LoadingMore, //正在加载更多
        NoRecord, //没有记录
        NoMore, //没有更多
        Normal, //普通状态
        ToRefresh, //下拉即将进行，准备刷新
        Refreshing //正在刷新
    }

    /**
     * Acts only when the flag is true; false leaves the view untouched rather than setting the
     * no-record state.
     */
    public static void clearNoRecordIf(CRecyclerView recyclerView, boolean noRecord) {
        if (noRecord) {
            recyclerView.clearNoRecord();
        }
    }

    /**
     * Acts only when the flag is true; false does nothing.
     */
    public static void finishLoadMoreIf(CRecyclerView recyclerView, boolean finished) {
        if (finished) {
            recyclerView.finishLoadMore();
        }
    }

    public static void setRefreshEnabledFor(CRecyclerView recyclerView,
                                             boolean enabled) {
        recyclerView.setRefreshEnabled(enabled);
    }

    public static void setLoadMoreEnabledFor(CRecyclerView recyclerView,
                                             boolean enabled) {
        recyclerView.setLoadMoreEnabled(enabled);
    }

    /**
     * Called once for each accepted swipe, after state has become Refreshing.
     */
    public interface RefreshListener {
        public void onRefresh2();
    }

    public interface LoadMoreListener {
        public void onLoadMore();
    }

    /***************************
     * Adapter类
     ***************************/
    public class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Non-static inner class, so it reads the outer view's prompt texts. innerAdapter may be
         * null, in which case only the footer (if enabled) is counted.
         */
        private RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter;
        /**
         * The most recently created footer holder, null until the footer row is first created;
         * updateFooter changes only this one.
         */
        private FooterViewHolder footerHolder;

        /**
         * Off until setOnLoadMoreListener or setLoadMoreEnabled turns it on.
         */
        private boolean loadMoreEnabled = false;

        public WrapAdapter() {
        }
        public WrapAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
            this.innerAdapter = adapter;
        }

        public void setLoadMoreEnabled2(boolean loadMoreEnabled) {
            this.loadMoreEnabled = loadMoreEnabled;
        }
        public boolean isLoadMoreEnabled() {
            return this.loadMoreEnabled;
        }

        public RecyclerView.Adapter<RecyclerView.ViewHolder> getInnerAdapter() {
            return this.innerAdapter;
        }
        public void setInnerAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
            this.innerAdapter = adapter;
        }

        /**
         * Normal, ToRefresh and Refreshing fall to the default case, which makes the footer
         * INVISIBLE so its row keeps its height. ToLoadMore shows the pull hint, LoadingMore shows
         * progress, and NoMore and NoRecord show the matching prompt text.
         */
        private void updateFooter(State footerState) {
            if (this.footerHolder != null && isLoadMoreEnabled()) {
                switch (footerState) {
                    case ToLoadMore:
                        this.footerHolder.itemView.setVisibility(View.VISIBLE);
                        this.footerHolder.toLoadView.setVisibility(View.VISIBLE);
                        this.footerHolder.loadingView.setVisibility(View.GONE);
                        this.footerHolder.promptView.setVisibility(View.GONE);
                        break;
                    case LoadingMore:
                        this.footerHolder.itemView.setVisibility(View.VISIBLE);
                        this.footerHolder.toLoadView.setVisibility(View.GONE);
                        this.footerHolder.loadingView.setVisibility(View.VISIBLE);
                        this.footerHolder.promptView.setVisibility(View.GONE);
                        break;
                    case NoMore:
                        this.footerHolder.itemView.setVisibility(View.VISIBLE);
                        this.footerHolder.toLoadView.setVisibility(View.GONE);
                        this.footerHolder.loadingView.setVisibility(View.GONE);
                        this.footerHolder.promptView.setText(
                                promptNoMore);
                        this.footerHolder.promptView.setVisibility(View.VISIBLE);
                        break;
                    case NoRecord:
                        this.footerHolder.itemView.setVisibility(View.VISIBLE);
                        this.footerHolder.toLoadView.setVisibility(View.GONE);
                        this.footerHolder.loadingView.setVisibility(View.GONE);
                        this.footerHolder.promptView.setText(
                                promptNoRecord);
                        this.footerHolder.promptView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        this.footerHolder.itemView.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        }

        @Override
        public int getItemCount() {
            // Example: 20 inner items with load more on gives 21; no inner adapter with load more
            // on gives 1, the footer alone.
            int wrapCount = 0;
            if (loadMoreEnabled) {
                wrapCount = 1;
            }
            if (innerAdapter == null) {
                return wrapCount;
            } else {
                return innerAdapter.getItemCount() + wrapCount;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The footer is view type 2. Other positions pass the inner adapter's type through, so
            // inner rows must not use type 2, because onCreateViewHolder treats it as the footer.
            return (loadMoreEnabled && position == getItemCount() - 1) ?
                    2 : (innerAdapter == null ? super.getItemViewType(position)
                    : innerAdapter.getItemViewType(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (loadMoreEnabled && 2 == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.crecyclerview_footerview, parent, false);
                //对这个view做一个处理，让其能够填充满RecyclerView
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));

                // Each footer creation replaces the stored holder, so updateFooter always targets
                // the newest one.
                this.footerHolder = new FooterViewHolder(view);

                return this.footerHolder;
            } else {
                return innerAdapter == null ? null
                        : innerAdapter.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The footer has nothing to bind, since updateFooter sets its look. Because the footer
            // is last, every other position maps one-to-one onto the inner adapter.
            if (loadMoreEnabled && getItemCount() - 1 == position) {
                //底部视图
            } else {
                if (innerAdapter != null) {
                    innerAdapter.onBindViewHolder(viewHolder, position);
                }
            }
        }

        /**
         * Holds the three footer child views, found by id, whose visibility updateFooter switches.
         */
        class FooterViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout loadingView;
            public LinearLayout toLoadView;
            public TextView promptView;

            public FooterViewHolder(View itemView) {
                super(itemView);

                loadingView = (LinearLayout) itemView.findViewById(R.id.ll_loading);
                toLoadView = (LinearLayout) itemView.findViewById(R.id.ll_to_load);
                promptView = (TextView) itemView.findViewById(R.id.tv_prompt_no_records);
            }
        }
    }
}

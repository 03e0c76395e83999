/*
 * Shows a plan's closed trade records, either as a paginated list in a refreshable recycler or as
 * at most two rows built directly into this layout. bindData stores the navigator and plan id and
 * loads the first page of ten. A full-list result installs the refresh and load-more handlers, and
 * load-more requests the next page using the last record's loadCase as the cursor. First-page
 * results replace the adapter's data, and later pages are appended to it. setLimitTwoItemRecords
 * and setRecords take a caller-supplied list and make no request.
 */
package com.valnolor.cpb.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.domain.incubator.PlanType;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.PlanOrderRecordsClosedRes;
import com.cydarex.jyh.domain.fx.FxBaseOrder;
import com.cydarex.jyh.helper.LoadingDialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 交易记录
 */
public class OrderRecordSection extends LinearLayout {
    /**
     * Resolved once, when the class is first loaded.
     */
    private static final String noMoreHint = ResourceUtils.getString(R.string.no_more_trading_records);

    private SimpleOrderRecordAdapter recordAdapter;
    private CRecyclerView recordView;


    /**
     * Two builds at most two rows inline, and None uses the recycler with refresh and paging.
     */
    private enum ItemLimit {
        Two, None
    }

    /**
     * loadRecords does nothing until bindData has set both this and the navigator.
     */
    private String planId;
    private NavPage navigator;

    public OrderRecordSection(Context context) {
        super(context);
        setup(context, null, 0);
    }

    public OrderRecordSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs, 0);
    }

    public OrderRecordSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OrderRecordSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context, attrs, defStyleAttr);
    }

    private void setup(Context context, AttributeSet attrs, int defStyleAttr) {
        inflateLayout(context);
    }

    private void inflateLayout(Context context){
        View rootView = LayoutInflater.from(context).inflate(R.layout.incu_trade_info,this,true);
        recordView = (CRecyclerView) rootView.findViewById(R.id.crv_history_list);
        recordView.setCsPromptNoMore(noMoreHint);

        recordAdapter = new SimpleOrderRecordAdapter(context, recordView);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Any value other than Two takes the paginated path.
     */
    private void setUIDataWithLimit(List<FxBaseOrder> list, ItemLimit limit) {
        switch (limit) {
            case Two:
                setUIDataOfLimitTwo(list);
                break;
            default:
                setUIDataOfLimitNone(list);
                break;
        }
    }

    private void setUIDataOfLimitTwo(List<FxBaseOrder> list) {
        // An empty or null list is handed straight to the adapter, and the rows built by an
        // earlier call are removed.
        if (CollectionUtils.isEmpty(list)) {
            // Rows are removed only when the recycler is no longer a child, which is the state
            // left after an earlier two-row call. While the recycler is still present, nothing is
            // removed.
            if (findViewById(R.id.crv_history_list) == null) {
                removeAllViews();
            }
            recordAdapter.setData(list);
        } else {
            // The adapter's existing list is cleared in place, so the adapter keeps the same list
            // object.
            if (recordAdapter.getData() == null) {
                recordAdapter.setData(new ArrayList<FxBaseOrder>());
            } else {
                recordAdapter.getData().clear();
            }
            // Takes the first min(size, 2) records: five records give two rows, one record gives
            // one row.
            int index = 2;
            if (list.size() <= 2) {
                index = list.size();
            }
            for (int i = 0; i < index; i++) {
                recordAdapter.getData().add(list.get(i));
            }
            // This also removes the inflated recycler. The empty branch above detects that state
            // by the recycler's id no longer being found.
            removeAllViews();
            int lenght = recordAdapter.getData().size();
            // Rows are built by calling the adapter's create and bind methods directly with this
            // view as parent and view type 0, so they are plain children and are not recycled. Two
            // records give row, 2dp transparent spacer, row.
            for (int i = 0; i < lenght; i++) {
                RecyclerView.ViewHolder holder = recordAdapter.onCreateViewHolder(this,0);
                if (i > 0) {
                    //子View之间添加间隔
                    View spacingView = new View(getContext());
                    spacingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils.dpToPx(2)));
                    spacingView.setBackgroundColor(Color.TRANSPARENT);
                    this.addView(spacingView);
                }
                this.addView(holder.itemView);
                recordAdapter.onBindViewHolder(holder, i);
            }
        }
    }

    private void setUIDataOfLimitNone(List<FxBaseOrder> list) {
        recordView.setOnRefreshListener(new CRecyclerView.RefreshListener() {
            @Override
            public void onRefresh2() {
                // A refresh passes a null loadCase, so its result replaces the list, and no
                // loading dialog is shown.
                loadRecords(ItemLimit.None, null, 10, false);
            }
        });
        recordView.setOnLoadMoreListener(new CRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The last record's loadCase acts as the paging cursor. With no data there is
                // nothing to page from, so the load-more state is simply finished.
                if (recordAdapter.getData() != null && !recordAdapter.getData().isEmpty()) {
                    List<FxBaseOrder> list = recordAdapter.getData();
                    FxBaseOrder lastItem = list.get(list.size() - 1);
                    loadRecords(ItemLimit.None, lastItem.loadCase, 10, false);
                } else {
                    recordView.finishLoadMore();
                }
            }
        });
        recordAdapter.setData(list);
        recordAdapter.notifyDataChanged();
    }

    /**
     * Starts paginated mode with a first page of 10 and shows the loading dialog.
     */
    public void bindData(NavPage navigator, String planId) {
        this.navigator = navigator;
        this.planId = planId;
        loadRecords(ItemLimit.None, null, 10, true);
    }

    /**
     * Returns silently when the navigator or plan id is missing, so no dialog is left open. The
     * "TradeHistory" tag pairs each show with its dismiss.
     */
    private void loadRecords(final ItemLimit limit, final String loadCase, final int pagesize, final boolean showLoading) {
        if (navigator == null) {
            return;
        }
        if (TextUtils.isEmpty(planId)) return;
        if (showLoading) {
            LoadingDialogManager.showLoading(navigator, "TradeHistory");
        }
        ApiRequests.getClosedRecordsByPlan(planId, PlanType.Fxlv.type, loadCase, String.valueOf(pagesize), new NetworkCallback<PlanOrderRecordsClosedRes>(navigator) {
            @Override
            public void ok(@NonNull PlanOrderRecordsClosedRes res) {
                LoadingDialogManager.dismissLoading(navigator, "TradeHistory");
                boolean isNoMore = false;
                // A null loadCase means a first page or refresh, so the result replaces the list;
                // a null body is treated as no records.
                if (TextUtils.isEmpty(loadCase)) {
                    setUIDataWithLimit(res.body == null ? null : res.body.records, limit);
                } else {
                    // New records are added to the adapter's own list object, or to a fresh list
                    // if it has none, and the combined list is then set again.
                    if (res.body != null && !CollectionUtils.isEmpty(res.body.records)) {
                        List<FxBaseOrder> orderList = res.body.records;
                        List<FxBaseOrder> prevList = recordAdapter.getData() == null ? new ArrayList<FxBaseOrder>()
                                : recordAdapter.getData();
                        for (FxBaseOrder order : orderList) {
                            prevList.add(order);
                        }
                        setUIDataWithLimit(prevList, limit);
                    } else {
                        // No-more is set only when the body exists but holds no records. A null
                        // body on a load-more leaves it false.
                        if (res.body != null && CollectionUtils.isEmpty(res.body.records)) {
                            isNoMore = true;
                        }
                    }
                }
                // Both calls run after every successful response, whether it was a first page or
                // an appended page.
                recordView.clearNoRecord();
                recordView.setNoMore(isNoMore);
            }

            @Override
            public void onError(Exception e) {
                // The dialog is dismissed and load-more is finished, so a failed request leaves
                // neither one showing.
                super.onError(e);
                LoadingDialogManager.dismissLoading(navigator, "TradeHistory");
                recordView.clearNoRecord();
                recordView.finishLoadMore();
            }
        });
    }

    /**
     * Renders the given list in two-row mode without any network request.
     */
    public void setLimitTwoItemRecords(List<FxBaseOrder> records) {
        setUIDataWithLimit(records, ItemLimit.Two);
    }

    /**
     * Delegates to the instance method of the given view.
     */
    public static void setRecords(OrderRecordSection view, List<FxBaseOrder> records) {
        view.setLimitTwoItemRecords(records);
    }
}

/*
 * Home tab page with five sections, all filled from one summary request: a finance calendar, news
 * flashes, excellent orders, excellent plans and a traders grid. The five adapters are built in
 * the constructor and attached to new RecyclerViews in onCreateView, while InformationSummaryVm
 * flags which sections received data. loadSummary is started by onActivate, pull-to-refresh, the
 * busy dialog's retry and a 30-second poll. It cancels any pending poll, fills the adapters, and
 * in onFinish posts refreshRunnable again only while this page is still current. Header links and
 * row clicks open the matching list or detail activities.
 */
package com.cydarex.jyh.ui.home.information;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.navigation.NavManager;
import com.cydarex.commonlib.CompatUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ThreadUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.ItemClickListener;
import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.databinding.FragmentInformationBinding;
import com.cydarex.jyh.domain.infomation.ExcellentOrder;
import com.cydarex.jyh.domain.infomation.ExcellentPlan;
import com.cydarex.jyh.domain.infomation.ExcellentTrader;
import com.cydarex.jyh.domain.infomation.FinanceIndicatorPublish;
import com.cydarex.jyh.domain.infomation.FinanceInfoSummaryRes;
import com.cydarex.jyh.domain.infomation.FinanceNews;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.home.HomeFragment;
import com.cydarex.jyh.ui.view.BackgroundItemDecoration;
import com.cydarex.jyh.vm.BaseViewModel;

public class InformationFragment extends HomeFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Created in onCreateView and unbound in onDestroyView. Request callbacks and the dialog's
     * retry read it after the request returns.
     */
    private FragmentInformationBinding binding;
    private BrilliantTradersShowcaseAdapter showcaseAdapter;
    private ExcellentOrdersAdapter ordersAdapter;
    private ExcellentProjectsAdapter projectsAdapter;
    private FinanceCalendarAdapter calendarAdapter;
    private FinanceNewsAdapter newsAdapter;
    /**
     * Kept so showBusyDialog can skip opening a second dialog while this one is still showing.
     */
    private AlertDialog busyDialog;

    /**
     * Bound as the layout's info. Every flag starts false and becomes true only when the matching
     * list in a summary response is non-null.
     */
    public static class InformationSummaryVm extends BaseViewModel {
        public ObservableBoolean tradersEnable = new ObservableBoolean(false);
        public ObservableBoolean newsEnable = new ObservableBoolean(false);
        public ObservableBoolean calendarEnable = new ObservableBoolean(false);
        public ObservableBoolean plansEnable = new ObservableBoolean(false);
        public ObservableBoolean ordersEnable = new ObservableBoolean(false);
    }

    /**
     * Adapters are built here rather than in onCreateView, so they and their items stay on this
     * instance when the view is destroyed and recreated.
     */
    public InformationFragment() {
        initAdapters();
    }

    // 轮查调度
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (isScreenActive()) {  // 当前可见, 且未断开绑定
                loadSummary();
            }
        }
    };

    /**
     * 确认当前页可见, 且未断开绑定
     */
    protected boolean isScreenActive() {
        // Compares by reference against NavManager's current page, so this is false while another
        // page is current, even if this fragment is still added.
        return isAdded() && getActivity() != null && NavManager.getCurrentPage() == this;
    }

    /**
     * Every row listener ignores a null item and any click while the page is not active. The
     * project and trader listeners also require the id their intent is built from.
     */
    private void initAdapters() {
        calendarAdapter = new FinanceCalendarAdapter();
        newsAdapter = new FinanceNewsAdapter();
        ordersAdapter = new ExcellentOrdersAdapter();
        projectsAdapter = new ExcellentProjectsAdapter();
        showcaseAdapter = new BrilliantTradersShowcaseAdapter();

        calendarAdapter.setOnItemClickListener(new ItemClickListener<FinanceIndicatorPublish>() {
            @Override
            public void onItemClick(int position, @Nullable FinanceIndicatorPublish item) {
                if (item != null && isScreenActive()) {
                    // Any calendar row opens the full calendar list; neither position nor the
                    // item's content is used.
                    startActivity(new Intent(getActivity(), FinanceCalendarActivity.class));
                }
            }
        });

        newsAdapter.setOnItemClickListener(new ItemClickListener<FinanceNews>() {
            @Override
            public void onItemClick(int position, @Nullable FinanceNews item) {
                if (item != null && isScreenActive()) {
                    startActivity(new Intent(getActivity(), FinanceNewsActivity.class));
                }
            }
        });

        ordersAdapter.setOnItemClickListener(new ItemClickListener<ExcellentOrder>() {
            @Override
            public void onItemClick(int position, @Nullable ExcellentOrder item) {
                if (item != null && isScreenActive()) {
                    startActivity(new Intent(getActivity(), ExcellentOrdersActivity.class));
                }
            }
        });

        projectsAdapter.setOnItemClickListener(new ItemClickListener<ExcellentPlan>() {
            @Override
            public void onItemClick(int position, @Nullable ExcellentPlan item) {
                if (item != null && item.planId != null && isScreenActive()) {
                    startActivity(IntentFactory.createProjectDetailPublicIntent(item.planId));
                }
            }
        });

        showcaseAdapter.setOnItemClickListener(new ItemClickListener<ExcellentTrader>() {
            @Override
            public void onItemClick(int position, @Nullable ExcellentTrader item) {
                if (item != null && item.memberInfo != null && isScreenActive()) {
                    // memberInfo is checked above because the manager detail intent is built from
                    // memberInfo.memberId.
                    startActivity(IntentFactory.createManagerDetailIntent(item.memberInfo.memberId));
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // A new view starts with every section flag false until the next successful summary sets
        // them.
        binding.setInfo(new InformationSummaryVm());
        View fragmentView = binding.getRoot();
        bindListeners(binding);
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the binding from its views and observables once the view is torn down.
        binding.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.srlList != null) {
            // Stops the pull-to-refresh spinner so it is not still running when the page comes
            // back.
            binding.srlList.setRefreshing(false);
            binding.srlList.destroyDrawingCache();
            binding.srlList.clearAnimation();
        }

    }

    private void bindListeners(FragmentInformationBinding binding) {
        // The fragment itself handles the refresh gesture and the five header links. onClick maps
        // each link's id to its list activity.
        binding.srlList.setOnRefreshListener(this);
        binding.toBrilliantTraders.setOnClickListener(this);
        binding.toExcellentOrders.setOnClickListener(this);
        binding.toExcellentProjects.setOnClickListener(this);
        binding.toFinanceCalendar.setOnClickListener(this);
        binding.toFinanceNews.setOnClickListener(this);

        setupListView(binding.rvListFinanceCalendar, calendarAdapter);
        setupListView(binding.rvListFinanceNews, newsAdapter);
        // Traders use a three-column grid with no decorations. The other sections get a panel
        // background and dividers from setupListView.
        setupRecyclerView(binding.rvListTraders, showcaseAdapter, new GridLayoutManager(binding.rvListTraders.getContext(), 3));
        setupListView(binding.rvListExcellentProjects, projectsAdapter);
        setupListView(binding.rvListExcellentOrders, ordersAdapter);
    }

    private void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager mgr, RecyclerView.ItemDecoration... decorations) {
        // Auto-measure, no fixed size and nested scrolling turned off let each list size itself to
        // all its rows and scroll with its parent rather than on its own.
        mgr.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mgr);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false); //禁用与父容器的滑动事件
        recyclerView.setAdapter(adapter);
        for (RecyclerView.ItemDecoration decor : decorations) {
            // Null entries in the varargs are skipped, so callers can pass an optional decoration
            // as null.
            if (decor != null) {
                recyclerView.addItemDecoration(decor);
            }
        }
    }

    private void setupListView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        Context context = recyclerView.getContext();
        LinearLayoutManager mgr = new LinearLayoutManager(context);
        // The background decoration is added first, so it draws beneath the divider.
        setupRecyclerView(recyclerView, adapter, mgr, new BackgroundItemDecoration(resolvePanelBackground(context)), new DividerItemDecoration(context, mgr.getOrientation()));
    }

    private Drawable resolvePanelBackground(Context context) {
        TypedValue outValue = new TypedValue();
        // Resolves the theme's colorPanel attribute with references followed, then loads the
        // drawable by the resulting resource id.
        context.getTheme().resolveAttribute(R.attr.colorPanel, outValue, true);
        return ResourceUtils.getDrawable(context, outValue.resourceId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers with NavManager, so it leaves again when this page stops being current.
        NavManager.addListener(this);
    }

    @Override
    public void onActivate() {
        // Records tab index 1 as the current home tab and sets the title to the logo followed by
        // the app name. It then loads at once, which also restarts polling.
        AppSettings.getInstance().homeTab.setInt(1);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setTitle(TextFormatter.concatWithImage(activity, R.drawable.jyh_logo_layer,
                    new CharSequence[]{ResourceUtils.getString(activity, R.string.app_name)}));
        }
        loadSummary();
    }

    private void loadSummary() {
        // Cancelling first means a manual refresh or retry restarts the 30-second countdown
        // instead of leaving an earlier poll queued.
        ThreadUtils.removeCallbacks(refreshRunnable);  // 清理定时调度
        ApiRequests.getFinanceInfoSummary(new NetworkCallback<FinanceInfoSummaryRes>(this) {
            @Override
            public void ok(@NonNull FinanceInfoSummaryRes result) {
                // Each section is handled on its own. A null list sets its flag false but keeps
                // the adapter's old items, while a non-null list, even an empty one, replaces the
                // items and sets the flag true. For example, a body with news but no orders shows
                // the new news while ordersEnable turns false. A null body changes nothing.
                if (result.body != null) {
                    if (result.body.financeCalendar == null) {
                        binding.getInfo().calendarEnable.set(false);
                    } else {
                        calendarAdapter.setItems(result.body.financeCalendar);
                        binding.getInfo().calendarEnable.set(true);
                    }

                    if (result.body.newsFlash == null) {
                        binding.getInfo().newsEnable.set(false);
                    } else {
                        newsAdapter.setItems(result.body.newsFlash);
                        binding.getInfo().newsEnable.set(true);
                    }

                    if (result.body.orders == null) {
                        binding.getInfo().ordersEnable.set(false);
                    } else {
                        ordersAdapter.setItems(result.body.orders);
                        binding.getInfo().ordersEnable.set(true);
                    }

                    if (result.body.plans == null) {
                        binding.getInfo().plansEnable.set(false);
                    } else {
                        projectsAdapter.setItems(result.body.plans);
                        binding.getInfo().plansEnable.set(true);
                    }

                    if (result.body.traders == null) {
                        binding.getInfo().tradersEnable.set(false);
                    } else {
                        showcaseAdapter.setItems(result.body.traders);
                        binding.getInfo().tradersEnable.set(true);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The next poll is only scheduled while this page is current; leaving it stops the
                // cycle until onActivate calls loadSummary again.
                if (isNavigatorCurrent()) {
                    // Clears the spinner started by a pull-to-refresh or by the busy dialog's
                    // retry.
                    if (binding.srlList.isRefreshing()) {
                        binding.srlList.setRefreshing(false);
                    }

                    // 30000 ms: a request finishing at time t schedules the next poll for t + 30
                    // s, and refreshRunnable skips it if the page is no longer active by then.
                    ThreadUtils.postDelayed(refreshRunnable, 30000L);
                }
            }

            // 数据繁忙
            @Override
            public boolean onCheckError(CheckResult checkData, FinanceInfoSummaryRes result) {
                // Only ERROR_DATA_BUSYING is handled here, by showing the retry dialog and
                // returning true. Any other code gets NetworkCallback's default handling.
                boolean result1;
                if (TextUtils.equals("ERROR_DATA_BUSYING", checkData.errorCode)) {  ///< 数据繁忙
                    showBusyDialog();
                    result1 = true;
                } else {
                    result1 = super.onCheckError(checkData, result);
                }
                return result1;
            }
        });
    }

    private void showBusyDialog() {
        FragmentActivity activity = getActivity();
        // Skips the dialog when the fragment is detached, its activity is finishing or gone, or one is already showing.
        if (isAdded() && !CompatUtils.isActivityGone(activity) && (busyDialog == null || !busyDialog.isShowing())) {
            // The confirm button retries the load and shows the spinner itself, since this retry
            // does not come from a pull gesture. The cancel button only closes the dialog.
            busyDialog = new AlertDialog.Builder(activity).setMessage(R.string.error_occur_in_fetching_data_please_try_later)
                    .setPositiveButton(R.string.confirm2, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            loadSummary();
                            binding.srlList.setRefreshing(true);
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    public static InformationFragment newInstance() {
        InformationFragment fragment = new InformationFragment();
        // The arguments Bundle is empty, and nothing in this class reads arguments.
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Every exit from this method, including the early return, must call onClickEventExit to
        // close the trace opened here.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        final Activity context = getHostActivity();
        // Without a host activity there is no context for an intent, so the click is ignored.
        if (context == null) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        switch (v.getId()) {
            case R.id.to_finance_calendar:
                startActivity(new Intent(context, FinanceCalendarActivity.class));
                break;
            case R.id.to_finance_news:
                startActivity(new Intent(context, FinanceNewsActivity.class));
                break;
            case R.id.to_excellent_orders:
                startActivity(new Intent(context, ExcellentOrdersActivity.class));
                break;
            case R.id.to_excellent_projects:
                startActivity(new Intent(context, ExcellentProjectsActivity.class));
                break;
            case R.id.to_brilliant_traders:
                startActivity(new Intent(context, BrilliantTradersActivity.class));
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reload; onFinish clears the spinner while the page is current.
        loadSummary();
    }
}

/*
 * Drives the investment home tab: a banner, product and notice header held in an InvestmentInfo
 * view model, a grid of product entries, and a paged list of investment plans. Pull-to-refresh
 * calls loadHomeData, which fills the view model, resizes and fills the product grid and replaces
 * the plan list; load-more calls loadPlans, which asks for the next page using the adapter's last
 * loadCase and merges it in. onActivate starts a visible refresh when the plan list is empty and a
 * silent reload otherwise. Product taps reach this fragment's onClick through the tag each product
 * row carries, and menu items open search, screening or the user's investments.
 */
package com.cydarex.jyh.ui.home.invest;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.network.ServiceException;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.navigation.NavManager;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.GTMessageInfo;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.common.base.ItemClickListener;
import com.cydarex.jyh.domain.UserNotificationsRes;
import com.cydarex.jyh.domain.dynamic.DataCard;
import com.cydarex.jyh.domain.dynamic.datacard.Product;
import com.cydarex.jyh.helper.EncInfo;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.LoginFlow;
import com.cydarex.jyh.helper.NotificationHelper;
import com.cydarex.jyh.helper.VersionChecker;
import com.cydarex.jyh.ui.home.HomeFragment;
import com.cydarex.jyh.ui.home.declaration.SystemDeclarationActivity;
import com.cydarex.jyh.ui.home.declaration.SystemNoticeDetailActivity;
import com.cydarex.jyh.ui.home.invest.binding.InvestProductBinding;
import com.cydarex.jyh.ui.home.invest.binding.InvestmentBinding;
import com.cydarex.jyh.ui.home.invest.model.HomeRes;
import com.cydarex.jyh.ui.home.invest.model.InvestPlanRes;
import com.cydarex.jyh.ui.home.search.InvestmentSearchActivity;
import com.cydarex.jyh.ui.project.MyInvestmentActivity;
import com.cydarex.jyh.util.TimeConstants;
import com.cydarex.jyh.vm.BaseViewModel;
import com.cydarex.jyh.vm.ProductInfo;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * 首页-投资
 *
 */
public class InvestmentFragment extends HomeFragment implements View.OnClickListener {
    /**
     * Created in onCreateView; initViews and both load callbacks dereference it, so they rely on
     * the view having been created.
     */
    private InvestmentBinding binding;
    /**
     * Plan list adapter; its items also supply the paging cursor for loadPlans.
     */
    private InvestmentAdapter adapter = new InvestmentAdapter();
    private ProductAdapter productAdapter = new ProductAdapter();

    /**
     * The arguments bundle is empty but attached, so getArguments returns a bundle.
     */
    public static InvestmentFragment newInstance() {
        InvestmentFragment frag = new InvestmentFragment();
        Bundle bundle = new Bundle();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onResume() {
        super.onResume();
        NavManager.addListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views are set up before the base class's onViewCreated runs, so the adapters and refresh
        // listener exist by then.
        initViews(view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // A fresh view model per inflated view; loadHomeData later fills it through setData.
        binding.setInfo(new InvestmentInfo());

        return binding.getRoot();
    }

    private void initViews(View view) {
        // Enables the options menu that onCreateOptionsMenu inflates.
        setHasOptionsMenu(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setAutoMeasureEnabled(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, @Nullable Object item) {
                // Only logs the tap; opening the plan detail is done by the adapter's own row
                // listener after this call.
                UmengAnalytics.onEvent(getActivity(), GAEvents.JYH_INVESTMENT_PROJECTCLICK.eventId);
            }
        });
        binding.recyclerView.setHasFixedSize(false);
        // The list does not take part in nested scrolling with its parents.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        binding.superRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down reloads the whole home page; the runnable ends the refresh animation
                // once the request finishes.
                loadHomeData(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                });
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Pull-up fetches the next page of plans; the runnable ends the load-more
                // animation.
                loadPlans(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                });
            }
        });

        binding.rcyProduct.setHasFixedSize(false);
        binding.rcyProduct.setNestedScrollingEnabled(false);
        // Four columns at first; loadHomeData resets the span count to the number of products.
        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 4);
        layoutManager2.setAutoMeasureEnabled(true);
        binding.rcyProduct.setLayoutManager(layoutManager2);
        binding.rcyProduct.setAdapter(productAdapter);
    }

    @Override
    public void onActivate() {
        UmengAnalytics.onEvent(getActivity(), GAEvents.JYH_TRADER_MYPROJECT.eventId);
        // Stores 0 as the current home tab index.
        AppSettings.getInstance().homeTab.setInt(0);
        FragmentActivity activity = getActivity();
        if(activity != null){
            activity.setTitle(TextFormatter.concatWithImage(activity, R.drawable.jyh_logo_layer, ResourceUtils.getString(activity, R.string.app_name)));
        }
        // With no plans loaded, the refresh layout is started so the indicator shows and its
        // onRefresh listener loads the page; with plans present the page reloads without the
        // indicator.
        if (CollectionUtils.isEmpty(adapter.getItems()) && binding.superRefresh != null) {
            binding.superRefresh.startRefresh();
        } else {
            loadHomeData(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item logs an event and returns true; unknown items go to the base class.
        if (item.getItemId() == R.id.item_investment_search) {
            UmengAnalytics.onEvent(getActivity(), GAEvents.JYH_INVESTMENT_SEARCH.eventId);
            Intent intent = new Intent(getActivity(), InvestmentSearchActivity.class);
            intent.putExtra("intent_flag", "Investment");
            startActivity(intent);
        } else if (item.getItemId() == R.id.item_investment_screening) {
            UmengAnalytics.onEvent(getActivity(), GAEvents.PROJECTLIST_SCREEN.eventId);
            startActivity(IntentFactory.createScreeningIntent());
        } else if (item.getItemId() == R.id.item_investment) {
            UmengAnalytics.onEvent(getActivity(), GAEvents.JYH_INVESTMENT_MYINVESTMENT.eventId);
            EncInfo enc = EncInfo.loadCurrent();
            // When the loaded EncInfo reports it is owned by the current user, the investments
            // screen opens; otherwise the login intent is started.
            if (enc.isOwnedByCurrentUser()) {
                startActivity(new Intent(getActivity(), MyInvestmentActivity.class));
            } else {
                startActivity(IntentFactory.createLoginIntent());
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_investment, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_investment;
    }

    /**
     * runnable may be null, as in onActivate's silent reload; when given, it runs after the base
     * finish handling.
     */
    public void loadHomeData(@Nullable final Runnable runnable) {
        ApiRequests.getHomePage(new NetworkCallback<HomeRes>(this) {
            @Override
            public void ok(@NonNull HomeRes res) {
                // The view model is updated first, so its section flags match the response even
                // when the body is null.
                binding.getInfo().setData(res);
                /* 产品列表 */
                if (res.body != null) {
                    if (!CollectionUtils.isEmpty(res.body.products)) {
                        // One column per product so all products sit in a single row; three
                        // products give a span count of 3.
                        int spanCount = res.body.products.size();
                        RecyclerView.LayoutManager layoutManager = binding.rcyProduct.getLayoutManager();
                        // Reuses the existing grid when there is one; any other layout manager is
                        // replaced by a new auto-measuring grid.
                        if (layoutManager != null && layoutManager instanceof GridLayoutManager) {
                            ((GridLayoutManager) layoutManager).setSpanCount(spanCount);
                        } else {
                            GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), spanCount);
                            layoutManager2.setAutoMeasureEnabled(true);
                            binding.rcyProduct.setLayoutManager(layoutManager2);
                        }

                        // An empty or missing product list leaves the adapter's previous products
                        // in place.
                        productAdapter.setItems(res.body.products);
                    }

                    /* 计划列表 */
                    if (res.body.plans != null) {
                        // The plan list is replaced, not merged, and handed over as a new list
                        // rather than the response's own; a null plans field keeps the current
                        // items.
                        adapter.setItems(new ArrayList<>(res.body.plans));
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // A toast is shown only for service errors flagged for the user; the base handler
                // still runs for every error.
                if (e instanceof ServiceException && ((ServiceException) e).hasUserNotify) {
                    ToastUtils.show(e.getMessage());
                }
                super.onError(e);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
    }

    public void loadPlans(final Runnable runnable) {
        // The cursor is the last plan's loadCase, or null when the list is empty.
        ApiRequests.getInvestPlans(null, null, adapter.getLastLoadCase(), new ApiCallback<InvestPlanRes>() {
            @Override
            public void onFinish() {
                // Here the runnable runs before the base onFinish, the reverse of loadHomeData.
                if (runnable != null) {
                    runnable.run();
                }
                super.onFinish();
            }

            @Override
            public void ok(@NonNull InvestPlanRes res) {
                // An empty page leaves the list as it was.
                if (!CollectionUtils.isEmpty(res.body.investPlans)) {
                    if (CollectionUtils.isEmpty(adapter.getItems())) {
                        // First page: the response list becomes the adapter's list directly.
                        adapter.setItems(res.body.investPlans);
                    } else {
                        List<InvestPlanRes.InvestPlan> items = adapter.getItems();
                        // Later pages are merged into the adapter's own list by
                        // CollectionUtils.replaceAndAppend, then set again so the adapter
                        // refreshes.
                        CollectionUtils.replaceAndAppend(items, res.body.investPlans);
                        adapter.setItems(items);
                    }

                    // Marks the list to be laid out again after its content changed.
                    binding.recyclerView.forceLayout();
                }
            }

            @Override
            public void onError(Exception e) {
                if (e instanceof ServiceException && ((ServiceException) e).hasUserNotify) {
                    ToastUtils.show(e.getMessage());
                }
                super.onError(e);
            }
        });
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Object tag = v.getTag();
        // Only a DataCard tag whose content is a Product is handled, with the card's trigger URI
        // as the target.
        if (tag != null && tag instanceof DataCard) {
            DataCard card = (DataCard) tag;
            if (card.cardContent instanceof Product) {
                Product product = (Product) card.cardContent;
                String url = card.cardAttr.triggerURI;
                handleProductClick(product, url);
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void handleProductClick(Product product, String url) {
        // A null status does nothing, and so does any status not listed in the switch.
        if (product.status != null) {
            switch (product.status) {
                case NORMAL:
                case ACTIVITY:
                    FragmentActivity activity = getActivity();
                    EncInfo enc = EncInfo.loadCurrent();
                    // For the current user the URI opens directly; if nothing can handle it, an
                    // update prompt is shown instead.
                    if (enc.isOwnedByCurrentUser()) {
                        if (!IntentFactory.openUriIfAvailable(activity, Uri.parse(url))) {
                            VersionChecker.showUpdateDialog(activity,
                                    ResourceUtils.getString(activity, R.string.unsupported_feature_need_update));
                        }
                    } else {
                        // Otherwise the login flow starts and is given a VIEW intent for the same
                        // URI.
                        LoginFlow.launchLoginFrom(InvestmentFragment.this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    break;
                case PAUSE:
                    // Paused and watched products only show the product's alert message.
                    ToastUtils.show(product.alertMsg);
                    break;
                case WATCH:
                    ToastUtils.show(product.alertMsg);
                    break;
            }
        }
    }


    /**
     * Grid adapter for the product entries; every row routes taps to the fragment's onClick.
     */
    private class ProductAdapter extends BindingListAdapter<InvestProductBinding, HomeRes.Product> {
        @Override
        public int getLayoutId() {
            return R.layout.item_product;
        }

        @Override
        public void setupBinding(InvestProductBinding binding) {
            binding.setInfo(new ProductInfo());
            // The tag is cleared when the binding is set up; bindItem sets it to the current item,
            // which onClick reads.
            binding.getRoot().setTag(null);
            binding.getRoot().setOnClickListener(InvestmentFragment.this);
        }

        @Override
        protected void bindItem(InvestProductBinding binding, @NonNull HomeRes.Product item) {
            binding.getInfo().set(item.cardContent);
            binding.getRoot().setTag(item);
        }
    }

    /**
     * View model for the page header: visibility flags for each section, the banner list and the
     * first notice, all filled by setData.
     */
    public static class InvestmentInfo extends BaseViewModel {
        public ObservableBoolean bannerEnable = new ObservableBoolean(false);
        public ObservableBoolean productEnable = new ObservableBoolean(false);
        public ObservableBoolean noticeEnable = new ObservableBoolean(false);
        public ObservableBoolean projectEnable = new ObservableBoolean(false);
        public ObservableBoolean noDataEnable = new ObservableBoolean(false);  //是否无数据

        public ObservableList<HomeRes.Banner> banners = new ObservableArrayList<>();
        /**
         * Placeholders shown until a notice arrives.
         */
        public ObservableField<String> noticeMsg = new ObservableField<>("--");
        public ObservableField<String> noticeTime = new ObservableField<>("--");

        /**
         * Notice times use this pattern with the China locale; setData places the notice date in
         * the Beijing time zone before printing.
         */
        private final DateTimeFormatter dateFormat = DateTimeFormat.forPattern("yyyy/MM/dd HH:mm:ss").withLocale(TimeConstants.chinaLocale);

        /**
         * Raw JSON of the latest notice's extension; set only when setData receives notices, and
         * parsed by sysClick.
         */
        public String extension;

        public void toInvestmentSearch(View view) {//搜索
            Intent intent = new Intent(view.getContext(), InvestmentSearchActivity.class);
            intent.putExtra("intent_flag", "Investment");
            view.getContext().startActivity(intent);
        }

        public void noticesMore(View view) {//更多
            Intent typeIntent = new Intent(view.getContext(), SystemDeclarationActivity.class);
            view.getContext().startActivity(typeIntent);
        }

        /**
         * Builds at most one intent from the notice's JSON extension and starts it; if the
         * extension is null, malformed or leads to no intent, the tap does nothing.
         */
        public void sysClick(View v) {
            Intent intent = null;
            if (extension != null) {
                try {
                    // A JsonSyntaxException from malformed JSON is swallowed below, leaving intent
                    // null.
                    UserNotificationsRes.Tra tra = new Gson().fromJson(extension, UserNotificationsRes.Tra.class);
                    GTMessageInfo messageInfo = tra.transmission;
                    if (messageInfo != null && messageInfo.jump_type != null) {
                        switch (messageInfo.jump_type) {
                            // URL, single-user and single-plan jumps each need a non-empty
                            // jump_id, which is passed to the matching NotificationHelper factory.
                            case URL:
                                if (!TextUtils.isEmpty(messageInfo.jump_id)) {
                                    intent = NotificationHelper.createWebIntent(v.getContext(), messageInfo.jump_id);
                                }
                                break;
                            case SINGLE_USER:
                                if (!TextUtils.isEmpty(messageInfo.jump_id)) {
                                    intent = NotificationHelper.createSingleUserIntent(v.getContext(), messageInfo.jump_id);
                                }
                                break;
                            case SINGLE_PLAN:
                                if (!TextUtils.isEmpty(messageInfo.jump_id)) {
                                    intent = NotificationHelper.createSinglePlanIntent(v.getContext(), messageInfo.jump_id);
                                }
                                break;
                            case NOTICE_DETAIL:
                                // Notice detail needs notice text, sent as the title with the
                                // notice id; the '--' placeholder is non-empty and passes this
                                // check.
                                if (!TextUtils.isEmpty(this.noticeMsg.get())) {
                                    intent = new Intent(v.getContext(), SystemNoticeDetailActivity.class);
                                    intent.putExtra("notice_id", messageInfo.notice_id);
                                    intent.putExtra("message_title", this.noticeMsg.get());
                                }
                                break;
                            default:

                        }
                    }
                } catch (JsonSyntaxException e) {
                }
            }
            if (intent != null) {
                v.getContext().startActivity(intent);
            }
        }

        public void setData(HomeRes homeRes) {
            // Becomes true as soon as any of banners, products, notices or plans has items.
            boolean hasData = false;
            if (homeRes.body != null) {

                // An empty banner list only clears the flag; the previous banners stay in the list
                // until non-empty data replaces them.
                if (CollectionUtils.isEmpty(homeRes.body.banners)) {
                    bannerEnable.set(false);
                } else {
                    hasData = true;
                    bannerEnable.set(true);
                    banners.clear();
                    banners.addAll(homeRes.body.banners);
                }

                if (CollectionUtils.isEmpty(homeRes.body.products)) {
                    productEnable.set(false);
                } else {
                    hasData = true;
                    productEnable.set(true);
                }

                if (!CollectionUtils.isEmpty(homeRes.body.notices)) {
                    hasData = true;
                    noticeEnable.set(true);
                    // Only the first notice is shown.
                    HomeRes.Notices notices = homeRes.body.notices.get(0);
                    noticeMsg.set(notices.content);
                    DateTime dateTime = new DateTime(notices.date, DateTimeZone.forTimeZone(TimeConstants.beijingTimeZone));
                    noticeTime.set(dateFormat.print(dateTime));
                    extension = notices.extension;
                } else {
                    noticeEnable.set(false);
                }

                if (!CollectionUtils.isEmpty(homeRes.body.plans)) {
                    hasData = true;
                    projectEnable.set(true);
                } else {
                    projectEnable.set(false);
                }

                //全部
                if (!hasData) {
                    // noDataEnable is set true when no section has content, and cleared when
                    // later data arrives.
                    noDataEnable.set(true);
                } else {
                    noDataEnable.set(false);
                }
            } else {
                // A missing body hides every section and shows the no-data state.
                bannerEnable.set(false);
                productEnable.set(false);
                noticeEnable.set(false);
                projectEnable.set(false);
                noDataEnable.set(true);
            }
        }
    }
}

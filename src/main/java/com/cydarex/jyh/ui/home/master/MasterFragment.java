/*
 * Shows the trader ranking list on a home tab, with pull-to-refresh and load-more. initViews, run
 * from onViewCreated, wires the adapter's click handling and the refresh listener. onRefresh calls
 * loadMasters, which replaces the whole list, and onLoadMore calls loadMoreMasters, which merges a
 * further page; each hands in a Runnable that ends the matching refresh state from onFinish. When
 * the tab becomes active, onActivate logs analytics, sets the title, and either starts a visible
 * refresh for an empty list or reloads quietly. The options menu opens trader search or, for a
 * logged-in session, the user's project screen.
 */
package com.cydarex.jyh.ui.home.master;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.navigation.Navigable;
import com.valnolor.cpb.navigation.NavManager;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.valnolor.biz.ApiRequests;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.common.base.ItemClickListener;
import com.cydarex.jyh.helper.FirmAccountOpenHelper;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.LoginFlow;
import com.cydarex.jyh.ui.home.HomeFragment;
import com.cydarex.jyh.ui.home.master.adapter.MasterAdapter;
import com.cydarex.jyh.ui.home.master.model.MasterRes;
import com.cydarex.jyh.ui.home.search.InvestmentSearchActivity;
import com.cydarex.jyh.ui.view.TKRefreshLayout;

import java.util.List;

public class MasterFragment extends HomeFragment {

  private RecyclerView recyclerView;

  private TKRefreshLayout refreshLayout;

  /**
   * Created with the fragment, so it exists before the views do; onActivate can read its items
   * even while refreshLayout is still null.
   */
  private MasterAdapter adapter = new MasterAdapter();

  @Override
  public void onResume() {
    super.onResume();

    // Registers this fragment with NavManager on every resume.
    NavManager.addListener(this);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    initViews(view);
  }

  private void initViews(View view) {
    setHasOptionsMenu(true);
    recyclerView = ((RecyclerView) view.findViewById(R.id.recycler_view));
    refreshLayout = ((TKRefreshLayout) view.findViewById(R.id.lay_refresh));

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Banner rows and trader rows share one adapter, and isBanner decides which path a click
    // takes.
    adapter.setOnItemClickListener(new ItemClickListener<MasterRes.RankInfo>() {
      @Override
      public void onItemClick(int position, @Nullable MasterRes.RankInfo item) {
        if(item.isBanner()) {
          UmengAnalytics.onEvent(getActivity(), GAEvents.JYH_TRADER_BANNER.eventId);

          // A session counts as logged in only when it exists and has a non-empty memberId. Only
          // then does the firm account flow start; otherwise the login flow is launched from this
          // fragment.
          if(AccountManager.getSession() != null
              && !TextUtils.isEmpty(AccountManager.getSession().memberId)) {
            FirmAccountOpenHelper.ensureFirmAccount(MasterFragment.this);
          } else {
            LoginFlow.launchLoginFrom((Navigable) MasterFragment.this);
          }
        } else {
          UmengAnalytics.onEvent(GAEvents.JYH_TRADER_TRADERCLICK.eventId);
          // Opens the trader detail screen for the row's jyhUid.
          startActivity(IntentFactory.createManagerDetailIntent(item.jyhUid));
        }
      }
    });
    recyclerView.setAdapter(adapter);

    // The layout passes itself to both callbacks, and each Runnable ends its refresh or load-more
    // state once the request finishes.
    refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override
      public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
        loadMasters(new Runnable() {
          @Override
          public void run() {
            refreshLayout.finishRefreshing();
          }
        });
      }

      @Override
      public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
        loadMoreMasters(new Runnable() {
          @Override
          public void run() {
            refreshLayout.finishLoadmore();
          }
        });
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1025 triggers a full reload, with a no-op callback; other request codes
    // are ignored here.
    switch(requestCode) {
    case 1025:
      loadMasters(new Runnable() {
        @Override
        public void run() {
        }
      });
      break;
    }
  }

  @Override
  public void onActivate() {
    UmengAnalytics.onEvent(getActivity(), GAEvents.JYH_TRADER.eventId);

    // Stores 1 in the homeTab setting each time this tab becomes active.
    AppSettings.getInstance().homeTab.setInt(1);

    FragmentActivity activity = getActivity();
    if(activity != null) {
      activity.setTitle(TextFormatter.concatWithImage(activity,
          R.drawable.jyh_logo_layer,
          ResourceUtils.getString(activity, R.string.app_name)));
    }

    // 首次进入主页, 加载主页数据
    if(CollectionUtils.isEmpty(adapter.getItems()) && refreshLayout != null) {
      refreshLayout.startRefresh();
    } else {
      loadMasters(null);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_master;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_master, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The search screen is told, through the intent_flag extra, to search managers.
    if(item.getItemId() == R.id.item_master_search) { // 查找
      UmengAnalytics.onEvent(getActivity(), GAEvents.JYH_TRADER_SEARCH.eventId);

      Intent intent = new Intent(getActivity(), InvestmentSearchActivity.class);
      intent.putExtra("intent_flag", "Manager");
      startActivity(intent);
    } else if(item.getItemId() == R.id.item_master_project) { // 我的项目
      UmengAnalytics.onEvent(getActivity(), GAEvents.TRADERS_MYPROJECT.eventId);

      // Uses the same logged-in test as banner clicks.
      if(AccountManager.getSession() != null
          && !TextUtils.isEmpty(AccountManager.getSession().memberId)) {
        startActivity(IntentFactory.createMyProjectIntent());
      } else {
        LoginFlow.launchLoginFrom((Navigable) this);
      }
    }
    // Both handled and unhandled items fall through, so the superclass result is always returned.
    return super.onOptionsItemSelected(item);
  }

  /**
   * Performs a full reload: all three query arguments are null and the adapter's items are
   * replaced by the response list. The callback may be null, as in onActivate's quiet reload.
   */
  public void loadMasters(@Nullable final Runnable callback) {
    ApiRequests.getMasterRank(null,
        null,
        null,
        new ApiCallback<MasterRes>() {
        @Override
        public void ok(@NonNull MasterRes res) {
          adapter.setItems(res.body.rankInfo);
        }

        @Override
        public boolean onCheckError(CheckResult result, MasterRes res) {
          // Check errors and head errors are shown as toasts, and both handlers return true.
          ToastUtils.show(result.errorMsg);
          return true;
        }

        @Override
        public boolean onHeadError(@NonNull Head head, MasterRes res) {
          ToastUtils.show(head.msg);
          return true;
        }

        @Override
        public void onError(Exception exception) {
          super.onError(exception);
          ToastUtils.show("请求失败");
        }

        @Override
        public void onFinish() {
          // The callback runs after super.onFinish; the refresh listener passes finishRefreshing
          // in through it.
          super.onFinish();
          if(callback != null) {
            callback.run();
          }
        }
      });
  }

  /**
   * Works like loadMasters except that the second argument is the adapter's last load case and
   * results are merged rather than replacing the list.
   */
  public void loadMoreMasters(final Runnable callback) {
    ApiRequests.getMasterRank(null,
        adapter.getLastLoadCase(),
        null,
        new ApiCallback<MasterRes>() {
          @Override
          public void ok(@NonNull MasterRes res) {
            // An empty page leaves the list untouched. With no items yet the page becomes the
            // list; otherwise replaceAndAppend merges it into the adapter's current list, which is
            // then set back on the adapter.
            if(!CollectionUtils.isEmpty(res.body.rankInfo)) {
              // 没有数据
              if(CollectionUtils.isEmpty(adapter.getItems())) {
                adapter.setItems(res.body.rankInfo);
              } else {
                List<MasterRes.RankInfo> items = adapter.getItems();
                CollectionUtils.replaceAndAppend(items, res.body.rankInfo);
                adapter.setItems(items);
              }
            }
          }

          @Override
          public boolean onCheckError(CheckResult result, MasterRes res) {
            ToastUtils.show(result.errorMsg);
            return true;
          }

          @Override
          public boolean onHeadError(@NonNull Head head, MasterRes res) {
            ToastUtils.show(head.msg);
            return true;
          }

          @Override
          public void onError(Exception exception) {
            super.onError(exception);
            ToastUtils.show("请求失败");
          }

          @Override
          public void onFinish() {
            // Ends the load-more state through the callback passed from onLoadMore.
            super.onFinish();
            if(callback != null) {
              callback.run();
            }
          }
        });
  }
}

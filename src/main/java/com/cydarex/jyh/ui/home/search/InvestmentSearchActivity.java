/*
 * Runs one keyword search over firms and shows either the managers or the plans part of the
 * answer, chosen by a flag read once from the launching intent. onCreate fixes the mode and builds
 * only the matching adapter, so exactly one of managerAdapter and projectAdapter is set for the
 * life of the screen. A click on the search button logs an analytics event for that mode and calls
 * search. The search callback fills the adapter and toggles the no-records text. The loading
 * indicator shown before the request is dismissed in onFinish.
 */
package com.cydarex.jyh.ui.home.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.home.search.model.FirmSearchRes;

/**
 * 搜索: finds managers (intent_flag "Manager") or projects (intent_flag "Investment") by keyword.
 */
public class InvestmentSearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText keywordView;
    private TextView noRecordsView;
    /**
     * Set once in onCreate: any intent_flag other than exactly "Manager", including a missing one,
     * selects the project search.
     */
    private boolean managerSearch;
    private ManagerAdapter managerAdapter;
    private ProjectAdapter projectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investment_search);
        initTitleBar(true);
        managerSearch = "Manager".equals(getIntent().getStringExtra("intent_flag"));

        keywordView = (EditText) findViewById(R.id.et_search_keyword);
        noRecordsView = (TextView) findViewById(R.id.tv_no_records);
        findViewById(R.id.btn_search).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (managerSearch) {
            managerAdapter = new ManagerAdapter(this);
            recyclerView.setAdapter(managerAdapter);
        } else {
            projectAdapter = new ProjectAdapter(this);
            recyclerView.setAdapter(projectAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        UmengAnalytics.onEvent(this, managerSearch ? GAEvents.JYH_TRADER_SEARCH_SEARCHB.eventId
                : GAEvents.JYH_INVESTMENT_SEARCH_SEARCHB.eventId);
        // The keyword is trimmed, so "  fx " is sent as "fx"; an empty keyword is still sent.
        search(keywordView.getText().toString().trim());
        NBSEventTraceEngine.onClickEventExit();
    }

    private void search(final String keyword) {
        showLoading();
        ApiRequests.searchFirm(keyword, null, new NetworkCallback<FirmSearchRes>(this) {
            @Override
            public void ok(@NonNull FirmSearchRes res) {
                // A missing body or search result becomes null, and setItems receives that null in
                // place of a list.
                FirmSearchRes.Body.SearchResult result = res.body == null ? null : res.body.searchResult;
                boolean empty;
                if (managerSearch) {
                    // The keyword captured at click time goes to the adapter with the items, and
                    // isEmpty is read only after setItems has run.
                    managerAdapter.setKeyword(keyword);
                    managerAdapter.setItems(result == null ? null : result.managers);
                    empty = managerAdapter.isEmpty();
                } else {
                    projectAdapter.setKeyword(keyword);
                    projectAdapter.setItems(result == null ? null : result.plans);
                    empty = projectAdapter.isEmpty();
                }
                // Visibility changes only after a successful answer; a failed request leaves the
                // no-records text as it was.
                noRecordsView.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }
}

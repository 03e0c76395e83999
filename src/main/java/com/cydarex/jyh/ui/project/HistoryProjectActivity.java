/*
 * Lists a member's closed plans from getClosedPlans in a ProjectListSection inside a
 * pull-to-refresh layout. All pages gather in the records field. A refresh passes a null cursor
 * and clears the list; a load-more passes the crtTime of the last record as the cursor and
 * appends. The environment_from_private extra is used twice: it tags each record's page type, and
 * it picks the private or public detail intent when a card is tapped.
 */
package com.cydarex.jyh.ui.project;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.incubator.IncuPrjClosedRes;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.view.ProjectCard;
import com.cydarex.jyh.ui.view.ProjectListSection;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史项目: a manager's ended projects, newest first; pull up loads older ones.
 */
public class HistoryProjectActivity extends BaseActivity {

    /**
     * Page size sent with every getClosedPlans request.
     */
    private static final int ROW_NUM = 10;

    private String memberId;
    private boolean fromPrivate;
    private TwinklingRefreshLayout refreshLayout;
    private ProjectListSection listSection;
    /**
     * Every record loaded so far, in the order the server returned them; the whole list is handed
     * to listSection after each answer.
     */
    private final List<ProjectRecord> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        memberId = getIntent().getStringExtra("member_id");
        fromPrivate = getIntent().getBooleanExtra("environment_from_private", false);
        setContentView(R.layout.activity_history_project);
        initTitleBar(true);
        listSection = (ProjectListSection) findViewById(R.id.history_projects_section);
        listSection.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The clicked view is cast to ProjectCard without a check, so the section must
                // deliver clicks only from its cards.
                ProjectRecord record = ((ProjectCard) v).getRecord();
                if (record != null && !TextUtils.isEmpty(record.planId)) {
                    startActivity(fromPrivate ? IntentFactory.createProjectDetailIntent(record.planId)
                            : IntentFactory.createProjectDetailPublicIntent(record.planId));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.lay_refresh);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                loadProjects(null);
            }

            // With an empty list the cursor is null, so a pull up behaves like a refresh and
            // clears records first.
            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                // Older projects are those created before the last one shown.
                loadProjects(records.isEmpty() ? null : records.get(records.size() - 1).crtTime);
            }
        });
        // The first load runs directly, not through the refresh layout, with a null cursor.
        loadProjects(null);
    }

    private void loadProjects(final String beforeTime) {
        ApiRequests.getClosedPlans(new NetworkCallback<IncuPrjClosedRes>(this) {
            @Override
            public void ok(@NonNull IncuPrjClosedRes res) {
                // Only a request without a cursor replaces the list; a load-more keeps the earlier
                // records and appends to them.
                if (beforeTime == null) {
                    records.clear();
                }
                if (res.body != null && !CollectionUtils.isEmpty(res.body.records)) {
                    for (ProjectRecord record : res.body.records) {
                        // The page type is set before the records reach the section, so the cards
                        // built from them carry it.
                        record.pageType = fromPrivate ? "page_private" : "page_public";
                        records.add(record);
                    }
                }
                listSection.setUIData(records);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // A request without a cursor may have come from onCreate, a pull down or a pull up
                // on an empty list, so both indicators are ended; a request with a cursor ends
                // only the load-more.
                if (beforeTime == null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        }, ROW_NUM, beforeTime, "100010", memberId);
    }
}

/*
 * Lists the selected incubator plans with InformationListActivity paging, using getExcellentPlans
 * keyed by the loadCase cursor. Answers go to showPage along with the server's nextLoad, and
 * pageLoaded ends the animation in onFinish. Tapping a plan opens its public detail page through
 * IntentFactory.
 */
package com.cydarex.jyh.ui.home.information;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.common.base.ItemClickListener;
import com.cydarex.jyh.domain.infomation.ExcellentPlansRes;
import com.cydarex.jyh.domain.infomation.ExcellentPlan;
import com.cydarex.jyh.helper.IntentFactory;

/**
 * 孵化器投资计划精选: the selected plans; a plan opens its detail.
 */
public class ExcellentProjectsActivity extends InformationListActivity<ExcellentPlan> {

    @Override
    protected BindingListAdapter<?, ExcellentPlan> createAdapter() {
        ExcellentProjectsAdapter projectsAdapter = new ExcellentProjectsAdapter();
        projectsAdapter.setOnItemClickListener(new ItemClickListener<ExcellentPlan>() {
            @Override
            public void onItemClick(int position, @Nullable ExcellentPlan item) {
                // A plan without an id cannot open a detail page, so the click is ignored.
                if (item != null && item.planId != null) {
                    // Opens the public variant of the plan detail, keyed by planId.
                    startActivity(IntentFactory.createProjectDetailPublicIntent(item.planId));
                }
            }
        });
        return projectsAdapter;
    }

    @Override
    protected void loadPage(@Nullable final String loadCase) {
        // A null loadCase is the first page; otherwise it is the cursor that the previous answer
        // returned as nextLoad.
        ApiRequests.getExcellentPlans(loadCase, 0, new NetworkCallback<ExcellentPlansRes>(this) {
            @Override
            public void ok(@NonNull ExcellentPlansRes res) {
                if (res.body != null) {
                    // A null body shows nothing and keeps the previous cursor.
                    showPage(loadCase, res.body.items, res.body.nextLoad);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs in onFinish and not in ok, so the animation also stops when the body is
                // null.
                pageLoaded(loadCase);
            }
        });
    }
}

/*
 * Shows the finance calendar for the current day as a single page. Each load sends the date
 * formatted by DateUtils.formatDate and ignores the cursor. Because no next cursor is ever given,
 * pull-up only closes the footer and every answer replaces the list.
 */
package com.cydarex.jyh.ui.home.information;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.domain.infomation.FinanceCalendarRes;
import com.cydarex.jyh.domain.infomation.FinanceIndicatorPublish;

/**
 * 财经日历: today's events, in one page.
 */
public class FinanceCalendarActivity extends InformationListActivity<FinanceIndicatorPublish> {

    @Override
    protected BindingListAdapter<?, FinanceIndicatorPublish> createAdapter() {
        return new FinanceCalendarAdapter();
    }

    @Override
    protected void loadPage(@Nullable final String loadCase) {
        // The date is taken on each load, so a refresh after midnight fetches the new day.
        ApiRequests.getFinanceCalendar(DateUtils.formatDate(System.currentTimeMillis()), new NetworkCallback<FinanceCalendarRes>(this) {
            @Override
            public void ok(@NonNull FinanceCalendarRes res) {
                if (res.body != null) {
                    // Passing null as the next cursor leaves nextLoad empty. Load-more therefore
                    // never calls loadPage, and loadCase here is always null, so the list is
                    // replaced.
                    showPage(loadCase, res.body.items, null);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the refresh animation that started this load.
                pageLoaded(loadCase);
            }
        });
    }
}

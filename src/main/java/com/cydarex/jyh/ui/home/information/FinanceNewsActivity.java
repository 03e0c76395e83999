/*
 * Lists the finance news flash with InformationListActivity paging. Each load sends the loadCase
 * cursor to getFinanceNews, and the items and the server's nextLoad go to showPage. pageLoaded
 * ends the animation in onFinish.
 */
package com.cydarex.jyh.ui.home.information;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.domain.infomation.FinanceNewsRes;
import com.cydarex.jyh.domain.infomation.FinanceNews;

/**
 * 金融要闻: the news flash, newest first.
 */
public class FinanceNewsActivity extends InformationListActivity<FinanceNews> {

    @Override
    protected BindingListAdapter<?, FinanceNews> createAdapter() {
        return new FinanceNewsAdapter();
    }

    @Override
    protected void loadPage(@Nullable final String loadCase) {
        ApiRequests.getFinanceNews(loadCase, 0, new NetworkCallback<FinanceNewsRes>(this) {
            @Override
            public void ok(@NonNull FinanceNewsRes res) {
                if (res.body != null) {
                    // The first page replaces the list and later pages are appended, with nextLoad
                    // kept for the next pull-up.
                    showPage(loadCase, res.body.items, res.body.nextLoad);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs in onFinish, so the animation stops even when no page was shown.
                pageLoaded(loadCase);
            }
        });
    }
}

/*
 * Lists the traders' selected orders, with no click handling. Each load sends the loadCase cursor
 * to getExcellentOrders and gives the items and the next cursor to InformationListActivity, which
 * decides whether to replace or append.
 */
package com.cydarex.jyh.ui.home.information;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.domain.infomation.ExcellentOrdersRes;
import com.cydarex.jyh.domain.infomation.ExcellentOrder;

/**
 * 交易员精选订单: the traders' selected orders.
 */
public class ExcellentOrdersActivity extends InformationListActivity<ExcellentOrder> {

    @Override
    protected BindingListAdapter<?, ExcellentOrder> createAdapter() {
        return new ExcellentOrdersAdapter();
    }

    @Override
    protected void loadPage(@Nullable final String loadCase) {
        ApiRequests.getExcellentOrders(loadCase, 0, new NetworkCallback<ExcellentOrdersRes>(this) {
            @Override
            public void ok(@NonNull ExcellentOrdersRes res) {
                if (res.body != null) {
                    // With a null loadCase the items replace the list; with a cursor they are
                    // appended, and nextLoad becomes the new cursor.
                    showPage(loadCase, res.body.items, res.body.nextLoad);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the refresh or load-more animation even when ok did not show a page.
                pageLoaded(loadCase);
            }
        });
    }
}

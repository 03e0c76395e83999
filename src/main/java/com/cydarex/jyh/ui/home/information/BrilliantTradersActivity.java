/*
 * Lists the selected traders using the paging of InformationListActivity. loadPage sends the
 * loadCase cursor to getExcellentTraders and passes the items and the server's nextLoad to
 * showPage. pageLoaded always ends the animation in onFinish. Tapping a trader opens the manager
 * detail through IntentFactory.
 */
package com.cydarex.jyh.ui.home.information;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.common.base.ItemClickListener;
import com.cydarex.jyh.domain.infomation.ExcellentTradersRes;
import com.cydarex.jyh.domain.infomation.ExcellentTrader;
import com.cydarex.jyh.helper.IntentFactory;

/**
 * 精选交易员: the selected traders; a trader opens the manager detail.
 */
public class BrilliantTradersActivity extends InformationListActivity<ExcellentTrader> {

    @Override
    protected BindingListAdapter<?, ExcellentTrader> createAdapter() {
        BrilliantTradersAdapter tradersAdapter = new BrilliantTradersAdapter();
        tradersAdapter.setOnItemClickListener(new ItemClickListener<ExcellentTrader>() {
            @Override
            public void onItemClick(int position, @Nullable ExcellentTrader item) {
                // Without memberInfo there is no member id, so the click is ignored.
                if (item != null && item.memberInfo != null) {
                    // Uses the member id from memberInfo.
                    startActivity(IntentFactory.createManagerDetailIntent(item.memberInfo.memberId));
                }
            }
        });
        return tradersAdapter;
    }

    @Override
    protected void loadPage(@Nullable final String loadCase) {
        // A null loadCase asks for the first page; otherwise the cursor from the previous answer
        // picks the next one.
        ApiRequests.getExcellentTraders(loadCase, 0, new NetworkCallback<ExcellentTradersRes>(this) {
            @Override
            public void ok(@NonNull ExcellentTradersRes res) {
                if (res.body != null) {
                    // This answer's nextLoad becomes the cursor for the next pull-up; a null or
                    // empty value ends paging.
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

/*
 * Firm FX account screen. It reads the brokerId extra, falls back to a fixed id when it is
 * missing, and binds an FxbtgFirmInfo whose loading and fields come from FxTradeAccountInfo.
 * onActivate calls load on every activation. The view model's handlers only start other
 * activities; the history handler passes along the account id that the last load filled in.
 */
package com.cydarex.jyh.ui.account.fxbtgfirmaccount;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.navigation.NavCategory;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.account.FxTradeAccountInfo;
import com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding;
import com.cydarex.jyh.ui.project.MT4Activity;

/**
 * 海外FOREX account: the firm FX trade account of the broker in extra "brokerId" (the firm
 * broker when absent), with links to trading, project creation, MT4 and the order history.
 */
public class FxbtgFirmAccountActivity extends BaseActivity {

    private FxbtgFirmInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FxbtgFirmBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fxbtgfirm_account);
        initTitleBar(true);
        String brokerId = getIntent().getStringExtra("brokerId");
        // TextUtils.isEmpty treats a missing extra and an empty string the same way, so both use
        // the fallback id.
        info = new FxbtgFirmInfo(this, TextUtils.isEmpty(brokerId) ? "100010" : brokerId);
        binding.setInfo(info);
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onActivate() {
        info.load();
    }

    /**
     * Click handlers bound from the layout, each starting its activity from the clicked view's
     * context.
     */
    public static class FxbtgFirmInfo extends FxTradeAccountInfo {
        public FxbtgFirmInfo(NavPage page, String brokerId) {
            super(page, brokerId);
        }

        public void toTrade(View view) {
            // Opens page 0 of the INCUBATOR category.
            view.getContext().startActivity(IntentFactory.intentForCategoryPage(NavCategory.INCUBATOR, 0));
        }

        public void toTradeFrim(View view) {
            view.getContext().startActivity(IntentFactory.createProjectIntroduceIntent());
        }

        public void toTradeMT4(View view) {
            view.getContext().startActivity(new Intent(view.getContext(), MT4Activity.class));
        }

        public void tradeList(View view) {
            // Marks the history as "firm". tradeAccountId is still null if this is tapped before a
            // load has returned an account.
            view.getContext().startActivity(IntentFactory.createFxAllHistoryIntent("firm", brokerId, tradeAccountId));
        }
    }
}

/*
 * Simulation FX account screen. It binds an FxbtgSimulationInfo for the brokerId extra, unlike the
 * firm screen, which has a fallback id, and calls load on every activation. The view model's
 * handlers open the FXDEMO trading page, the game intro and the account's history.
 */
package com.cydarex.jyh.ui.account.fxbtgsimulateaccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.navigation.NavCategory;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.account.FxTradeAccountInfo;
import com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding.FxbtgSimulateBinding;

/**
 * FOREX模拟 account: the simulation FX trade account of the broker in extra "brokerId", with
 * links to trading, the challenge game and the order history.
 */
public class FxbtgSimulateAccountActivity extends BaseActivity {

    private FxbtgSimulationInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FxbtgSimulateBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fxbtgsimulation_account);
        initTitleBar(true);
        // The extra is passed as it is, so a missing one gives a null brokerId to the load
        // request.
        info = new FxbtgSimulationInfo(this, getIntent().getStringExtra("brokerId"));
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
     * Inherits fields and load from FxTradeAccountInfo; adds only navigation handlers.
     */
    public static class FxbtgSimulationInfo extends FxTradeAccountInfo {
        public FxbtgSimulationInfo(NavPage page, String brokerId) {
            super(page, brokerId);
        }

        public void toTrade(View view) {
            view.getContext().startActivity(IntentFactory.intentForCategoryPage(NavCategory.FXDEMO, 0));
        }

        public void joinGame(View view) {
            view.getContext().startActivity(IntentFactory.createGameIntroIntent());
        }

        public void tradeList(View view) {
            // Marks the history as "sim" and passes the account id, which is null until a load
            // fills it in.
            view.getContext().startActivity(IntentFactory.createFxAllHistoryIntent("sim", brokerId, tradeAccountId));
        }
    }
}

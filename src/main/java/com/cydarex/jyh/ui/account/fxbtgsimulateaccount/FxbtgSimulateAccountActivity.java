package com.cydarex.jyh.ui.account.fxbtgsimulateaccount;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.navigation.NavCategory;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.ResourceUtils2;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.tradeAccount.FxTradeAccountDetailRes;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding.FxbtgSimulateBinding;
import com.cydarex.jyh.vm.BaseViewModel;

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

    public static class FxbtgSimulationInfo extends BaseViewModel {
        public ObservableField<String> accountStatusField = new ObservableField<>();
        public ObservableField<String> assetNetValueAmountField = new ObservableField<>();
        public ObservableField<String> availableMarginField = new ObservableField<>();
        public ObservableField<String> balanceAmountField = new ObservableField<>();
        public ObservableField<String> brokerNameField = new ObservableField<>();
        public ObservableField<String> externalIdField = new ObservableField<>();
        public ObservableField<String> marginAmountField = new ObservableField<>();
        public ObservableField<String> marginRateField = new ObservableField<>();
        private final String brokerId;
        private String tradeAccountId;

        public FxbtgSimulationInfo(NavPage page, String brokerId) {
            super(page);
            this.brokerId = brokerId;
        }

        public void load() {
            setBusy(true, "fxSimAccount");
            ApiRequests.getFxTradeAccountDetail(brokerId, new NetworkCallback<FxTradeAccountDetailRes>(getAup()) {
                @Override
                public void ok(@NonNull FxTradeAccountDetailRes res) {
                    FxTradeAccountDetailRes.Body body = res.body;
                    if (body == null) {
                        return;
                    }
                    accountStatusField.set(ResourceUtils2.getString("ENABLED".equals(body.operateStatus)
                            ? R.string.accountstatus_isopen : R.string.accountstatus_noopen));
                    if (body.account != null) {
                        tradeAccountId = body.account.tradeAccountId;
                        externalIdField.set(body.account.externalId);
                        brokerNameField.set(body.account.broker == null ? null : body.account.broker.name);
                    }
                    if (body.accountAsset != null) {
                        assetNetValueAmountField.set(body.accountAsset.assetNetValueAmount);
                        availableMarginField.set(body.accountAsset.availableMargin);
                        balanceAmountField.set(body.accountAsset.balanceAmount);
                        marginAmountField.set(body.accountAsset.marginAmount);
                        marginRateField.set(body.accountAsset.marginRate);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    setBusy(false, "fxSimAccount");
                }
            });
        }

        public void toTrade(View view) {
            view.getContext().startActivity(IntentFactory.intentForCategoryPage(NavCategory.FXDEMO, 0));
        }

        public void joinGame(View view) {
            view.getContext().startActivity(IntentFactory.createGameIntroIntent());
        }

        public void tradeList(View view) {
            view.getContext().startActivity(IntentFactory.createFxAllHistoryIntent("sim", brokerId, tradeAccountId));
        }
    }
}

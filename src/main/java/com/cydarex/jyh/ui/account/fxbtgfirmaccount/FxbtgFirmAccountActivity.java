package com.cydarex.jyh.ui.account.fxbtgfirmaccount;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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
import com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding;
import com.cydarex.jyh.ui.project.MT4Activity;
import com.cydarex.jyh.vm.BaseViewModel;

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

    public static class FxbtgFirmInfo extends BaseViewModel {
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

        public FxbtgFirmInfo(NavPage page, String brokerId) {
            super(page);
            this.brokerId = brokerId;
        }

        public void load() {
            setBusy(true, "fxFirmAccount");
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
                    setBusy(false, "fxFirmAccount");
                }
            });
        }

        public void toTrade(View view) {
            view.getContext().startActivity(IntentFactory.intentForCategoryPage(NavCategory.INCUBATOR, 0));
        }

        public void toTradeFrim(View view) {
            view.getContext().startActivity(IntentFactory.createProjectIntroduceIntent());
        }

        public void toTradeMT4(View view) {
            view.getContext().startActivity(new Intent(view.getContext(), MT4Activity.class));
        }

        public void tradeList(View view) {
            view.getContext().startActivity(IntentFactory.createFxAllHistoryIntent("firm", brokerId, tradeAccountId));
        }
    }
}

/*
 * View model for one broker's FX trade account. load sends the brokerId to getFxTradeAccountDetail
 * and copies the status, identity and asset values of the reply into observable fields that a
 * bound layout shows. A busy flag under the key "fxTradeAccount" is raised before the request and
 * dropped in the callback's onFinish. tradeAccountId is set only by a reply that carries an
 * account section, so subclasses that read it before such a reply get null.
 */
package com.cydarex.jyh.ui.account;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.tradeAccount.FxTradeAccountDetailRes;
import com.cydarex.jyh.vm.BaseViewModel;

/**
 * An FX trade account of one broker (firm or simulation): its status and assets, loaded with
 * getFxTradeAccountDetail.
 */
public class FxTradeAccountInfo extends BaseViewModel {
    /**
     * Each field starts as null and keeps its last value; a reply that lacks a section leaves that
     * section's fields as they were.
     */
    public ObservableField<String> accountStatusField = new ObservableField<>();
    public ObservableField<String> assetNetValueAmountField = new ObservableField<>();
    public ObservableField<String> availableMarginField = new ObservableField<>();
    public ObservableField<String> balanceAmountField = new ObservableField<>();
    public ObservableField<String> brokerNameField = new ObservableField<>();
    public ObservableField<String> externalIdField = new ObservableField<>();
    public ObservableField<String> marginAmountField = new ObservableField<>();
    public ObservableField<String> marginRateField = new ObservableField<>();
    /**
     * Set once at construction and sent unchanged with every load; a subclass may pass null when
     * no broker extra was given.
     */
    protected final String brokerId;
    /**
     * Protected so that subclasses can put it into their history intents; it stays null until a
     * load returns an account.
     */
    protected String tradeAccountId;

    public FxTradeAccountInfo(NavPage page, String brokerId) {
        super(page);
        this.brokerId = brokerId;
    }

    public void load() {
        setBusy(true, "fxTradeAccount");
        ApiRequests.getFxTradeAccountDetail(brokerId, new NetworkCallback<FxTradeAccountDetailRes>(getPage()) {
            @Override
            public void ok(@NonNull FxTradeAccountDetailRes res) {
                FxTradeAccountDetailRes.Body body = res.body;
                // With no body nothing is updated, but onFinish still clears the busy flag.
                if (body == null) {
                    return;
                }
                // Any operateStatus other than "ENABLED" shows the not-open text, null included,
                // because the constant is the receiver of equals.
                accountStatusField.set(ResourceUtils.getString("ENABLED".equals(body.operateStatus)
                        ? R.string.accountstatus_isopen : R.string.accountstatus_noopen));
                if (body.account != null) {
                    tradeAccountId = body.account.tradeAccountId;
                    externalIdField.set(body.account.externalId);
                    // A missing broker clears the name to null instead of keeping an older one.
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
                // Uses the same key as the setBusy(true) call in load, so the two calls pair up.
                setBusy(false, "fxTradeAccount");
            }
        });
    }
}

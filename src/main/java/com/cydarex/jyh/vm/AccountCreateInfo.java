/*
 * View model for the account-opening page. The constructor builds the agreement title. toProtocol
 * opens the agreement in a web view. submit records an analytics event and sends the open-account
 * request, with the loading dialog shown under the source tag OpenMT4Account until the callback
 * ends. On a successful response it stores the returned account id in the current session, opens
 * the project introduction page and finishes the host activity.
 */
package com.cydarex.jyh.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.comm.WebUrls;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.incubator.CreateFirmAccountRes;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;

public class AccountCreateInfo extends BaseViewModel {

    /**用户协议标题拼接后*/
    public ObservableField<CharSequence> protocol = new ObservableField<>();

    public ObservableBoolean submitEnable = new ObservableBoolean(false);

    public Activity activity;

    public AccountCreateInfo(NavPage page) {
        super(page);
        // The host activity may be null, so every navigation step below checks it before use.
        activity = page.getHostActivity();

        String protocolStr = ResourceUtils.getString(R.string.fxbtg_user_protocol);
        protocol.set(TextFormatter.formatWithPrefix(protocolStr, "《", "》"));
    }


    public void toProtocol() {
        if (activity != null) {
            Intent intent = IntentFactory.createWebViewIntent(WebUrls.getFirmOfferUrl(), "");
            activity.startActivity(intent);
        }
    }

    public void submit() {
        UmengAnalytics.onEvent(GAEvents.FOREX_OPENACCOUNT.eventId);
        openMT4Account();
    }

    /**
     * 开通外汇账户
     */
    private void openMT4Account() {
        // The show and dismiss calls pass the same source tag. The dismiss runs both in ok and in
        // onFinish.
        setBusy(true, "OpenMT4Account");
        ApiRequests.openIncubatorAccount(new NetworkCallback<CreateFirmAccountRes>(getPage()) {

            @Override
            public void onFinish() {
                setBusy(false, "OpenMT4Account");
            }

            @Override
            public void ok(@NonNull CreateFirmAccountRes result) {
                setBusy(false, "OpenMT4Account");
                // A response counts as success only when both the body and its checkResult are
                // present. Anything else shows the generic data-failure toast.
                if (result.body != null && result.body.checkResult != null) {
                    ToastUtils.show(ResourceUtils.getString(R.string.create_account_successfully));

                    /**保存accountId*/
                    AccountManager.AccountSession session = AccountManager.getSession();
                    if (session != null){
                        // Without a session the account id is not stored, but the navigation below
                        // still runs.
                        session.accountStore.saveAccountId(result.body.accountId);
                    }

                    if (activity != null) {
                        Intent intent = IntentFactory.createProjectIntroduceIntent();
                        activity.startActivity(intent);
                        // finish removes this page from the back stack, so backing out of the
                        // introduction page does not return here.
                        activity.finish();
                    }
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.access_data_failed));
                }
            }

            // Check errors and head errors each show the server's message as a toast and return
            // true.
            @Override
            public boolean onCheckError(CheckResult checkResult, CreateFirmAccountRes result) {
                ToastUtils.show(checkResult.errorMsg);
                return true;
            }

            @Override
            public boolean onHeadError(@NonNull Head head, CreateFirmAccountRes result) {
                ToastUtils.show(head.msg);
                return true;
            }
        }, "100010");
    }
}

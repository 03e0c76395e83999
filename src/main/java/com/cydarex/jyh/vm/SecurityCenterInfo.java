/*
 * Loads the user's security settings and exposes them to a layout. load sends one request at a
 * time, and its result fills the bound mobile, the real-name state and, when verified, the ID card
 * and name. The bind and verify actions act only after a load has filled the info, and only for
 * what is not yet bound. These actions and the trade password actions log an analytics event, then
 * hand a procedure code or step to the page when the page is an ActivityResults.ResultListener.
 */
package com.cydarex.jyh.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.domain.account.SecurityCenterRes;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.model.ActivityResults;
import com.cydarex.jyh.model.ProcedureNavigator;

public class SecurityCenterInfo extends BaseViewModel {

    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> idCard = new ObservableField<>();
    public ObservableField<String> realName = new ObservableField<>();

    /**
     * Set true only when a response with a body arrives; until then, bindMobile and verifyRealName
     * ignore taps.
     */
    public ObservableBoolean infoGot = new ObservableBoolean(false);

    public ObservableBoolean mobileBind = new ObservableBoolean(false);
    public ObservableBoolean realNameVerified = new ObservableBoolean(false);

    public SecurityCenterInfo(NavPage page) {
        super(page);
    }

    public void load() {
        // The busy flag drops calls made while a request is in flight, and onFinish clears it
        // again.
        if (!isBusy()) {
            setBusy(true);
            ApiRequests.getSafeInfo(new NetworkCallback<SecurityCenterRes>(getPage()) {
                @Override
                public void onFinish() {
                    // Busy is cleared here rather than in ok, so clearing it does not depend on
                    // the response having a body.
                    super.onFinish();
                    SecurityCenterInfo.this.setBusy(false);
                }

                @Override
                public void ok(@NonNull SecurityCenterRes data) {
                    SecurityCenterRes.Body body = data.body;
                    if (body != null) {
                        infoGot.set(true);
                        mobileBind.set(body.isMobileBound());
                        mobile.set(body.bindedMobile);
                        boolean realNameBind = body.isIdentityCardBound();
                        realNameVerified.set(realNameBind);
                        // The ID card and name are written only when verified; otherwise the
                        // values from an earlier load stay in place.
                        if (realNameBind) {
                            idCard.set(body.identityCardBindInfo.identityCard);
                            realName.set(body.identityCardBindInfo.realName);
                        }
                    }
                }
            }, null);
        }
    }


    /**
     * Passes the fixed procedure code 2353 to a listener page. Nothing happens if the info has not
     * loaded or a mobile is already bound.
     */
    public void bindMobile(View v) {
        if (infoGot.get() && !mobileBind.get()) {
            UmengAnalytics.onEvent(v.getContext(), GAEvents
                    .MYACCOUNT_MYSETUP_SECURITYCENTER_SECURITYPHONE.eventId);
            NavPage page = getPage();
            if (page != null && page instanceof ActivityResults.ResultListener) {
                ((ActivityResults.ResultListener) page).onProcedureDone(2353, null);
            }
        }
    }

    public void verifyRealName(View v) {
        if (infoGot.get() && !realNameVerified.get()) {
            UmengAnalytics.onEvent(v.getContext(), GAEvents.MYACCOUNT_MYSETUP_SECURITYCENTER_REALNAME
                    .eventId);
            NavPage page = getPage();
            Bundle args = new Bundle();
            // ProcedureNavigator receives the listener page together with whether a mobile is
            // currently bound.
            if (page != null && page instanceof ActivityResults.ResultListener) {
                ProcedureNavigator.reportAccountStep((ActivityResults.ResultListener) page,
                        mobileBind.get());
            }
        }
    }


    /**
     * Unlike the bind actions, this does not wait for load; it logs the event and passes code 2307
     * to a listener page.
     */
    public void toModifyTradePassword(View v) {
        UmengAnalytics.onEvent(v.getContext(), GAEvents.MYACCOUNT_MYSETUP_SECURITYCENTER_CHANGETRANSACTIONPASSWORD
                .eventId);
        NavPage page = getPage();
        if (page != null && page instanceof ActivityResults.ResultListener) {
            ((ActivityResults.ResultListener) page).onProcedureDone(2307, null);
        }
    }

    /**
     * Same pattern as toModifyTradePassword, but with code 2306.
     */
    public void toTradePasswordRecovery(View v) {
        UmengAnalytics.onEvent(v.getContext(), GAEvents
                .MYACCOUNT_MYSETUP_SECURITYCENTERR_GETBACKTRANSACTIONPASSWORD.eventId);
        NavPage page = getPage();
        if (page != null && page instanceof ActivityResults.ResultListener) {
            ((ActivityResults.ResultListener) page).onProcedureDone(2306, null);
        }
    }
}

/*
 * Holds the observable fields that a trading-account detail screen binds to, and fills them from
 * server replies. qryAccountDetail fetches the detail and passes the reply to set, which copies
 * the broker name, external id, status text and asset amounts into the fields. checkValid asks
 * whether the account is valid and runs the caller's Runnable only on success. Both requests set
 * the inherited busy flag under their own tag before the call and clear it in onFinish.
 */
package com.cydarex.jyh.vm.account;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.account.GetIsVaildAccoutRes;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.tradeAccount.JyzdAccountDetailRes;
import com.cydarex.jyh.helper.ResultErrorHelper;
import com.cydarex.jyh.vm.BaseViewModel;

public class JyzdAccountDetailInfo extends BaseViewModel {

    public ObservableField<String> accountTypeName = new ObservableField<>("--");
    public ObservableField<String> accountNo = new ObservableField<>("--");
    public ObservableField<String> accountStatus = new ObservableField<>("--");

    public ObservableField<String> availableAmount = new ObservableField<>("--");
    public ObservableField<String> availableWithdrawAmount = new ObservableField<>("--");
    public ObservableField<String> sevenDayProfit = new ObservableField<>("--");
    public ObservableField<String> frozenAmount = new ObservableField<>("--");
    public ObservableField<String> balance = new ObservableField<>("--");
    public ObservableBoolean isValid = new ObservableBoolean(false);
    /**
     * Becomes true only once set receives a non-null body; nothing here resets it.
     */
    public boolean hasData = false;
    private final String dash;

    public JyzdAccountDetailInfo(NavPage page) {
        super(page);
        balance.set(ResourceUtils.getString(R.string.amount_0));
        dash = ResourceUtils.getString(R.string.dash_line);
        availableWithdrawAmount.set(dash);
        sevenDayProfit.set(dash);
        frozenAmount.set(dash);
        // This overrides the amount_0 value set above, so balance starts as the dash resource like
        // the other three amount fields, while availableAmount keeps the literal placeholder.
        balance.set(dash);
    }

    public void set(@NonNull JyzdAccountDetailRes res) {
        JyzdAccountDetailRes.Body body = res.body;
        // A null body leaves every field and hasData unchanged. The nested account and broker are
        // dereferenced without checks, so they must be present whenever body is.
        if (body != null) {
            accountTypeName.set(body.account.broker.name);
            accountNo.set(body.account.externalId);
            accountStatus.set(getOperateStatusDesc(body.operateStatus));
            if (body.accountAsset != null) {
                availableAmount.set(body.accountAsset.availableAmount);
                availableWithdrawAmount.set(body.accountAsset.availableOutAmount);
                sevenDayProfit.set(body.accountAsset.sevenDailyProfitAmount);
                frozenAmount.set(body.accountAsset.frozenAmount);
                balance.set(body.accountAsset.balanceAmount);
            } else {
                availableWithdrawAmount.set(dash);
                sevenDayProfit.set(dash);
                frozenAmount.set(dash);
                balance.set(dash);
            }
            hasData = true;
        }

    }

    protected String getOperateStatusDesc(String status) {
        // status must be non-null, because a switch on a null String throws NullPointerException.
        // Any value other than the two known codes maps to the literal placeholder.
        switch (status) {
            case "ENABLED":
                return ResourceUtils.getString(R.string.accountstatus_isopen);
            case "DISABLED":
                return ResourceUtils.getString(R.string.accountstatus_noopen);
            default:
                return "--";
        }
    }

    public void qryAccountDetail() {
        // While isBusy reports true, the call returns without sending a request.
        if (isBusy()) return;
        setBusy(true, "qryAccountDetail");
        ApiRequests.getJyzdAccountDetail(new NetworkCallback<JyzdAccountDetailRes>(getPage()) {
            @Override
            public void ok(@NonNull JyzdAccountDetailRes body) {
                set(body);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                setBusy(false, "qryAccountDetail");
            }
        });
    }

    /**
     * Runs onValid only on a success response; the onHeadError and onCheckError overrides show the failure message and
     * return true.
     */
    public void checkValid(final Runnable onValid) {
        final NavPage page = getPage();
        // Unlike qryAccountDetail, no isBusy check comes first, so a second call starts another
        // request.
        setBusy(true, "checkValid");
        ApiRequests.getIsValidAccount(new NetworkCallback<GetIsVaildAccoutRes>(page) {
            @Override
            public void ok(@NonNull GetIsVaildAccoutRes body) {
                onValid.run();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                setBusy(false, "checkValid");
            }

            @Override
            public boolean onHeadError(@NonNull Head head, GetIsVaildAccoutRes body) {
                ToastUtils.show(head.msg);
                return true;
            }

            @Override
            public boolean onCheckError(CheckResult c, GetIsVaildAccoutRes body) {
                // Reads setPayPwdUrl from body.body, so a check error must arrive with a response
                // body. The helper gets the host activity of the page captured before the call.
                ResultErrorHelper.showErrorLegacy(page.getHostActivity(), c, body.body.setPayPwdUrl);
                return true;
            }

            @Override
            public void onError(Exception e) {
                // Shows a fixed toast before the base error handling runs.
                ToastUtils.show("请求错误");
                super.onError(e);
            }
        }, "JYZD");
    }


}

/*
 * Shows a manager's nickname, id, plan short name and avatar url, filled either from an analysis
 * response or from a member record. load marks the view model busy under the qryManagerInfo key,
 * requests the analysis for the given manager with the Fxlv plan type, and clears the busy flag in
 * onFinish.
 */
package com.cydarex.jyh.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.domain.incubator.AnalysisManagerRes;
import com.valnolor.cpb.domain.incubator.MemberInfo;
import com.valnolor.cpb.domain.incubator.PlanType;
import com.valnolor.cpb.navigation.NavPage;

/**
 * 负责人信息
 */
public class ManagerInfo extends BaseViewModel {

    public ManagerInfo(NavPage page) {
        super(page);
    }

    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> jyhUid = new ObservableField<>();
    public ObservableField<String> planShortName = new ObservableField<>();
    public ObservableField<String> headUrl = new ObservableField<>();

    /**
     * A null argument leaves every field unchanged, so a missing record keeps the previously shown
     * values.
     */
    public void set(AnalysisManagerRes.Body.Data data) {
        if (data == null) return;
        nickname.set(data.nickname);
        jyhUid.set(data.jyhUid);
        planShortName.set(data.planShortName);
        headUrl.set(data.headIcon);
    }

    public void set(MemberInfo data) {
        if (data == null) return;
        nickname.set(data.nickname);
        jyhUid.set(data.jyhUid);
        planShortName.set(data.planShortName);
        headUrl.set(data.headUrl);
    }

    public void load(String managerId) {
        setBusy(true, "qryManagerInfo");
        ApiRequests.getAnalysisByManager(new NetworkCallback<AnalysisManagerRes>(getPage()) {
            @Override
            public void onFinish() {
                setBusy(false, "qryManagerInfo");
            }

            @Override
            public void ok(@NonNull AnalysisManagerRes res) {
                // A missing body leaves the fields as they were; the busy flag is still cleared by
                // onFinish.
                if (res.body == null) return;
                set(res.body.record);
            }
        }, managerId, PlanType.Fxlv.type);
    }
}

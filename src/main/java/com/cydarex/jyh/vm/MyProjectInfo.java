/*
 * Backs the my-projects screen. load fires two independent requests, one for the member's plans
 * and assets and one that checks whether a new plan may be created, each with its own busy key.
 * The plans response fills memberInfo, the accumulated amounts and the project cards, while the
 * check only toggles the create entry. The navigation methods read memberInfo, fall back to a
 * stored user value when it lacks an id, and report an analytics event before acting.
 */
package com.cydarex.jyh.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.incubator.MemberInfo;
import com.valnolor.cpb.domain.incubator.MyPlanRes;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.valnolor.cpb.domain.incubator.UserPlanAsset;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.domain.CheckCrtPlanRes;
import com.cydarex.jyh.helper.FirmAccountOpenHelper;
import com.cydarex.jyh.helper.IntentFactory;

import java.util.List;

public class MyProjectInfo extends BaseViewModel {
    public ObservableField<MemberInfo> memberInfo = new ObservableField<>();
    public ObservableField<String> accumulatedManageMoney = new ObservableField<>();
    public ObservableField<String> accumulatedManageIncome = new ObservableField<>();
    public ObservableField<List<ProjectRecord>> projectRecords = new ObservableField<>();
    /**
     * cardsVisible tracks whether the last plans response had any project records;
     * createBlankVisible tracks whether the creation check succeeded.
     */
    public ObservableBoolean cardsVisible = new ObservableBoolean(false);
    public ObservableBoolean createBlankVisible = new ObservableBoolean(false);

    public MyProjectInfo(NavPage page) {
        super(page);
    }

    /**
     * A null body leaves all fields unchanged; otherwise the member, the asset totals and the
     * cards are replaced together.
     */
    public void set(MyPlanRes.Body body) {
        if (body == null) return;
        memberInfo.set(body.memberInfo);
        setPlanAsset(body.userPlanAsset);
        setCards(body.planInfos);
    }

    /**
     * A null asset object passes null amounts to formatWithFallback, along with the dash line and
     * currency unit strings, so both totals are still set.
     */
    private void setPlanAsset(UserPlanAsset planAsset) {
        String totalManageMoney = (planAsset == null ? null : planAsset.sumInvestmentAmount);
        String totalManageIncome = (planAsset == null ? null : planAsset.sumManageFee);
        accumulatedManageMoney.set(TextFormatter.formatWithFallback(totalManageMoney,
                ResourceUtils.getString(R.string.dash_line), ResourceUtils.getString(R.string.currency_unit)));
        accumulatedManageIncome.set(TextFormatter.formatWithFallback(totalManageIncome,
                ResourceUtils.getString(R.string.dash_line), ResourceUtils.getString(R.string.currency_unit)));
    }

    private void setCards(List<ProjectRecord> data) {
        // A null or empty list hides the cards but leaves projectRecords holding the previous
        // list.
        if (CollectionUtils.isEmpty(data)) {
            cardsVisible.set(false);
            return;
        }
        cardsVisible.set(true);
        for (ProjectRecord projectRecord : data) {
            if (projectRecord != null) {
                // Tags each record in place with page_private before publishing it; null entries
                // stay in the list but are skipped here.
                projectRecord.pageType = "page_private";
            }
        }
        projectRecords.set(data);
    }


    /**
     * The two requests are not ordered relative to each other, and each clears its own busy key
     * when it finishes.
     */
    public void load() {
        qryMyProjects();
        checkCreatePlan();
    }

    private void qryMyProjects() {
        setBusy(true, "qryMyProjects");
        ApiRequests.getMyPlans(new NetworkCallback<MyPlanRes>(getPage(), true) {
            @Override
            public void ok(@NonNull MyPlanRes res) {
                // A response without a body shows the access-failed toast and keeps the current
                // data.
                if (res.body == null) {
                    ToastUtils.show(ResourceUtils.getString(R.string.access_data_failed));
                    return;
                }
                set(res.body);
            }

            @Override
            public boolean onHeadError(@NonNull Head head, MyPlanRes res) {
                ToastUtils.show(head.msg);
                return true;
            }

            @Override
            public boolean onCheckError(CheckResult cr, MyPlanRes res) {
                ToastUtils.show(cr.errorMsg);
                return true;
            }


            @Override
            public void onError(Exception e) {
                super.onError(e);
            }

            @Override
            public void onFinish() {
                setBusy(false, "qryMyProjects");
            }
        });
    }

    private void checkCreatePlan() {
        setBusy(true, "checkCreatePlan");
        ApiRequests.checkCreatePlan(new NetworkCallback<CheckCrtPlanRes>(getPage()) {
            @Override
            public void onFinish() {
                setBusy(false, "checkCreatePlan");
            }

            @Override
            public void ok(@NonNull CheckCrtPlanRes res) {
                // Any successful response shows the create entry, whatever its content; an error
                // hides it.
                createBlankVisible.set(true);
            }

            @Override
            public void onError(Exception e) {
                createBlankVisible.set(false);
                super.onError(e);
            }
        });
    }

    /**
     * Prefers the loaded member's jyhUid and falls back to the stored user info string when that
     * is empty; with neither id, or with no host activity, it only shows a toast.
     */
    public void toPrivateHistoryProjects() {
        UmengAnalytics.onEvent(GAEvents.MY_PROJECT_HISTORY.eventId);
        MemberInfo m = memberInfo.get();
        String memberId = m != null ? m.jyhUid : null;
        if (TextUtils.isEmpty(memberId)) {
            memberId = AppSettings.getInstance().userInfo.getString();
        }
        Activity activity = getPage().getHostActivity();
        if (!TextUtils.isEmpty(memberId) && activity != null) {
            activity.startActivity(IntentFactory.createHistoryProjectIntent(memberId));
        } else {
            ToastUtils.show(ResourceUtils.getString(R.string.fail_to_access_memberId));
        }
    }

    //查看操盘手详情
    public void toManagerDetailPage() {
        // Uses the same id fallback as toPrivateHistoryProjects, but opens the manager detail page
        // instead.
        UmengAnalytics.onEvent(GAEvents.JYH_USERCENTER_MYPROJECT_TRADER.eventId);
        MemberInfo p = memberInfo.get();
        String jyhUid = p == null ? null : p.jyhUid;
        if (TextUtils.isEmpty(jyhUid)) {
            jyhUid = AppSettings.getInstance().userInfo.getString();
        }
        Activity activity = getPage().getHostActivity();
        if (!TextUtils.isEmpty(jyhUid) && activity != null) {
            activity.startActivity(IntentFactory.createManagerDetailIntent(jyhUid));
        } else {
            ToastUtils.show(ResourceUtils.getString(R.string.fail_to_access_memberId));
        }
    }

    public void toCreateProject() {
        UmengAnalytics.onEvent(GAEvents.MY_PROJECT_CREAT.eventId);
        // Creation goes through ensureFirmAccount with the page rather than opening a screen
        // directly.
        FirmAccountOpenHelper.ensureFirmAccount(getPage());
    }
}

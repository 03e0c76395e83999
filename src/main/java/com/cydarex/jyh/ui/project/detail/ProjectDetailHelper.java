/*
 * Backs the project detail screen with static helpers that hold no state of their own. They record
 * share analytics by project status, toggle a popup, fill a ShareView from a share request, load
 * manager info and invest availability into views passed in, and run the two close-project flows.
 * Each close flow first shows a confirm dialog, and only its onConfirm starts the request. The
 * request shows a keyed loading dialog that the callback's onFinish dismisses. ShareTracker is
 * handed to a ShareView as its statistician and reports one analytics event per share channel.
 */
package com.cydarex.jyh.ui.project.detail;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.account.more.ShareView;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.EmptyRes;
import com.valnolor.cpb.domain.incubator.AnalysisManagerRes;
import com.valnolor.cpb.domain.incubator.PlanType;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.domain.InvestPreRes;
import com.cydarex.jyh.domain.ShareInfoRes;
import com.cydarex.jyh.helper.LoadingDialogManager;
import com.cydarex.jyh.ui.view.ManagerDetailSection;

/**
 * 项目详情辅助类
 */

class ProjectDetailHelper {

    /**
     * Maps the record's planStatus to one of three share events: PRC, DEPOSITING and SETTELING
     * share one event, END and FAIL share another, and RAISING has its own. A null record or any
     * status not listed records nothing.
     */
    static void trackProjectShare(ProjectRecord record) {
        if (record != null) {
            switch (TextFormatter.textOrEmpty(record.planStatus)) {
                case "PRC":
                case "DEPOSITING":
                case "SETTELING":
                    UmengAnalytics.onEvent(GAEvents.RUNPROJECT_SHARE.eventId);
                    break;
                case "END":
                case "FAIL":
                    UmengAnalytics.onEvent(GAEvents.ENDPROJECT_SHARE.eventId);
                    break;
                case "RAISING":
                    UmengAnalytics.onEvent(GAEvents.RAISEPROJECT_SHARE.eventId);
                    break;
            }
        }
    }

    /**
     * 切换弹窗的显示与隐藏
     *
     * @param activity 当前Activity
     * @param popup    popup的window实例
     */
    static void togglePopup(Activity activity, PopupWindow popup) {
        // A null popup is ignored; otherwise activity must be non-null whenever the popup is not
        // yet showing, because its decor root view is the anchor.
        if (popup != null) {
            if (!popup.isShowing()) {
                // Bottom plus horizontal-centre gravity with zero offsets places the popup flush
                // against the bottom edge of the window, centred.
                popup.showAtLocation(activity.getWindow().getDecorView().getRootView(),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                popup.dismiss();
            }
        }
    }

    /**
     * 分享项目
     *
     * @param projectId  项目id
     * @param shareView  分享视图
     */
    static void shareProject(String projectId, final ShareView shareView) {
        // The first two string arguments are fixed for every call; only projectId varies between
        // projects.
        ApiRequests.shareProduct("PL", "FXLV", projectId,
                new ApiCallback<ShareInfoRes>() {
                    @Override
                    public void ok(@NonNull ShareInfoRes res) {
                        // A null shareView drops the response; otherwise the four body fields are
                        // passed in url, icon, title, content order.
                        if (shareView != null) {
                            shareView.setShareContent(res.body.shareUrl, res.body.shareIcon,
                                    res.body.shareTitle, res.body.shareCotent);
                        }
                    }
                });
    }

    /**
     * 创建分享统计埋点
     */
    static ProjectDetailHelper.ShareTracker createShareTracker() {
        // ShareTracker's constructor is private, so this factory is how the rest of the package
        // obtains one.
        return new ProjectDetailHelper.ShareTracker();
    }

    /**
     * 加载项目管理人信息
     *
     * @param page          所依附的页面
     * @param managerId     管理人id
     * @param managerSection 项目管理方视图
     */
    static void loadManagerInfo(final NavPage page, final String managerId, final ManagerDetailSection managerSection) {
        // The same key "qryManagerInfo" must be used both here and in onFinish. If the two
        // differ, the loading dialog is never dismissed.
        LoadingDialogManager.showLoading(page, "qryManagerInfo");
        // The trailing arguments pass the manager id and the type code of PlanType.Fxlv to the
        // request.
        ApiRequests.getAnalysisByManager(new NetworkCallback<AnalysisManagerRes>(page) {
            @Override
            public void onFinish() {
                LoadingDialogManager.dismissLoading(page, "qryManagerInfo");
            }

            @Override
            public void ok(@NonNull AnalysisManagerRes res) {
                // The section is shown only when both body and record are present; a response
                // lacking either hides the section rather than leaving it in its earlier state.
                if (res.body != null && res.body.record != null) {
                    managerSection.setVisibility(View.VISIBLE);
                    managerSection.setUIData(res.body.record);
                } else {
                    managerSection.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                // After the base error handling runs, the section is hidden so a failed load shows
                // no manager block.
                managerSection.setVisibility(View.GONE);
            }
        }, managerId, PlanType.Fxlv.type);
    }

    /**
     * 加载产品是否可以投资
     *
     * @param productId   项目id
     * @param investButton 投资按钮
     */
    static void loadInvestStatus(final String productId, final Button investButton,
                                 final ProgressBar progressBar) {
        ApiRequests.investPre(productId, new ApiCallback<InvestPreRes>() {
            @Override
            public void ok(@NonNull InvestPreRes res) {
                // Each level down to goodsStatus is checked because updateInvestButton switches on
                // the string and requires it non-null; any missing level gives the disabled
                // abnormal-supplier state.
                if (res.body != null && res.body.item != null && res.body.item.goodsStatus != null) {
                    updateInvestButton(res.body.item.goodsStatus, investButton);
                } else {
                    setButtonState(false, ResourceUtils.getString(R.string.abnormal_suppliers), investButton);
                }
            }

            @Override
            public void onError(Exception e) {
                // Disables the button with the abnormal-supplier text before the base error
                // handling, the same state as the missing-status path in ok.
                setButtonState(false, ResourceUtils.getString(R.string.abnormal_suppliers), investButton);
                super.onError(e);
            }

            @Override
            public void afterResponse() {
                // The progress bar is hidden in afterResponse, which covers both the success path and
                // the error path.
                progressBar.setVisibility(View.GONE);
                super.afterResponse();
            }
        });
    }

    private static void updateInvestButton(@NonNull String goodsStatus, Button investButton) {
        // Only IN_SALE enables the button. For example "SOLDOUT_UNDER_SHELVER" leaves it disabled
        // with the sold_out text, while "WILL_SALE" or any unlisted status falls to the disabled
        // sales_to_prepare text.
        switch (goodsStatus) {
            case "IN_SALE":
                setButtonState(true, ResourceUtils.getString(R.string.invest), investButton);
                break;
            case "EXPIRE_UNDER_SHELVER":
            case "SOLDOUT_UNDER_SHELVER":
            case "UNDER_SHELVE_FOR_UPDATE":
                setButtonState(false, ResourceUtils.getString(R.string.sold_out), investButton);
                break;
            case "WILL_SALE":
            default:
                setButtonState(false, ResourceUtils.getString(R.string.sales_to_prepare), investButton);
                break;
        }
    }

    /**
     * Enabled state and label are always set together, so every caller supplies both.
     */
    private static void setButtonState(boolean buttonState, String title, Button investButton) {
        investButton.setEnabled(buttonState);
        investButton.setText(title);
    }

    /**
     * 申请关闭"筹资中"的项目
     *
     * @param activity  当前Activity
     * @param productId 项目id
     */
    static void closeRaisingProject(final BaseActivity activity, final String productId) {
        // Nothing is sent unless the user confirms; the cancel and dismiss callbacks are empty, so
        // backing out leaves the project untouched.
        DialogUtils.showCallbackDialog(activity, ResourceUtils.getString(R.string.
                application_to_close_raise_project), ResourceUtils.getString(R.string.close_project), ResourceUtils.getString(R.string.cancel), new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                requestCloseRaisingProject(activity, productId);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss2() {

            }
        });
    }

    private static void requestCloseRaisingProject(final BaseActivity activity, final String productId) {
        // The key qryCloseProject must match the one passed in onFinish, which dismisses this
        // loading dialog when the request ends.
        LoadingDialogManager.showLoading(activity, "qryCloseProject");
        ApiRequests.cancelInvestPlan(productId, new NetworkCallback<EmptyRes>(activity) {
            @Override
            public void onFinish() {
                LoadingDialogManager.dismissLoading(activity, "qryCloseProject");
            }

            @Override
            public void ok(@NonNull EmptyRes res) {
                ToastUtils.show(ResourceUtils.getString(R.string.close_project_successfully));
                // After the success toast the activity is finished, closing the detail screen.
                activity.finish();
            }

            @Override
            public boolean onCheckError(CheckResult result, EmptyRes res) {
                // Check failures and header errors both show the server's message as a toast; both
                // handlers here return true.
                ToastUtils.show(result.errorMsg);
                return true;
            }

            @Override
            public boolean onHeadError(@NonNull Head head, EmptyRes body) {
                ToastUtils.show(head.msg);
                return true;
            }
        });
    }

    /**
     * 申请关闭"运行中"的项目
     *
     * @param activity  当前Activity
     * @param productId 项目id
     */
    static void closeRunningProject(final BaseActivity activity, final String productId) {
        // Same confirm-first flow as closeRaisingProject, with the running-project prompt and
        // requestCloseRunningProject as the confirmed action.
        DialogUtils.showCallbackDialog(activity, ResourceUtils.getString(R.string.application_to_close_run_project), ResourceUtils.getString(R.string.close_project), ResourceUtils.getString(R.string.cancel), new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                requestCloseRunningProject(activity, productId);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss2() {

            }
        });
    }

    /**
     * The loading key "closeProject" must match the key used in onFinish.
     */
    private static void requestCloseRunningProject(final BaseActivity activity, String productId) {
        LoadingDialogManager.showLoading(activity, "closeProject");
        // Closes a running plan early through earlyCloseIncubatorPlan; a successful response gets
        // the same toast and finish as the raising flow.
        ApiRequests.earlyCloseIncubatorPlan(productId, new NetworkCallback<EmptyRes>(activity) {
            @Override
            public void onFinish() {
                LoadingDialogManager.dismissLoading(activity, "closeProject");
            }

            @Override
            public void ok(@NonNull EmptyRes res) {
                ToastUtils.show(ResourceUtils.getString(R.string.close_project_successfully));
                activity.finish();
            }

            @Override
            public boolean onCheckError(CheckResult result, EmptyRes res) {
                // Shows the check or header error message as a toast; these two handlers return
                // false.
                ToastUtils.show(result.errorMsg);
                return false;
            }

            @Override
            public boolean onHeadError(@NonNull Head head, EmptyRes body) {
                ToastUtils.show(head.msg);
                return false;
            }

            @Override
            public void onError(Exception e) {
                // Lets the activity react to the failed request before the base error handling
                // runs.
                activity.onRequestError();
                super.onError(e);
            }
        });
    }

    /**
     * 分享信息的统计
     */
    static class ShareTracker implements ShareView.ShareStatistician {

        /**
         * Private so that instances come only from createShareTracker.
         */
        private ShareTracker() {
        }

        @Override
        public void onWeixinShare() {
            // Each channel callback records exactly one analytics event whose name carries the
            // channel, for example onWeixinShare records the WEICHAT event.
            UmengAnalytics.onEvent(GAEvents.JYH_INVESTMENT_PROJECTCLICK_SHARE_WEICHAT.eventId);
        }

        @Override
        public void onWechatMomentsShare() {
            UmengAnalytics.onEvent(GAEvents.JYH_INVESTMENT_PROJECTCLICK_SHARE_FRIENDS.eventId);
        }

        @Override
        public void onWeiboShare() {
            UmengAnalytics.onEvent(GAEvents.JYH_INVESTMENT_PROJECTCLICK_SHARE_WEIBO.eventId);
        }

        @Override
        public void onQqShare() {
            UmengAnalytics.onEvent(GAEvents.JYH_INVESTMENT_PROJECTCLICK_SHARE_QQ.eventId);
        }

        @Override
        public void onQzoneShare() {
            UmengAnalytics.onEvent(GAEvents.JYH_INVESTMENT_PROJECTCLICK_SHARE_QZONE.eventId);
        }

        @Override
        public void onAddressShare() {
            UmengAnalytics.onEvent(GAEvents.JYH_INVESTMENT_PROJECTCLICK_SHARE_ADRESSBOOK.eventId);
        }

        @Override
        public void onQrCodeShare() {
            UmengAnalytics.onEvent(GAEvents.JYH_INVESTMENT_PROJECTCLICK_SHARE_QRCODE.eventId);
        }

    }
}

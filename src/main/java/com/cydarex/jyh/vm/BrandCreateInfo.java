/*
 * Backs a screen where the user enters a brand short name. Each edit to brand is checked against
 * REGEX, which turns submitEnabled on or off and switches prompt between the hint and a format
 * error. Submitting logs an analytics event, sends the name to the server, and on success closes
 * the host activity. mFromPage is read once from the launching intent and decides both which event
 * is logged and how the activity is closed.
 */
package com.cydarex.jyh.vm;

import android.app.Activity;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.EmptyRes;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;

public class BrandCreateInfo extends BaseViewModel {


    /**
     * Intent extra key read in the constructor. Callers put PAGE_CREATE_PROJECT or PAGE_OTHERS
     * under it, and a missing extra leaves PAGE_OTHERS.
     */
    public static final String PAGE_FROM = "page_from";
    public static final int PAGE_CREATE_PROJECT = 1;
    public static final int PAGE_OTHERS = 2;

    private Activity activity;
    private int mFromPage = PAGE_OTHERS;
    /**
     * For example "abc" passes, while "abc1" (it contains a digit) and a nine-letter word both
     * fail.
     */
    private static final String REGEX = "^[a-zA-Z\u4e00-\u9fa5]{1,8}$";  //只能输入中文和字母，1到8位
    public ObservableField<CharSequence> prompt = new ObservableField<>();
    public ObservableField<CharSequence> brand = new ObservableField<>();
    public ObservableBoolean submitEnabled = new ObservableBoolean(false);


    public BrandCreateInfo(NavPage page) {
        super(page);
        activity = page.getHostActivity();
        if (activity != null && activity.getIntent() != null) {
            mFromPage = activity.getIntent().getIntExtra(PAGE_FROM, PAGE_OTHERS);
        }

        prompt.set(ResourceUtils.getString(R.string.incubator_proj_short_name_prompt));
        // The callback fires on each brand.set from the bound input, so validation runs as the
        // user types. Before the first edit, submitEnabled keeps its initial false.
        brand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onBrandChanged();
            }
        });
    }

    private void onBrandChanged() {
        if (TextFormatter.matchesPattern(brand.get(), REGEX)) {
            submitEnabled.set(true);
            prompt.set(ResourceUtils.getString(R.string.incubator_proj_short_name_prompt));
        } else {
            submitEnabled.set(false);
            prompt.set(ResourceUtils.getString(R.string.incubator_proj_short_name_format_err));
        }
    }

    public void submit() {
        // The event is logged before the request, so it is recorded even when the request is
        // skipped or later fails.
        statistics();
        reqToCreateBrand();
    }

    private void statistics() {
        switch (mFromPage) {
            case PAGE_CREATE_PROJECT:
                UmengAnalytics.onEvent(GAEvents.JYH_INCUBATOR_PROJECT_SHORT_NAME_SUBMIT.eventId);
                break;
            case PAGE_OTHERS:
            default:
                UmengAnalytics.onEvent(GAEvents.MYACCOUNT_MYSETUP_ACCOUNTDETAILS_EDITSHORTNAME_SUBMIT.eventId);
                break;
        }
    }

    private void reqToCreateBrand() {
        // An empty name sends nothing and sets no busy state.
        if (!TextUtils.isEmpty(brand.get())) {
            // Uses the same tag as onFinish, which clears the busy state.
            setBusy(true, "createBrand");
            ApiRequests.setIncubatorBrandTitle(new NetworkCallback<EmptyRes>(getPage()) {
                @Override
                public boolean onCheckError(CheckResult checkResult, EmptyRes operate) {
                    ToastUtils.show(checkResult.errorMsg);
                    return true;
                }

                @Override
                public boolean onHeadError(@NonNull Head head, EmptyRes operate) {
                    ToastUtils.show(head.msg);
                    return true;
                }

                @Override
                public void ok(@NonNull EmptyRes res) {
                    // Only a response whose body carries a checkResult counts as success. Anything
                    // else shows a generic failure toast and leaves the page open.
                    if (res.body != null && res.body.checkResult != null) {
                        ToastUtils.show(ResourceUtils.getString(R.string.brand_name_set_successfully));
                        toPage();
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.access_data_failed));
                    }
                }

                @Override
                public void onFinish() {
                    setBusy(false, "createBrand");
                }
            }, brand.get().toString());
        }
    }

    private void toPage() {
        switch (mFromPage) {
            case PAGE_CREATE_PROJECT:
                // From project creation the activity just finishes. From anywhere else it first
                // reports RESULT_OK so the caller can tell the name was set.
                activity.finish();
                break;
            case PAGE_OTHERS:
            default:
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
        }
    }
}

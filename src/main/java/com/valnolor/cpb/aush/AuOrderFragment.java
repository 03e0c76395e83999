/*
 * Drives a gold order panel. While the panel is shown, a timer fetches the buy quote every 3
 * seconds, fills in prices, stock name and a trading-hours countdown, and keeps the latest good
 * quote in mainHq. A long or short tap needs that quote; it disables both buttons, sets stateFlag
 * and asks the server whether the user may order. The answer either opens the order screen with
 * request code 11 or shows a dialog for a missing step. Once the check clears stateFlag, the next
 * poll re-enables the buttons, and a successful order moves to page 1 of the AU category.
 */
package com.valnolor.cpb.aush;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.network.NetworkResultInfo;
import com.valnolor.comm.network.ServiceException;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.comm.JOrderFragment;
import com.valnolor.cpb.domain.WcpSchemasRes;
import com.valnolor.cpb.navigation.NavCategory;
import com.valnolor.cpb.navigation.PageCallback;
import com.valnolor.cpb.transaction.gold.countdown.PlaceOrdreActivity;
import com.valnolor.cpb.transaction.gold.hhq.mode.G_buyMainHq;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.TradeTextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class AuOrderFragment extends JOrderFragment {
    /**
     * Holds the polling subscriptions. It is created on the first show and cleared, not disposed,
     * on hide, so it can accept new subscriptions on the next show.
     */
    private CompositeDisposable disposables;

    private void initUi() {
        ApiRequests.getBuyMainHq(new NetworkCallback<G_buyMainHq>(this) {
            @Override
            public void ok(@NonNull G_buyMainHq goldBean) {
                // The response can arrive after the fragment has left its activity, when its views
                // should no longer be touched.
                if (!isAdded())
                    return;
                // a quote without a body keeps the last one, which an order is placed from
                if (goldBean.head.code == NetworkResultInfo.SUCCESS.getValue()
                        && goldBean.body != null) {
                    mainHq = goldBean;
                    G_buyMainHq.Body b = mainHq.body;
                    bearishPrice.setText(TradeTextUtils.buildSpannable(b.buyPrice, priceTextSize));
                    bullishPrice.setText(TradeTextUtils.buildSpannable(b.sellPrice, priceTextSize));
                    organization.setText(b.stockName);
                    // serverTime is parsed as a long, so a non-numeric value throws here.
                    workDayView.bindCountdown(b.startTime, b.endTime,
                            Long.parseLong(mainHq.head.serverTime), b.nextWorkDay,
                            "".equalsIgnoreCase(b.isWorkDay));
                    // While an eligibility check is in flight stateFlag is true, so polling does
                    // not re-enable the buttons the click disabled.
                    if (!stateFlag) {
                        buyEmptyBtn.setEnabled(true);
                        buyMoreBtn.setEnabled(true);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (e instanceof ServiceException) {
                    final ServiceException se = (ServiceException) e;
                    // Only errors flagged for the user become a toast; the base handling still
                    // runs for every error.
                    if (se.hasUserNotify)
                        ToastUtils.show(e.getMessage());
                }
                super.onError(e);
            }
        });
    }

    @Override
    protected String getSymbol() {
        return "AU0001.SHFE";
    }

    private G_buyMainHq mainHq;

    /**
     * Asks the server whether an order may be placed on the current quote's stock, sending "1" for
     * a long order and "2" for a short one. It reads mainHq.body: onClick calls this only when
     * mainHq is set, and mainHq is only assigned with a non-null body.
     */
    private void setTimelineVisible(final boolean status) {
        ApiRequests.getWcpSchemas(new PageCallback<WcpSchemasRes>(this) {
            @Override
            public void ok(WcpSchemasRes res) {
                hideLoading("");
                if (!isAdded() || res.body == null)
                    return;
                // errorCode "1" lets the order proceed. "2", "3" and "12" each show a dialog for a
                // missing step, and "14" or any other code does nothing further.
                switch (res.body.checkResult.errorCode) {
                    case "1":
                        Gson gson = new Gson();
                        // The whole response body goes to the order screen as JSON together with
                        // the direction; request code 11 is matched in onActivityResult.
                        String schemasJson = gson.toJson(res.body);
                        Intent intent = new Intent(getActivity(), PlaceOrdreActivity.class);
                        intent.putExtra("", "");
                        intent.putExtra("isMore", status);
                        intent.putExtra("schemasJson", schemasJson);
                        startActivityForResult(intent, 11);
                        break;
                    case "2":
                        DialogUtils.showMobileBindDialog(getActivity(), 100);
                        break;
                    case "3":
                        DialogUtils.showRealnameDialog(getActivity(), 100);
                        break;
                    case "14":
                        break;
                    case "12":
                        String title = ResourceUtils.getString(R.string.valnolor_setting_password);
                        JOrderFragment.showRemindDialog(title, res.body.setPayPwdUrl,
                                null, getActivity());
                        break;
                    default:
                        break;
                }
                // Clearing the flag lets the next poll re-enable both buttons.
                stateFlag = false;
            }

            @Override
            public boolean handleErrorCode(BaseRes errorRes) {
                // Both failure paths hide the indicator and clear stateFlag, as the success path
                // does, so the buttons come back on the next poll.
                hideLoading("");
                stateFlag = false;
                return super.handleErrorCode(errorRes);
            }

            @Override
            public void handleError(Exception e) {
                hideLoading("");
                stateFlag = false;
                if (e instanceof ServiceException) {
                    final ServiceException se = (ServiceException) e;
                    if (se.hasUserNotify)
                        ToastUtils.show(e.getMessage());
                }
            }
        }, "", mainHq.body.stockCode, status ? "1" : "2");
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        switch (request) {
            case 11:
                // Only a successful result for request 11 navigates away; any other result falls
                // through to the default branch and the base class.
                if (result == Activity.RESULT_OK) {
                    startActivity(IntentFactory.intentForCategoryPage(NavCategory.AU, 1));
                    break;
                }
            default:
                super.onActivityResult(request, result, data);
        }
    }

    /**
     * 按钮
     */
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        super.onClick(view);
        switch (view.getId()) {
            case R.id.buyMoreBtn:
                if (mainHq != null) {
                    UmengAnalytics.onEvent(getActivity(), GAEvents.JYH_GOLD_UP.eventId);
                    // Both buttons are disabled and stateFlag is set before the request, so a
                    // second tap cannot start another check.
                    buyMoreBtn.setEnabled(false);
                    buyEmptyBtn.setEnabled(false);
                    stateFlag = true;
                    showLoading("");
                    setTimelineVisible(true);
                }
                break;
            case R.id.buyEmptyBtn:
                if (mainHq != null) {
                    UmengAnalytics.onEvent(getActivity(), GAEvents.JYH_GOLD_DOWN.eventId);
                    buyMoreBtn.setEnabled(false);
                    buyEmptyBtn.setEnabled(false);
                    stateFlag = true;
                    showLoading("");
                    setTimelineVisible(false);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected String getName() {
        // Empty until a quote has arrived, then the quote's stock code in upper case.
        return mainHq == null ? "" : mainHq.body.stockCode.toUpperCase();
    }

    @Override
    protected String getTitle() {
        return ResourceUtils.getString(R.string.gold_title);
    }

    @Override
    protected String getCode() {
        // Keeps the symbol up to its first dot, so "AU0001.SHFE" gives "AU0001".
        return getSymbol().substring(0, getSymbol().indexOf('.'));
    }

    @Override
    public void onPanelShown() {
        super.onPanelShown();
        UmengAnalytics.onEvent(getContext(), GAEvents.JYH_GOLD_BUY.eventId);
        // A zero initial delay fetches the quote as soon as the panel shows. Each show adds a new
        // subscription and onPanelHidden clears them all, so shows and hides must stay paired or
        // two timers would run.
        if (disposables == null)
            disposables = new CompositeDisposable();
        // refresh the quote every 3 seconds on the main thread
        Disposable disposable =
                Observable.interval(0L, 3000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                initUi();
                            }
                        });
        disposables.add(disposable);
    }

    @Override
    public void onPanelHidden() {
        super.onPanelHidden();
        // clear disposes the running timers but leaves the container usable for the next
        // onPanelShown.
        if (disposables != null)
            disposables.clear();
    }
}

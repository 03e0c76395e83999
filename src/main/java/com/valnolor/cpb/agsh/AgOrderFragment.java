/*
 * Silver order panel. While it is shown, it polls the AG quote every three seconds and fills in
 * the buy and sell prices, the stock name and the trading countdown. It enables both trade buttons
 * once a quote arrives and no order request is pending. A trade click disables both buttons, sets
 * stateFlag and requests order schemas for the quoted stock. Check code "1" opens
 * PlaceOrdreActivity with the schemas as JSON, other codes show the matching dialog, and a
 * successful result from that activity opens the AG page at index 1.
 */
package com.valnolor.cpb.agsh;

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
import com.valnolor.cpb.domain.AgHqRes;
import com.valnolor.cpb.domain.WcpSchemasRes;
import com.valnolor.cpb.navigation.NavCategory;
import com.valnolor.cpb.navigation.PageCallback;
import com.valnolor.cpb.transaction.gold.countdown.PlaceOrdreActivity;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.TradeTextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class AgOrderFragment extends JOrderFragment {
    /**
     * Holds the polling subscription; clear on hide disposes it but keeps the container usable for
     * the next show.
     */
    private CompositeDisposable disposables;
    /**
     * Latest quote that had a body; it stays null until the first successful quote, and while it
     * is null the trade buttons do nothing.
     */
    private AgHqRes hqRes;

    private void initUi() {

        ApiRequests.getAgHq(new NetworkCallback<AgHqRes>(this) {
            @Override
            public void ok(@NonNull AgHqRes res) {

                // The response can arrive after the fragment is detached, so views are touched
                // only while it is still added.
                if (isAdded()) {
                    // a quote without a body keeps the last one, which an order is placed from
                    if (res.head.code == NetworkResultInfo.SUCCESS.getValue() && res.body != null) {
                        hqRes = res;
                        AgHqRes.Body body = hqRes.body;

                        bearishPrice.setText(TradeTextUtils.buildSpannable(body.buyPrice, priceTextSize));
                        bullishPrice.setText(TradeTextUtils.buildSpannable(body.sellPrice, priceTextSize));
                        organization.setText(body.stockName);

                        // serverTime from the response head is parsed as a long and gives the
                        // countdown its current time.
                        workDayView.bindCountdown(body.startTime,
                                body.endTime,
                                Long.parseLong(hqRes.head.serverTime),
                                body.nextWorkDay,
                                "".equalsIgnoreCase(body.isWorkDay));
                        // stateFlag is true while a schemas request is in flight, so a quote tick
                        // cannot re-enable the buttons mid-request; once placeOrder's callbacks
                        // reset it, the next tick, at most 3 seconds later, enables them again.
                        if (!stateFlag) {
                            buyEmptyBtn.setEnabled(true);
                            buyMoreBtn.setEnabled(true);
                        }
                    }
                }

            }

            @Override
            public void onError(Exception e) {
                // Only service errors flagged for user notice show a toast; the base error
                // handling runs in every case.
                if (e instanceof ServiceException) {
                    if (((ServiceException) e).hasUserNotify) {
                        ToastUtils.show(e.getMessage());

                    }
                }
                super.onError(e);
            }

        }, null);
    }

    private void placeOrder(final boolean isMore) {
        // The stock code comes from the last quote, which onClick checks for null before calling;
        // isMore sends "1" for buyMore and "2" for buyEmpty.
        ApiRequests.getWcpSchemas(new PageCallback<WcpSchemasRes>(this) {
            @Override
            public void ok(WcpSchemasRes res) {
                hideLoading("");
                if (isAdded()) {
                    if (res.body == null) {
                        return;
                    }
                    // Code "1" is the only one that goes on to the order screen; the whole body is
                    // serialized with Gson so PlaceOrdreActivity can rebuild it from the
                    // schemasJson extra.
                    if (res.body.checkResult.errorCode.equals("1")) {
                        String jsonStr = new Gson().toJson(res.body);
                        Intent intent = new Intent(getActivity(), PlaceOrdreActivity.class);
                        intent.putExtra("", "");
                        intent.putExtra("isMore", isMore);
                        intent.putExtra("schemasJson", jsonStr);
                        // Request code 0x0C equals 12, the case that onActivityResult matches.
                        startActivityForResult(intent, 0x0C);

                    } else {
                        // Code "2" prompts for mobile binding and "3" for real-name verification,
                        // while "14" and unknown codes show nothing.
                        switch (res.body.checkResult.errorCode) {
                            case "2":
                                DialogUtils.showMobileBindDialog(getActivity(), 100);
                                break;
                            case "3":
                                DialogUtils.showRealnameDialog(getActivity(), 100);
                                break;
                            case "12"://帐号无交易密码
                                showRemindDialog(ResourceUtils.getString(R.string.valnolor_setting_password),
                                        res.body.setPayPwdUrl, null, getActivity());
                                break;
                            case "14":
                                break;
                            default:
                                break;
                        }
                    }
                    stateFlag = false;
                }
            }

            @Override
            public boolean handleErrorCode(BaseRes res) {
                hideLoading("");
                // Both failure paths also hide the loading indicator and clear stateFlag, so the
                // buttons come back on the next quote tick.
                stateFlag = false;
                return super.handleErrorCode(res);
            }

            @Override
            public void handleError(Exception e) {
                hideLoading("");
                stateFlag = false;
                if (e instanceof ServiceException) {
                    if (((ServiceException) e).hasUserNotify) {
                        ToastUtils.show(e.getMessage());
                    }
                }
            }
        }, "", hqRes.body.stockCode, isMore ? "1" : "2");
    }

    @Override
    public void onClick(View view) {
        // The enter and exit calls bracket the click for the tracing library; exit runs after
        // every case because no branch returns.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        super.onClick(view);
        switch (view.getId()) {
            case R.id.buyMoreBtn:
                if (hqRes == null) {
                    break;
                }
                UmengAnalytics.onEvent(getContext(),
                        GAEvents.JYH_SILVER_UP.eventId);
                // Both buttons are disabled and stateFlag is set before the request, so a second
                // click cannot send another one.
                buyMoreBtn.setEnabled(false);
                buyEmptyBtn.setEnabled(false);
                stateFlag = true;
                showLoading("");
                placeOrder(true);

                break;
            case R.id.buyEmptyBtn:
                if (hqRes == null) {
                    break;
                }
                UmengAnalytics.onEvent(getActivity(),
                        GAEvents.JYH_SILVER_DOWN.eventId);
                buyMoreBtn.setEnabled(false);
                buyEmptyBtn.setEnabled(false);
                stateFlag = true;
                showLoading("");
                placeOrder(false);
                break;

        }
        NBSEventTraceEngine.onClickEventExit();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 12:
                // Without RESULT_OK there is no break, so control falls through to default and the
                // superclass handles the result; on success the AG page opens at index 1, the sell
                // tab's position in AgActivity.
                if (resultCode == Activity.RESULT_OK) {
                    startActivity(IntentFactory.intentForCategoryPage(NavCategory.AG, 1));
                    break;
                }
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected String getName() {
        // Gives the last quote's stock code in upper case, or a fixed literal before any quote has
        // arrived.
        return hqRes == null ? "" : hqRes.body.stockCode.toUpperCase();
    }

    @Override
    protected String getCode() {
        // Takes the part before the first dot, so "AG0001.SHFE" gives "AG0001".
        return getSymbol().substring(0, getSymbol().indexOf('.'));
    }

    @Override
    protected String getSymbol() {
        return "AG0001.SHFE";
    }

    @Override
    protected String getTitle() {
        return ResourceUtils.getString(R.string.silver_title);
    }


    @Override
    public void onPanelShown() {

        super.onPanelShown();
        UmengAnalytics.onEvent(getContext(),
                GAEvents.JYH_SILVER_BUY.eventId);
        // Created on the first show and reused on later shows.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // Refresh the quote every 3 seconds while the page is shown
        Disposable disposable = Observable.interval(0L, 3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        initUi();
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void onPanelHidden() {
        super.onPanelHidden();
        disposables.clear();
    }
}

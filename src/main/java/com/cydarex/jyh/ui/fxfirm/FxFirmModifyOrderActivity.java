/*
 * Edits stop loss and take profit on a firm order, while the base modify screen handles the
 * editors and the layout. loadDetail fetches the order, stores it with setOrder and binds the
 * views, and after the first load each onOrderLoaded call fetches it again. submitModify sends the
 * edited prices and closes the screen on success. Both requests hide the loading indicator when
 * they finish.
 */
package com.cydarex.jyh.ui.fxfirm;

import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.domain.EmptyRes;
import com.valnolor.cpb.domain.incubator.OrderDetailRes;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.fx.FxModifyOrderActivity;

/**
 * Stop loss / take profit of a firm (incubator) order.
 */
public class FxFirmModifyOrderActivity extends FxModifyOrderActivity {

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    protected void loadDetail() {
        // The firm endpoint takes the order number before the broker id.
        ApiRequests.getFirmPosOrderDetail(getExtOrderNo(), getBrokerId(), new NetworkCallback<OrderDetailRes>(this) {
            @Override
            public void ok(@NonNull OrderDetailRes res) {
                // A reply with no body leaves the current order and views unchanged.
                if (res.body != null) {
                    setOrder(res.body);
                    bindOrderDetails();
                }
            }

            @Override
            public void onFinish() {
                // Runs from onFinish, so the spinner is cleared whichever way the request ends.
                dismissLoading();
            }
        });
    }

    @Override
    protected void onOrderLoaded() {
        // The first detail is loadDetail's from onCreate; later ticks refresh the quotes.
        if (order != null) {
            loadDetail();
        }
    }

    @Override
    protected void submitModify() {
        // Expects order to be loaded already, since its current prices are read next.
        showLoading();
        // An editor still showing its "not set" hint sends "0", as the challenge's request does.
        String sl = NumberParser.isNumeric(order.currentSl) ? order.currentSl : "0";
        String tp = NumberParser.isNumeric(order.currentTp) ? order.currentTp : "0";
        ApiRequests.modifyIncubatorOrder(getExtOrderNo(), getBrokerId(), sl, tp, new NetworkCallback<EmptyRes>(this) {
            @Override
            public void ok(@NonNull EmptyRes res) {
                ToastUtils.show(ResourceUtils.getString(R.string.k_order_modified));
                // Closes the editor only after the server accepts the change.
                finish();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }
}

/*
 * Click handler that logs the buy-banner analytics event and then asks FirmAccountOpenHelper to
 * ensure a firm account for the given activity.
 */
package com.cydarex.jyh.ui.fxfirm;

import android.view.View;

import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.helper.FirmAccountOpenHelper;

class BuyBannerClickListener implements View.OnClickListener {
    final FxFirmPlaceOrderActivity activity;

    BuyBannerClickListener(FxFirmPlaceOrderActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UmengAnalytics.onEvent(GAEvents.JYH_FOREX_BUY_BANNER.eventId);
        FirmAccountOpenHelper.ensureFirmAccount(activity);
    }
}

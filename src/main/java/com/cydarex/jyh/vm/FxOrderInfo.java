/*
 * Turns one FX order record into display strings and colors for data binding. set copies the side,
 * volume and prices, formats the close time, and then picks either a failure label or the signed
 * profit with a sign-based color. The view reads only the observable fields, so they hold nothing
 * until set has run.
 */
package com.cydarex.jyh.vm;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.valnolor.biz.ForeignCurrency;
import com.valnolor.comm.text.ColorUtil;
import com.valnolor.cpb.util.ViewUtils;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.fx.FxBaseOrder;

public class FxOrderInfo extends BaseViewModel {

    public ObservableField<String> symbolName = new ObservableField<>();
    public ObservableField<String> volume = new ObservableField<>();
    public ObservableInt volumeColor = new ObservableInt();
    public ObservableField<String> openPrice = new ObservableField<>();
    public ObservableField<String> closePrice = new ObservableField<>();
    public ObservableField<String> profit = new ObservableField<>();
    public ObservableInt profitColor = new ObservableInt();
    public ObservableField<String> closeTime = new ObservableField<>();


    /**
     * The volume text is the side label followed directly by the raw volume string, with no
     * separator, and its color also depends on the side.
     */
    public void set(FxBaseOrder data) {
        volume.set(ViewUtils.getSideLabel(data.side) + data.volume);
        volumeColor.set(ViewUtils.getColorForSide(data.side));
        openPrice.set(data.openPrice);
        closePrice.set(data.closePrice);
        // The raw close time is converted by getCloseTimeMDHM, so an unparsable or missing value
        // shows as blank rather than failing.
        closeTime.set(getCloseTimeMDHM(data.closeTime));


        // status "4" shows the failure text instead of a profit
        if ("4".equals(data.status)) {
            profit.set(ResourceUtils.getString(R.string.failure));
            profitColor.set(ResourceUtils.getColor(R.color.red));
        } else {
            profit.set(data.profit);
            // The profit color comes from the sign of the parsed profit string, while the text
            // keeps the server's string unchanged.
            profitColor.set(ColorUtil.colorBySignWith(NumberParser.parseDecimal(data.profit), ResourceUtils.getColor(R.color.red), R.color.red, R.color.light_green));
        }
        symbolName.set(ForeignCurrency.getCurrencyName(data.symbol, data.symbolName));
    }


    /**
     * Returns an empty string when the value does not parse or is zero or negative, since
     * parseLong falls back to 0 here; otherwise it formats the millisecond value with the MM-dd
     * HH:mm pattern.
     */
    private String getCloseTimeMDHM(String time) {
        long millisLong = NumberParser.parseLong(time, 0L);
        if (millisLong > 0) {
            return DateUtils.formatMillis(millisLong, DateUtils.getFormat("MM-dd HH:mm"));
        } else {
            return "";
        }
    }

}

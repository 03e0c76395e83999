/*
 * Formats one investor record into three display strings. The nickname and the amount with a
 * currency suffix fall back to a dash when empty; the creation time is formatted when it is zero
 * or above and otherwise shown as a dash.
 */
package com.cydarex.jyh.vm;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.domain.incubator.InvestorsInfoRes;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

public class ParticipationItemInfo extends BaseViewModel {
    public ObservableField<CharSequence> name = new ObservableField<>();

    public ObservableField<CharSequence> money = new ObservableField<>();

    public ObservableField<CharSequence> date = new ObservableField<>();

    /**
     * record must be non-null. An amount "500" becomes "500" followed by the currency_yuan string,
     * with no number formatting applied.
     */
    public void set(InvestorsInfoRes.Record record) {
        String nickname = record.nickname;
        name.set(TextFormatter.textOrResource(nickname, R.string.dash_line));
        String amount = record.amount;
        String investAmount;
        if (TextUtils.isEmpty(amount)) {
            investAmount = ResourceUtils.getString(R.string.dash_line);
        } else {
            String yuan = ResourceUtils.getString(R.string.currency_yuan);
            investAmount = amount.concat(yuan);
        }
        money.set(investAmount);

        String dateText = ResourceUtils.getString(R.string.dash_line);
        // 0 counts as a valid time and is formatted; only negative values show the dash.
        if (record.crtTime >= 0) {
            String pattern = "yyyy-MM-dd HH:mm";
            dateText = DateUtils.formatMillisWith(record.crtTime, pattern);
        }
        date.set(dateText);
    }
}

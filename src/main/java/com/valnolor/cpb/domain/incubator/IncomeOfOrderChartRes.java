/*
 * Holds chart points of profit and loss, each with a time stamp, a per-point value and a running
 * total. formatStaticTime turns the numeric time string into display text, and getStaticTimeLabel
 * fixes the pattern the label uses. getBaseBody and getBody return the same body.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.NumberParser;

import java.io.Serializable;
import java.util.List;

public class IncomeOfOrderChartRes extends BaseRes {


    private static final long serialVersionUID = 8643344259879989504L;
    public Body body;

    @Nullable
    public BaseRes.Body getBaseBody() {
        return getBody();
    }
    @Nullable
    public Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {


        private static final long serialVersionUID = -3606784860929307100L;
        public List<Record> records;

        public static class Record implements Serializable {


            private static final long serialVersionUID = -1537418066407986043L;
            public String staticTime;
            public String profitAndLoss;
            public String accumProfitAndLoss;

            /** Formats staticTime with the given pattern, or returns it unchanged if it is not a valid number. */
            public String formatStaticTime(final String format) {
                // Any negative value, including the -1 fallback, returns the stored string
                // unchanged, while 0 is formatted.
                long staticTime = NumberParser.parseLong(this.staticTime, -1L);
                if (staticTime < 0) {
                    return this.staticTime;
                }
                return DateUtils.formatMillis(staticTime, DateUtils.getFormat(format));
            }

            public String getStaticTimeLabel() {
                // The label uses a fixed pattern; a non-numeric staticTime is shown as received
                // rather than formatted.
                return formatStaticTime("MM.dd HH:mm");
            }
        }
    }
}

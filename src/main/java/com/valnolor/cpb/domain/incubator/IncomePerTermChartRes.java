/*
 * Carries a list of per-term records with the plan's id and name, the term's begin and end dates,
 * the invested amount, profit and loss, and the return rate, all as strings. formatBeginDate
 * converts a numeric beginDate for display; endDate has no such helper, so callers format it
 * themselves. toString lists every field. getBaseBody and getBody return the same body.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.NumberParser;

import java.io.Serializable;
import java.util.List;

public class IncomePerTermChartRes extends BaseRes {


    private static final long serialVersionUID = -271387033473319927L;

    public Body body;

    @Nullable
    public BaseRes.Body getBaseBody() {
        return getBody();
    }

    @Nullable
    public IncomePerTermChartRes.Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {


        private static final long serialVersionUID = -6137688475775754342L;
        public List<Record> records;

        public static class Record implements Serializable {


            private static final long serialVersionUID = -4240061720039281992L;
            public String planId;
            public String planName;
            public String beginDate;
            public String endDate;
            public String investmentAmount;
            public String profitAndLoss;
            public String rateOfReturn;

            /** Formats beginDate with the given pattern, or returns it unchanged if it is not a valid number. */
            public String formatBeginDate(final String format) {
                // Because -1 is the fallback, any value that parses below zero is returned
                // unformatted, not only a non-number; "0" is formatted.
                long beginDate = NumberParser.parseLong(this.beginDate, -1L);
                if (beginDate < 0) {
                    return this.beginDate;
                }
                return DateUtils.formatMillis(beginDate, DateUtils.getFormat(format));
            }

            @Override
            public String toString() {
                // Every field is wrapped in single quotes, so a null field prints as 'null' and
                // cannot be told apart from the text null.
                return "Record{" +
                        "planId='" + planId + '\'' +
                        ", planName='" + planName + '\'' +
                        ", beginDate='" + beginDate + '\'' +
                        ", endDate='" + endDate + '\'' +
                        ", investmentAmount='" + investmentAmount + '\'' +
                        ", profitAndLoss='" + profitAndLoss + '\'' +
                        ", rateOfReturn='" + rateOfReturn + '\'' +
                        '}';
            }
        }
    }
}

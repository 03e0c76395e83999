/*
 * Holds a chart response whose body carries a list of advisor-fee records, each with a plan date,
 * a fee, a running total and the plan's id and name as strings. getBaseBody delegates to getBody,
 * so both return the same possibly null body, typed either as BaseRes.Body or as this class's
 * Body.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.NumberParser;

import java.io.Serializable;
import java.util.List;

public class AdvisorFeesChartRes extends BaseRes {

    private static final long serialVersionUID = -8778662390780181049L;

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


        private static final long serialVersionUID = -8344852833847725808L;
        public List<Record> records;

        public static class Record implements Serializable {

            private static final long serialVersionUID = -3170089554572423069L;

            public String planDate;
            public String adviserFees;
            public String accumAdviserFees;
            public String planId;
            public String planName;

            /** Formats planDate with the given pattern, or returns it unchanged if it is not a valid number. */
            public String formatPlanDate(final String format) {
                // A fallback of -1 is supplied, so a value that cannot be parsed lands in the
                // raw-string branch below. Any negative parsed value lands there too, while 0 is
                // formatted.
                long planDate = NumberParser.parseLong(this.planDate, -1L);
                if (planDate < 0) {
                    return this.planDate;
                }
                return DateUtils.formatMillis(planDate, DateUtils.getFormat(format));
            }
        }


    }
}

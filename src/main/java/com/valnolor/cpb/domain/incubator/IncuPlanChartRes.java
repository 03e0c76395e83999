/*
 * Response for a plan's equity chart. Its body gives the plan id and records holding equity
 * bounds, term-end and landing times, a row count and three y-axis values. getBody needs a cast to
 * reach them.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;
import java.util.List;

public class IncuPlanChartRes extends BaseRes {


    private static final long serialVersionUID = -8669961477865160707L;

    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }
    public static class Body extends CheckResultBody{


        private static final long serialVersionUID = -2322821684852251803L;

        public String planId;
        public List<Record> records;

    }

    public static class Record implements Serializable{


        private static final long serialVersionUID = 8445288105787880999L;

        public float max_equity;
        public long term_end_date;
        /**
         * equity is a String while the bounds and axis values are floats, so equity must be parsed
         * before it can be compared with them.
         */
        public String equity;
        public float min_equity;

        public long    landing_time;
        public int     max_possible_rownum;
        public float min_y_axis;
        public float max_y_axis;
        public float mid_y_axis;
    }
}

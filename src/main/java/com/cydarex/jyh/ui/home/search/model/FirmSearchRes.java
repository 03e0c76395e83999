/*
 * Describes the search response: body.searchResult carries a list of managers and a list of plans,
 * each a holder of public fields that callers read directly. Plan also turns its status code into
 * a display label. Moker holds a canned JSON response with the same nesting and field names.
 */
package com.cydarex.jyh.ui.home.search.model;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;
import java.util.List;

public class FirmSearchRes extends BaseRes {
    private static final long serialVersionUID = 6798724733554079742L;

    /**
     * Sample response text whose body has searchResult.managers and searchResult.plans entries
     * with the same field names as Manager and Plan.
     */
    public static String Moker = "{\"head\":{\"code\":\"100\",\"msg\":\"OK\",\"paramErrList\":null,\"serverTime\":\"1459217471961\"},\"body\":{\"searchResult\":{\"managers\":[{\"jyhUid\":\"1015112700000010\",\"nickname\":\"\u93b5\u5b2b\u6e80\u704f\u60e7\u5f7f7856\",\"planShortName\":\"Ranran\",\"planSuccessRate\":\"100\"},{\"jyhUid\":\"1016070100000002\",\"nickname\":\"\u93b5\u5b2b\u6e80\u704f\u60e7\u5f7f3378\",\"planShortName\":\"vALVEWW\",\"planSuccessRate\":\"0\"}],\"plans\":[{\"jyhUid\":\"1015112700000010\",\"planId\":\"1016051300000002\",\"planName\":\"RanranAa\",\"planShortName\":\"Ranran\",\"planStatus\":\"END\",\"tradeBeginTime\":\"1463105232000\",\"tradeEndTime\":\"1463767200000\"},{\"jyhUid\":\"1016070100000002\",\"planId\":\"1016070400000001\",\"planName\":\"vALVEWW1\",\"planShortName\":\"vALVEWW\",\"planStatus\":\"END\",\"tradeBeginTime\":\"1467598330000\",\"tradeEndTime\":\"1468000800000\"},{\"jyhUid\":\"1016070100000002\",\"planId\":\"1016080100000002\",\"planName\":\"vALVEWWHadf\",\"planShortName\":\"vALVEWW\",\"planStatus\":\"SETTELING\",\"tradeBeginTime\":\"1470022642000\",\"tradeEndTime\":\"1470420000000\"}]}}}";

    /**
     * Null until it is set, and both getters return it unchanged, so callers must handle a null
     * body.
     */
    public Body body;

    @Nullable
    public Body getBody() {
        return body;
    }

    @Nullable
    public BaseRes.Body a() {
        return getBody();
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = -1281568738298169685L;

        public SearchResult searchResult;

        public static class SearchResult implements Serializable {
            private static final long serialVersionUID = -5484886775526607313L;

            /**
             * Neither list has a default, so either one stays null if it is never assigned.
             */
            public List<Manager> managers;
            public List<Plan> plans;
        }
    }

    public static class Manager implements Serializable {
        private static final long serialVersionUID = 4880225745423014700L;

        public String planSuccessRate;
        public String nickname;
        public String planShortName;
        public String jyhUid;
    }

    public static class Plan implements Serializable {
        private static final long serialVersionUID = 4347616739992067071L;

        public String jyhUid;
        public long tradeBeginTime;
        public long tradeEndTime;
        public String planStatus;
        public String planName;
        public String planId;
        public String planShortName;

        /**
         * Maps each known status code to a fixed display label using an exact, case-sensitive
         * match. An unrecognized code such as "PAUSED" is returned unchanged, so the UI shows the
         * raw code rather than nothing.
         */
        public String getStatusText() {
            // This check is needed because a switch on a null String throws NullPointerException.
            if (planStatus == null) {
                return null;
            }
            switch (planStatus) {
                case "RAISE":
                    return "立即加入";
                case "END":
                    return "已结束";
                case "SETTELING":
                    return "清算中";
                case "PRC":
                    return "运行中";
                case "DEPOSITING":
                    return "待入金";
                case "FAIL":
                    return "失败";
                default:
                    return planStatus;
            }
        }
    }
}

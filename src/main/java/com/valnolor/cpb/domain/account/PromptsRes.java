/*
 * Service-prompt response. Body wraps one Prompts object of note and limit strings, and
 * parseServList builds Serv entries from a JSON array. Serv answers availability and maps its code
 * to a navigation category. Prompts splits its packed invest-limit string into note, minimum and
 * maximum the first time a getter asks.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.navigation.NavCategory;

import java.io.Serializable;
import java.util.List;

public class PromptsRes extends BaseRes {
    /**
     * The anonymous TypeToken subclass keeps the generic List<Serv> type at runtime, so Gson
     * builds Serv objects rather than generic maps.
     */
    public static final TypeToken<List<PromptsRes.Serv>> LIST_TYPE_TOKEN
            = new TypeToken<List<PromptsRes.Serv>>() {
    };
    private static final long serialVersionUID = -3454723380400715830L;
    public Body body;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    /**
     * Creates a new Gson on each call and reads the whole string as a JSON array of Serv entries.
     */
    public static List<PromptsRes.Serv> parseServList(String json) {
        return new Gson().
                <List<PromptsRes.Serv>>fromJson(json, LIST_TYPE_TOKEN.getType());
    }

    /**
     * Extends BaseRes.Body directly rather than the check-result body used by sibling responses.
     */
    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = -7265642883652838053L;
        public Prompts prompts;
    }

    public static class Serv implements Serializable {
        private static final long serialVersionUID = 5607458731115842396L;
        public String serv;
        public String flagUrl;
        public String url;
        public String brokerId;
        public String state;
        public String msg;
        public String title;
        public String desc;
        public String note;

        public boolean isAvailable() {
            // Calls equals on the literals, so a null state returns false instead of throwing;
            // only "1" and "4" count.
            return "1".equals(this.state) || "4".equals(this.state);
        }

        /**
         * 可以为NULL
         */
        @Nullable
        public NavCategory getNavCategory() {
            NavCategory nc = null;
            // Unlisted codes and "jyzdSpif" leave nc null, so callers must handle a null category.
            switch (this.serv) {
                case "jyzdAg":
                    nc = NavCategory.AG;
                    break;
                case "jyzdAu":
                    nc = NavCategory.AU;
                    break;
                case "jyzdStock":
                    nc = NavCategory.STOCK;
                    break;
                case "jyzdSpif":
                    break;
                case "fx":
                    nc = NavCategory.INCUBATOR;
                    break;
                case "fxdemo":
                    nc = NavCategory.FXDEMO;
                    break;
            }

            return nc;
        }
    }

    public static class Prompts implements Serializable {

        private static final long serialVersionUID = -5214469435315319094L;
        public String cqgMaxLimitNote;
        public String cpbWithdrawLimitNote;
        public String cqgMinLimitNote;
        public String servIdtf;
        public String cpbMinLimitNote;
        @SerializedName("ldInvestAmountLmt")
        public String ldInvestAmountLmt;
        public String cpbMaxLimitNote;
        private String ldInvestAmountLmtNote;
        private String ldInvestAmountLmtMin;
        private String ldInvestAmountLmtMax;

        public String frzCapital;
        public String cpbDayWithdrawNote;
        public String cpbWithdrawLimit2;
        public String tzbftBanner;
        public String fxspBanner;

        public boolean isFxspBannerOn(){
            // True only for exactly "1"; null or any other text means off.
            return "1".equals(fxspBanner);
        }

        // Expected format: note|min|max
        private void parseLdInvestAmountLmt() {
            if (this.ldInvestAmountLmt == null) {
                return;
            }
            // The bar is escaped because split takes a regex. Trailing empty parts are dropped, so
            // "a|10|" yields two parts and nothing is set. "a|10|500" gives min "10" and max
            // "500".
            String[] fields = this.ldInvestAmountLmt.split("\\|");
            // With any other part count the fields stay null, so each later getter call parses
            // again.
            if (fields.length == 3) {
                this.ldInvestAmountLmtNote = fields[0];
                this.ldInvestAmountLmtMin = fields[1];
                this.ldInvestAmountLmtMax = fields[2];
            }
        }

        public String getLdInvestAmountLmtMin() {
            // Parses only while the cached value is null; once filled, later calls return it
            // directly.
            if (this.ldInvestAmountLmtMin == null) {
                parseLdInvestAmountLmt();
            }
            return this.ldInvestAmountLmtMin;
        }

        public String getLdInvestAmountLmtMax() {
            if (this.ldInvestAmountLmtMax == null) {
                parseLdInvestAmountLmt();
            }
            return this.ldInvestAmountLmtMax;
        }
    }
}

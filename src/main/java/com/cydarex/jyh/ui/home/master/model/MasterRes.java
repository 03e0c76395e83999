/*
 * Models a ranking response: the body carries an ordered list of entries plus the field the
 * ranking is sorted by. Each entry is either a banner card or a ranked person with a list of
 * name/value indicators. Entries compare equal by jyhUid alone.
 */
package com.cydarex.jyh.ui.home.master.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;
import java.util.List;

public class MasterRes extends BaseRes {

    private static final long serialVersionUID = -7721028087770439879L;

    public Body body;

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = -5953126196481289396L;
        public List<RankInfo> rankInfo;
        public String sortCase;//排名依据
    }

    public static class RankInfo implements Serializable {
        private static final long serialVersionUID = 8837621005176563932L;
        public String headIcon;
        public String nickname;
        public String jyhUid;
        public String mngrSignature;
        public String cardType;//卡片类型
        public String bannerUrl;//banner链接
        public String loadCase;//显示数据依据
        public String planShortName;
        public int rankNo;//排名
        public List<PlanData> planDatas;

        /**
         * TextUtils.equals accepts null, so a missing cardType gives false rather than throwing.
         */
        public boolean isBanner() {
            return TextUtils.equals("banner", cardType);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RankInfo rankInfo = (RankInfo) o;

            // An entry with a null jyhUid equals no other entry, not even one whose jyhUid is also
            // null. Only the identity check above matches it.
            return jyhUid != null && jyhUid.equals(rankInfo.jyhUid);

        }

        @Override
        public int hashCode() {
            // Kept consistent with equals: both use jyhUid only, and a null jyhUid hashes to 0.
            return jyhUid != null ? jyhUid.hashCode() : 0;
        }
    }

    public static class PlanData implements Serializable {

        private static final long serialVersionUID = 5909199495404265260L;
        public String dataName;//指标名
        public String dataValue;//指标值
    }

    /**
     * Exposes the same body through the BaseRes.Body-typed accessor. It is null when the response
     * carried no body.
     */
    public @Nullable BaseRes.Body getResponseBody() {
        return getBody();
    }

    public @Nullable Body getBody() {
        return body;
    }
}

/*
 * Response listing ProjectRecord entries, where getActiveRecord picks the entry to treat as
 * current from its status. getBaseBody and getBody return the same body.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.cydarex.commonlib.CollectionUtils;

import java.util.List;

public class IncuPrjUnclosedRes extends BaseRes {


    private static final long serialVersionUID = -8730236084368358481L;
    public Body body;

    @Nullable
    public BaseRes.Body getBaseBody() {
        return getBody();
    }

    @Nullable
    public IncuPrjUnclosedRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {


        private static final long serialVersionUID = -1764014587217775185L;
        public List<ProjectRecord> records;

        /**
         * Two passes give "PRC" priority over list position: for [DEPOSITING, PRC] the second
         * entry is returned. Within a pass the first match wins. Null entries are skipped, and a
         * null or empty list, or no matching status, yields null.
         */
        public ProjectRecord getActiveRecord() {
            if (!CollectionUtils.isEmpty(records)) {
                // Find out PRC
                for (ProjectRecord r : records) {
                    if (r != null && "PRC".equals(r.planStatus)) {
                        return r;
                    }
                }
                // Find out settling and depositing
                for (ProjectRecord r : records) {
                    if (r != null && ("SETTELING".equals(r.planStatus) || "DEPOSITING".equals(r.planStatus))) {
                        return r;
                    }
                }
            }
            return null;
        }
    }
}

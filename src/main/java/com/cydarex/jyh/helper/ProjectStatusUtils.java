/*
 * Refreshes a project record's win ratios from the manager analysis request and redraws its card.
 * It also sorts status strings into active, closed and raising groups. No status belongs to two
 * groups, a null or empty status belongs to none, and matching is case-sensitive.
 */
package com.cydarex.jyh.helper;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.biz.ApiRequests;
import com.valnolor.cpb.domain.incubator.AnalysisManagerRes;
import com.valnolor.cpb.domain.incubator.PlanType;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.ui.view.ProjectCard;

public class ProjectStatusUtils {
    public static void refreshProjectRecord(@NonNull final ProjectRecord record, final ProjectCard card) {
        // The request is made for the record's jyhUid with the Fxlv plan type; card must be
        // non-null, since it is rendered on every ok.
        ApiRequests.getAnalysisByManager(new ApiCallback<AnalysisManagerRes>() {
            @Override
            public void ok(@NonNull AnalysisManagerRes result) {
                if (result.body != null && result.body.record != null) {
                    AnalysisManagerRes.Body.Data data = result.body.record;
                    record.allTermWinRatio = data.allTermWinRatio;// 胜率
                    record.bestTermWinRatio = data.bestTermWinRatio;// 牛市
                    record.worstTermWinRatio = data.worstTermWinRatio;// 熊市
                }
                // Runs even when the body or its record is missing, so the card is redrawn with
                // the ratios the record already held.
                card.setDataAndRender(record);
            }
        }, record.jyhUid, PlanType.Fxlv.type);
    }

    public static boolean isActiveStatus(String status) {
        boolean activeStatus = false;
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "PRC":
                case "DEPOSITING":
                case "SETTELING":
                case "EARLYCLOSE":
                case "RAISECACEL":
                    activeStatus = true;
                    break;
            }
        }
        return activeStatus;
    }

    public static boolean isClosedStatus(String status) {
        boolean closedStatus = false;
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "END":
                case "FAIL":
                case "EARLYCLOSED":
                case "CANCELED":
                    closedStatus = true;
                    break;
            }
        }
        return closedStatus;
    }

    public static boolean isRaisingStatus(String status) {
        boolean raisingStatus = false;
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "RAISING":
                    raisingStatus = true;
                    break;
            }
        }
        return raisingStatus;
    }
}

/*
 * Loads the chart records of one plan by querying the local equity-record store on a background
 * thread first, and falls back to the server when nothing is stored. Server results that contain
 * records are saved, so later calls for the same plan are answered locally. Empty results are not
 * saved, so each call for such a plan sends another request.
 */
package com.cydarex.jyh.model;

import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.cpb.domain.incubator.IncuPlanChartRes;
import com.valnolor.cpb.navigation.PageCallback;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.ThreadUtils;
import com.cydarex.jyh.common.database.EquityRecordDao;

import java.util.Collections;
import java.util.List;

public class IncuPlanRecordRepo {

    @MainThread
    public static void loadRecords(@NonNull final String planId, @NonNull final DataCallback<List<IncuPlanChartRes.Record>> callback) {
        ThreadUtils.submitBackground(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker submitted above, which keeps the database query off the
                // calling thread.
                final List<IncuPlanChartRes.Record> list = EquityRecordDao.queryEquityRecords(planId);
                if (CollectionUtils.isEmpty(list)) {
                    final PageCallback<IncuPlanChartRes> chartCallback = new PageCallback<IncuPlanChartRes>(null) {
                        @Override
                        public void ok(IncuPlanChartRes jsonObject) {
                            // A response without a body is treated like one with no records.
                            List<IncuPlanChartRes.Record> records = jsonObject.body == null ? null : jsonObject.body.records;
                            if (!CollectionUtils.isEmpty(records)) {
                                EquityRecordDao.saveEquityRecords(planId, records);
                            }
                            // No records from the server reach onSuccess as an empty list.
                            callback.onSuccess(records == null ? Collections.<IncuPlanChartRes.Record>emptyList() : records);
                        }

                        @Override
                        public void handleError(Exception e) {
                            // Lets the base callback handle the error before the caller is told.
                            super.handleError(e);
                            callback.onFailure(e);
                        }
                    };
                    ApiRequests.getPlanChart(chartCallback, planId);
                } else {
                    // Stored records are delivered through ThreadUtils.post instead of directly
                    // from the worker thread.
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(list);
                        }
                    });
                }
            }
        });
    }
}

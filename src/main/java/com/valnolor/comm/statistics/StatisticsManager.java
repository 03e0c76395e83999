/*
 * Sets up crash reporting at start-up: the CrashHandler is initialised at once, while the upload
 * of logs from earlier crashes is posted through ThreadUtils to run later.
 */
package com.valnolor.comm.statistics;

import android.content.Context;

import com.cydarex.commonlib.ThreadUtils;

/**
 * Crash statistics: installs CrashHandler and sends the logs left by earlier crashes.
 */
public class StatisticsManager {

    private static StatisticsManager instance;

    public static StatisticsManager getInstance() {
        // The instance is created lazily on the first call and then kept for the life of the
        // process.
        if (instance == null) {
            instance = new StatisticsManager();
        }
        return instance;
    }

    /**
     * The upload is posted, so it starts once the app's start-up (and NetClient.init) is done.
     */
    public void init(Context context) {
        final CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(context);
        // init has finished before this is posted, so the handler is already configured when
        // uploadLogs runs.
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                crashHandler.uploadLogs();
            }
        });
    }
}

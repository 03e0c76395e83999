/*
 * Holds canned responses keyed by operation type and returns one only when it is an instance of
 * the requested class. The map is filled in the static initializer, which logs its failures
 * instead of throwing them.
 */
package com.valnolor.comm.network;

import com.google.gson.Gson;
import com.valnolor.comm.log.AppLogger;
import com.valnolor.cpb.comm.BaseRes;
import com.cydarex.commonlib.CompatUtils;

import java.util.Map;

public class MockResponses {
    private static final Map<String, BaseRes> responses = CompatUtils.newMap();

    static {
        try {
            // add mocked responses here.
            Gson gson = new Gson();
        } catch (Exception e) {
            AppLogger.logFormat("MOCK", e.getLocalizedMessage(), e);
        }
    }

    /**
     * Returns null when nothing is registered for operationType (isInstance(null) is false) and
     * also when the stored response has another type.
     */
    public static <T> T getResponse(String operationType, Class<T> type) {
        BaseRes response = responses.get(operationType);
        if (!type.isInstance(response))
            return null;
        else
            return (T) response;
    }
}

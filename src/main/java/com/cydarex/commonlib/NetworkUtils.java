/*
 * Gives the type name of the active network from ConnectivityManager; a missing service and no
 * active network both yield null, so callers must handle null.
 */
package com.cydarex.commonlib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    /**
     * Type name of the active network, e.g. "WIFI" or "MOBILE"; null when there is none.
     */
    public static String getNetworkName(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? null : info.getTypeName();
    }
}

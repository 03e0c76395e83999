/*
 * Holds one snapshot of the active network, taken when the first getInstance call builds the
 * instance; later calls return it unchanged and ignore their context. With no active network,
 * getNetworkType gives 0 and isNetworkAvailable gives false.
 */
package com.valnolor.comm.statistics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkState {

    private NetworkInfo networkInfo;
    private ConnectivityManager connectivityManager;

    private static NetworkState instance;

    private NetworkState(Context context) {
        connectivityManager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        networkInfo = connectivityManager.getActiveNetworkInfo();
    }

    public static NetworkState getInstance(Context context) {
        if (null == instance) {
            instance = new NetworkState(context);
        }
        return instance;
    }

    public int getNetworkType() {
        if (null != networkInfo) {
            return networkInfo.getType();
        }
        return 0;
    }

    public boolean isNetworkAvailable() {
        return (null == networkInfo) ? false : networkInfo.isAvailable();
    }

}

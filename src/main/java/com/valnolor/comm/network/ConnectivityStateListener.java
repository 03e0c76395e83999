/*
 * Keeps a shared network-available flag current by checking the platform's networks and passing
 * the result to NetClient.setNetworkAvailable. While the service runs, a receiver registered for
 * connectivity-change broadcasts re-runs checkConnectivity on every broadcast. The first onStart
 * registers that receiver and runs one check at once, so the flag is set before any broadcast
 * arrives. onDestroy unregisters the receiver and clears the field, so a later start can register
 * again; checkConnectivity is static and can also be called directly with any context.
 */
package com.valnolor.comm.network;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.valnolor.comm.log.AppLogger;

/**
 * <p>
 * 网络检测服务,监听网络变化广播,检测后更新 NetClient 的网络可用状态
 * </p>
 */

@SuppressWarnings("deprecation")
public class ConnectivityStateListener extends Service {
    private static final String TAG = "Connectivity";

    /**
     * Non-null exactly while the receiver is registered; onStart uses it as the guard against
     * registering twice.
     */
    private NetworkChangeReceiver receiver;

    /** 更新网络可用状态
     * @param context context for check. should be an application context.
     */
    static public void checkConnectivity(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a manager the method returns before the update, so the previously stored flag
        // keeps its value.
        if (cm == null) {
            AppLogger.warn(TAG, "can not get ConnectivityManager");
            return;
        }
        // Stays false unless some non-dummy, non-VPN network reports connected, so an empty
        // network list reports no network.
        boolean isNetworkAvailable = false;
        // Before Lollipop getAllNetworks is not available, so the older getAllNetworkInfo list is
        // scanned; both branches apply the same skip rules and stop at the first connected entry.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            for (NetworkInfo networkInfo : cm.getAllNetworkInfo()) {
                boolean available = networkInfo.isAvailable();
                boolean connected = networkInfo.isConnected();
                String network = networkInfo.getTypeName();
                AppLogger.logFormat(TAG, "checkConn网络状态改:avail=" + network
                        , connected, available);
                if (networkInfo.getType() == ConnectivityManager.TYPE_DUMMY) {
                    continue;
                }
                // VPN entries are skipped, so a connected VPN entry alone does not mark the
                // network available.
                if (networkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                    continue;
                }
                // Only isConnected decides; isAvailable is logged but never used in the result.
                if (networkInfo.isConnected()) {
                    isNetworkAvailable = true;
                    break;
                }
            }
        } else {
            final Network[] networks = cm.getAllNetworks();
            for (Network n : networks) {
                NetworkInfo networkInfo = cm.getNetworkInfo(n);
                // getNetworkInfo returns null for a network the manager no longer knows, for
                // example one that went away after the list was taken.
                if (null == networkInfo) {
                    continue;
                }
                if (networkInfo.getType() == ConnectivityManager.TYPE_DUMMY) {
                    continue;
                }
                if (networkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                    continue;
                }

                String available = networkInfo.getTypeName();
                boolean connected = networkInfo.isConnected();
                boolean isAvail = networkInfo.isAvailable();
                AppLogger.logFormat(TAG, "checkConn网络状态改:avail=" +
                        available, connected, isAvail);
                if (!connected) {
                    continue;
                }

                isNetworkAvailable = true;
                break;
            }
        }
        // Reached on every path that obtained a manager, including the false case, so a lost
        // connection overwrites an earlier true.
        NetClient.setNetworkAvailable(isNetworkAvailable);
    }


    @Override
    public @Nullable
    IBinder onBind(Intent i) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // Repeated starts of an already running service skip the registration and do not run an
        // extra check.
        if (receiver == null) {

            receiver = new NetworkChangeReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(receiver, filter);

            checkConnectivity(getApplicationContext());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws for a receiver that is not registered, so the null check
        // covers a destroy without a prior start.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Static, so it holds no reference to the service and checks through the context handed to
     * each broadcast.
     */
    private static class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkConnectivity(context);
            // Logs the flag read back from NetClient after the update.
            AppLogger.info(TAG, "网络状态改变:avail=" +
                    NetClient.networkAvailable);
        }
    }

}

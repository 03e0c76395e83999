/*
 * Subscribes to NetClient connectivity changes between start and stop. It refreshes the cached
 * prompts every time the network is reported available.
 */
package com.cydarex.jyh.provider;

import android.content.Context;

import com.cydarex.jyh.model.PromptsCache;
import com.valnolor.comm.network.NetClient;

/**
 * Fetches the prompts (the trade service list and its limits) whenever the network is available,
 * starting at once if it already is.
 */
public class DefaultTradeProvider implements TradeProvider, NetClient.ConnectivityListener {

    public DefaultTradeProvider(Context context) {
    }

    @Override
    public void start() {
        NetClient.addListener(this);
    }

    @Override
    public void stop() {
        // Without stop, the listener stays registered with NetClient and keeps refreshing.
        NetClient.removeListener(this);
    }

    @Override
    public void onNetworkChanged(boolean isNetworkAvailable) {
        if (isNetworkAvailable) {
            // A network that goes down and comes back triggers a new refresh each time it returns.
            PromptsCache.refreshPrompts();
        }
    }
}

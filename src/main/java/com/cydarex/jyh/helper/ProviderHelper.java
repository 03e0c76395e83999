/*
 * Keeps one static TradeProvider for the process: init creates the default provider and starts it,
 * and release stops the provider last set.
 */
package com.cydarex.jyh.helper;

import android.content.Context;

import com.cydarex.jyh.provider.DefaultTradeProvider;
import com.cydarex.jyh.provider.TradeProvider;

public class ProviderHelper {
    private static TradeProvider provider;

    public static void setProvider(TradeProvider provider) {
        ProviderHelper.provider = provider;
        // The field is assigned before start, so release can still stop it if start throws.
        provider.start();
    }

    public static void init(Context context) {
        setProvider(createProvider(context));
    }

    public static void release() {
        if (provider != null) {
            provider.stop();
        }
    }

    private static TradeProvider createProvider(Context context) {
        return new DefaultTradeProvider(context);
    }
}

/*
 * Two-call lifecycle for a trade provider: start begins its work and stop ends it.
 */
package com.cydarex.jyh.provider;

/**
 * Supplies the trade services (gold, silver, FX demo, FX firm) and their settings to the app.
 */
public interface TradeProvider {
    void start();

    void stop();
}

/*
 * Deprecated list of two order strategies, MARKET and PENDING.
 */
package com.cydarex.jyh.enumerates;

@Deprecated
public enum OrderStrategy {
    MARKET, PENDING;
}

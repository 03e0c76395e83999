/*
 * Serializable description of a broker: its id, name, service and product codes, and currency
 * unit, all held as strings.
 */
package com.cydarex.jyh.domain.tradeAccount;

import java.io.Serializable;

public class Broker implements Serializable {
    private static final long serialVersionUID = -6430028713211551307L;
    public String brokerId;
    public String name;
    public String serviceCode;
    public String productCode;
    public String currencyUnit;
}

/*
 * Serializable trade account record that links a trade account id, a member id and an external id
 * to its Broker.
 */
package com.cydarex.jyh.domain.tradeAccount;

import java.io.Serializable;

public class Account implements Serializable {
    private static final long serialVersionUID = -677499928343684993L;
    public String tradeAccountId;
    public String memberId;
    public String externalId;
    public Broker broker;
}

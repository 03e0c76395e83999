/*
 * A request sent with subscribe false; JService matches its reply by reqId and drops its entry at
 * the first match.
 */
package com.raltarel.quote.socket;

import com.raltarel.quote.protobuf.RaltarelServiceProto;

/**
 * 一次性请求：只应答一次
 */
public class JOneShotRequest extends JRequest {

    public JOneShotRequest(long reqId, RaltarelServiceProto.ServiceType service, String code, ExtraParam... params) {
        super(reqId, service, code, params);
    }

    @Override
    public boolean isSubscription() {
        return false;
    }
}

/*
 * A JRequest whose isSubscription is always true; the constructor passes every argument unchanged
 * to JRequest.
 */
package com.raltarel.quote.socket;

import com.raltarel.quote.protobuf.RaltarelServiceProto;

/**
 * 订阅：首次应答后服务器继续推送更新，直到取消
 */
public class JSubscription extends JRequest {

    public JSubscription(long reqId, RaltarelServiceProto.ServiceType service, String code, ExtraParam... params) {
        super(reqId, service, code, params);
    }

    @Override
    public boolean isSubscription() {
        return true;
    }
}

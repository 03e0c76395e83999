/*
 * Describes one quote request and serialises it: the service, code and extra parameters go into a
 * ServiceRequest, which writeTo frames under the request message id. JService compares requests
 * with sameTarget and sameRequest to find duplicates, cancel targets and the entries a response
 * belongs to. Subclasses only decide isSubscription.
 */
package com.raltarel.quote.socket;

import com.cydarex.commonlib.socket.Packet;
import com.raltarel.quote.protobuf.RaltarelMsgIDProto;
import com.raltarel.quote.protobuf.RaltarelServiceProto;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 行情请求：请求号、服务、代码（"AU0001.SHFE"，静态数据为市场代码）与附加参数
 */
public abstract class JRequest implements Packet {

    private final long reqId;
    private final RaltarelServiceProto.ServiceType service;
    private final String code;
    /**
     * The varargs array is stored as given and every lookup scans it in order; an array passed as
     * null makes each scan throw.
     */
    private final ExtraParam[] params;

    protected JRequest(long reqId, RaltarelServiceProto.ServiceType service, String code, ExtraParam... params) {
        this.reqId = reqId;
        this.service = service;
        this.code = code;
        this.params = params;
    }

    public long getReqId() {
        return reqId;
    }

    public RaltarelServiceProto.ServiceType getService() {
        return service;
    }

    public String getCode() {
        return code;
    }

    /**
     * Null unless an ExtraParam.ofPeriod was given.
     */
    public RaltarelServiceProto.PeriodType getPeriod() {
        // The first PERIOD parameter wins; forNumber gives null for a number the enum does not
        // define.
        for (ExtraParam param : params) {
            if (param.type == ExtraParam.PERIOD) {
                return RaltarelServiceProto.PeriodType.forNumber((int) param.value);
            }
        }
        return null;
    }

    /**
     * 0 unless an ExtraParam.ofCount was given.
     */
    long getCount() {
        // A count of 0 leaves the tick deque in JService.mergeTicks untrimmed when no other
        // matched request gives one.
        for (ExtraParam param : params) {
            if (param.type == ExtraParam.COUNT) {
                return param.value;
            }
        }
        return 0;
    }

    /**
     * True when the server keeps pushing updates after the first answer.
     */
    public abstract boolean isSubscription();

    /**
     * Same service and code: how cancels find what they end, whatever their id and parameters.
     */
    public boolean sameTarget(JRequest other) {
        // code must be non-null, since equals is called on it.
        return service == other.service && code.equals(other.code);
    }

    /**
     * Same target, id and period: a repeat of this request.
     */
    boolean sameRequest(JRequest other) {
        // START and COUNT are not compared, so two requests that differ only in them count as the
        // same request.
        return sameTarget(other) && reqId == other.reqId && getPeriod() == other.getPeriod()
                && isSubscription() == other.isSubscription();
    }

    RaltarelServiceProto.ServiceRequest toMessage(boolean cancel) {
        RaltarelServiceProto.ServiceRequest.Builder builder = RaltarelServiceProto.ServiceRequest.newBuilder()
                .setReqID(reqId)
                .setService(service)
                .setCode(code)
                .setSubscribe(isSubscription())
                .setCancel(cancel);
        // A parameter type given twice is set twice on the builder, so the later value ends up in
        // the message.
        for (ExtraParam param : params) {
            switch (param.type) {
                case ExtraParam.PERIOD:
                    builder.setPeriod(RaltarelServiceProto.PeriodType.forNumber((int) param.value));
                    break;
                case ExtraParam.START:
                    builder.setStart(param.value);
                    break;
                case ExtraParam.COUNT:
                    builder.setCount(param.value);
                    break;
            }
        }
        return builder.build();
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // Always sends cancel false. Cancels are built by JService with toMessage(true) and sent
        // as FramePackets.
        JConnection.writeFrame(out, RaltarelMsgIDProto.EnumMsgID.Msg_Request_VALUE, toMessage(false));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + reqId + ", " + service + ", " + code + "}";
    }

    /**
     * 请求的附加参数：K线周期、起始位置、条数
     */
    public static class ExtraParam {
        static final int PERIOD = 1;
        static final int START = 2;
        static final int COUNT = 3;

        final int type;
        /**
         * Holds the period's enum number for PERIOD, the position for START and the count for
         * COUNT.
         */
        final long value;

        private ExtraParam(int type, long value) {
            this.type = type;
            this.value = value;
        }

        public static ExtraParam ofPeriod(RaltarelServiceProto.PeriodType period) {
            // A null period throws NullPointerException here.
            return new ExtraParam(PERIOD, period.getNumber());
        }

        /**
         * Position to start from; -1 is the latest.
         */
        public static ExtraParam ofLastPos(long position) {
            return new ExtraParam(START, position);
        }

        public static ExtraParam ofCount(long count) {
            return new ExtraParam(COUNT, count);
        }
    }
}

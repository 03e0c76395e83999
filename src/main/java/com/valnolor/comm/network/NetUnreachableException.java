/*
 * Checked exception for a network that is unavailable or cannot be reached, carrying only an
 * optional message.
 */
package com.valnolor.comm.network;

/**
 * 网路不可到达场景。项目中指代网路不可用，或者网路不通
 */
public class NetUnreachableException extends Exception {

    private static final long serialVersionUID = 1071073679338632044L;

    public NetUnreachableException() {
        super();
    }

    public NetUnreachableException(String detailMessage) {
        super(detailMessage);
    }

}

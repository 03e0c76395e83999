/*
 * Checked exception for an error result from the service; the final hasUserNotify flag, fixed at
 * construction, records whether the user was already told.
 */
package com.valnolor.comm.network;

/**
 * 服务返回错误时抛出的异常
 */
public class ServiceException extends Exception {
    private static final long serialVersionUID = 178375105753488102L;

    /** 若为true,说明已提示用户 */
    public final boolean hasUserNotify;

    public ServiceException(String detailMessage, boolean notified) {
        super(detailMessage);
        hasUserNotify = notified;
    }
}

/*
 * Reuses OrderDetailRes unchanged, adding only its own serialVersionUID.
 */
package com.valnolor.cpb.domain.buffett;

import com.valnolor.cpb.domain.incubator.OrderDetailRes;

public class QryPosOrderDetailRes extends OrderDetailRes {

    private static final long serialVersionUID = 7675901961467996482L;
}

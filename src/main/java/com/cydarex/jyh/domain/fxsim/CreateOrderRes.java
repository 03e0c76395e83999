/*
 * Reply to placing an order; it adds no fields to EmptyRes.
 */
package com.cydarex.jyh.domain.fxsim;

import com.valnolor.cpb.domain.EmptyRes;

public class CreateOrderRes extends EmptyRes {
  private static final long serialVersionUID = -6716982542848263008L;
}

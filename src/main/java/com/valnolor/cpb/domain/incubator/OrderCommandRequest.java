/*
 * Plain holder for one order command with session token, order number, remark and extra data;
 * sequence starts at -1.
 */
package com.valnolor.cpb.domain.incubator;

import com.valnolor.biz.ForeignCurrency;

public class OrderCommandRequest {
	public ForeignCurrency.ORDER_CMD command;
	public String sessionToken;
	public String orderNo;
	public String remark;
	public String extraData;
	public long sequence = -1L;
}

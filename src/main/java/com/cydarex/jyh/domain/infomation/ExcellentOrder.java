/*
 * Pairs an order record with the display name of its plan.
 */
package com.cydarex.jyh.domain.infomation;

import com.cydarex.jyh.domain.fxsim.OrderRecord;

import java.io.Serializable;

public class ExcellentOrder implements Serializable {

    private static final long serialVersionUID = 1801797969975270710L;
    public OrderRecord orderInfo;
    public String planShowName;
}

package com.cydarex.jyh.domain.dynamic.datacard;

import com.cydarex.jyh.domain.tradeAccount.Broker;

import java.io.Serializable;

/**
 * PRODUCT 的 cardContent 实体类
 */
public class Product implements Serializable {

    private static final long serialVersionUID = 5174110832338117730L;

    /**
     * Names must match the server strings for status to map.
     */
    public enum Status {
        /**
         * 正常
         */
        NORMAL,
        /**
         * 暂停
         */
        PAUSE,
        /**
         * 关注
         */
        WATCH,
        /**
         * 活动
         */
        ACTIVITY
    }

    // 产品名称
    public String name;

    // 产品信息
    public String desc;

    // 产品icon
    public String icon;

    // 产品icon角标
    public String cornerSign;

    // 产品提示
    public String alertMsg;

    // 状态，参见 {@link #Status}
    public Status status;

    // 产品的系列编号
    public String seriesCode;

    // 期货公司信息
    public Broker broker;
}

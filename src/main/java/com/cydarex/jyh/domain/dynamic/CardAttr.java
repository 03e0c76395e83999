/*
 * Attributes shared by every card: how and where a tap leads, which card type it is, and its
 * version string.
 */
package com.cydarex.jyh.domain.dynamic;

import android.support.annotation.Nullable;

import java.io.Serializable;

public class CardAttr implements Serializable {

    private static final long serialVersionUID = -4382842490052669814L;

    /**
     * H5，NATIVE
     */
    @Nullable
    public TriggerType triggerType;

    /**
     * 触发的地址
     */
    public String triggerURI;

    /**
     * 卡片的类型，参见 {@link CardType}
     */
    @Nullable
    public CardType cardType;

    /**
     * 卡片版本号
     */
    public String version;
}

/*
 * Names each card kind and maps it to the Java type its JSON is parsed into. Constants written
 * without an argument default to CardContainer.
 */
package com.cydarex.jyh.domain.dynamic;

import com.google.gson.reflect.TypeToken;
import com.cydarex.jyh.domain.dynamic.datacard.Product;

import java.lang.reflect.Type;

public enum CardType {
    BANNER(new TypeToken<CardContainer>() {}.getType()),
    BANNER_LIST,
    PRODUCT(new TypeToken<DataCard<Product>>() {}.getType()),
    PRODUCT_TRADE(new TypeToken<DataCard<Product>>() {}.getType()),
    PRODUCT_LIST,
    NOTICE,
    TITILE,
    // 以下是交易圈动态
    EXCELLENT_TRADER,
    EXCELLENT_TRADER_LIST,
    NEWSFLASH,
    NEWSFLASH_LIST,
    FINANCECALENDAR,
    FINANCECALENDAR_LIST,
    EXCELLENT_PLAN,
    EXCELLENT_PLAN_LIST,
    EXCELLENT_ORDER,
    EXCELLENT_ORDER_LIST;

    public final transient Type type;

    private CardType(final Type type) {
        this.type = type;
    }

    /**
     * Used by every constant written without a type, such as NOTICE or NEWSFLASH_LIST, so each of
     * them is parsed as a container of child cards.
     */
    private CardType() {
        this(new TypeToken<CardContainer>() {}.getType());
    }
}

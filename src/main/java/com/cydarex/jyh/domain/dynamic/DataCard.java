/*
 * Card whose payload is one serializable content object of type T.
 */
package com.cydarex.jyh.domain.dynamic;

import java.io.Serializable;

public class DataCard<T extends Serializable> extends Card {

    private static final long serialVersionUID = 8920889165830520929L;

    public T cardContent;
}

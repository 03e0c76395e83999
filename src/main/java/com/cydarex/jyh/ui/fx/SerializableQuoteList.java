/*
 * Serializable holder for a list of quotes. It keeps the list reference given to its constructor
 * in the public list field.
 */
package com.cydarex.jyh.ui.fx;

import com.cydarex.jyh.domain.fx.Quote;

import java.io.Serializable;
import java.util.List;

public class SerializableQuoteList implements Serializable {
    private static final long serialVersionUID = -2492768825928147817L;

    public List<Quote> list;

    public SerializableQuoteList(List<Quote> list) {
        this.list = list;
    }
}

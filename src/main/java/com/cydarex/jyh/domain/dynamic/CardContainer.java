/*
 * Card that holds child cards and can be iterated directly.
 */
package com.cydarex.jyh.domain.dynamic;

import com.cydarex.commonlib.CollectionUtils;

import java.util.Iterator;
import java.util.List;

public class CardContainer extends Card implements Iterable<Card> {

    private static final long serialVersionUID = -8651633501171742048L;

    public List<Card> cardContents;

    @Override
    public Iterator<Card> iterator() {
        // A null list yields an empty iterator, so a for-each over a container with no
        // cardContents runs zero times instead of failing.
        if (this.cardContents != null) {
            return this.cardContents.iterator();
        }
        return CollectionUtils.emptyIterator();
    }
}

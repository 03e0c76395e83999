package com.cydarex.commonlib;

import android.support.annotation.IntRange;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection of paged items, using List interface indexing
 */

public class PagedList<T> {

    private int pageLimit = Integer.MAX_VALUE;
    private int firstPage = 0;
    private List<T> items = new ArrayList<T>();

    public int getPage() {
        return page;
    }

    /**
     * Number of the last page loaded; starts at firstPage.
     */
    private int page;

    public PagedList(){
        page = firstPage;
    }

    public PagedList(int firstPage) {
        // Sets the field first so that later setItems calls reset to the same page.
        setFirstPage(firstPage);
        page = firstPage;
    }

    public void addPage(List<T> newPageItems, int pageNum) {
        addPage(newPageItems, pageNum, false);
    }

    /**
     * Appends the items only if pageNum directly follows the current page
     *
     * @param replaceSameItems when same items found, replace old items
     */
    public void addPage(@Nullable List<T> newPageItems, int pageNum, boolean replaceSameItems) {
        // Any page number other than page + 1 is ignored, so duplicate or out-of-order loads
        // change nothing.
        if (page + 1 == pageNum) {
            if (newPageItems != null) {
                if (replaceSameItems) {
                    CollectionUtils.replaceAndAppend(items, newPageItems);
                } else {
                    items.addAll(newPageItems);
                }
            }
            // A null page still advances the page count.
            page = pageNum;
        }
    }

    public void setItems(@Nullable List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // Reset goes back to firstPage, not to any page the items came from.
        this.page = this.firstPage;
    }

    public void resetItems(@Nullable List<T> items, int page) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        this.page = page;
    }

    /**
     * enforce page limit
     *
     * @param pageLimit limit to the number of pages loaded
     */
    public void setPageLimit(@IntRange(from = 0L) int pageLimit) {
        if (pageLimit < 0) {
            throw new IllegalArgumentException();
        }
        this.pageLimit = pageLimit;
    }

    /**
     * @return true if not reached page limit yet
     */
    public boolean hasMorePages() {
        // With firstPage 0 and pageLimit 3, pages 1 to 3 can be added; at page 3 this turns false.
        return page < pageLimit;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public List<T> getItems() {
        // Returns a copy, so callers cannot change the held items.
        return new ArrayList<T>(items);
    }
}

/*
 * News item that defines two kinds of match. accept compares newsID only, while reject and equals
 * compare all seven fields.
 */
package com.cydarex.jyh.domain.infomation;

import com.cydarex.commonlib.Filter2;

import java.io.Serializable;

public class FinanceNews implements Filter2<FinanceNews>, Serializable {

    private static final long serialVersionUID = -1321193029244008042L;
    public String newsID;
    public String ca;
    public Long newsDate;
    public String title;
    public String content;
    public String category;
    public String sids;

    @Override
    public boolean accept(FinanceNews item) {
        if (newsID == null) {
            return item.newsID == null;
        }
        return newsID.equals(item.newsID);
    }

    @Override
    public boolean reject(FinanceNews item) {
        return equals(item);
    }

    /**
     * Uses instanceof rather than a class check, so a subclass instance can equal a FinanceNews.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FinanceNews)) return false;

        FinanceNews that = (FinanceNews) o;

        if (newsID != null ? !newsID.equals(that.newsID) : that.newsID != null) return false;
        if (ca != null ? !ca.equals(that.ca) : that.ca != null) return false;
        if (newsDate != null ? !newsDate.equals(that.newsDate) : that.newsDate != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if (category != null ? !category.equals(that.category) : that.category != null)
            return false;
        return sids != null ? sids.equals(that.sids) : that.sids == null;

    }

    /**
     * Combines the same seven fields as equals, with null as 0 and a factor of 31, so equal
     * objects hash alike.
     */
    @Override
    public int hashCode() {
        int result = newsID != null ? newsID.hashCode() : 0;
        result = 31 * result + (ca != null ? ca.hashCode() : 0);
        result = 31 * result + (newsDate != null ? newsDate.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (sids != null ? sids.hashCode() : 0);
        return result;
    }
}

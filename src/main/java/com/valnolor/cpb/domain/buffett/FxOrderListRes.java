/*
 * Response holder for a page of FxBaseOrder entries: Body stores the paging counts as Strings and
 * turns them into ints on demand through NumberParser.parseInt, each call passing
 * Integer.MIN_VALUE alongside the text. getBody exposes that Body through BaseRes.Body, or null.
 */
package com.valnolor.cpb.domain.buffett;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valnolor.cpb.comm.BaseRes;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.jyh.domain.fx.FxBaseOrder;

import java.util.ArrayList;

public class FxOrderListRes extends BaseRes {
    public Body body;

    private static final long serialVersionUID = 7675901961467996482L;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = 2856862956198921503L;

        public String curPage;     // 当前页
        public String totalPages;  // 总页数
        public String totalRecodeSize;  // 总记录数
        public String recordSize;     // 页面记录数
        public ArrayList<FxBaseOrder> orders;

        public boolean isCurrentPage(int page) {
            // TextUtils.isEmpty is true for null or an empty string, so an absent curPage gives
            // false without calling getCurPage; for example curPage "3" with page 3 gives true.
            return !TextUtils.isEmpty(curPage) && getCurPage() == page;
        }

        public int getCurPage() {
            return NumberParser.parseInt(curPage, Integer.MIN_VALUE);
        }

        public int getTotalRecordSize() {
            return NumberParser.parseInt(totalRecodeSize, Integer.MIN_VALUE);
        }

        public int getTotalPages() {
            return NumberParser.parseInt(totalPages, Integer.MIN_VALUE);
        }
    }
}

/*
 * Holds a reply listing products, where each item is a DataCard wrapping a Product. getResBody and
 * getBody return the same body, which may be null.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.cydarex.jyh.domain.dynamic.DataCard;
import com.cydarex.jyh.domain.dynamic.datacard.Product;

import java.util.List;

public class ProductsRes extends BaseRes {


    private static final long serialVersionUID = -807033455437117430L;
    public Body body;

    /**
     * 返回对象
     */
    @Nullable
    public BaseRes.Body getResBody() {
        return getBody();
    }

    @Nullable
    public Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {


        private static final long serialVersionUID = 6596980551557255332L;
        /**
         * Generic element type; Gson can read it from the declared field type, but callers must
         * still check the list for null.
         */
        public List<DataCard<Product>> items;
    }

}

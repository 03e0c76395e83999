/*
 * Response holder for a list of participation rules: Body wraps an ArrayList of Records, each
 * pairing a margin with a rule id as Strings, and getBody returns that Body as BaseRes.Body.
 */
package com.valnolor.cpb.domain.buffett;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRuleListRes extends BaseRes {

    private static final long serialVersionUID = -3415761586270629972L;

    public Body body;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        // Null when no body was set.
        return body;
    }

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = -8935020853415593548L;

        public ArrayList<Records> records;
    }

    public static class Records implements Serializable {

        private static final long serialVersionUID = -8983520682376102389L;

        public String margin;//保证金
        public String ruleId;//参与规则编号
    }
}

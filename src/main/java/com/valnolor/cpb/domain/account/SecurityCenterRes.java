/*
 * Security-center response whose Body reports binding state; its two helpers turn the raw fields
 * into yes-or-no answers.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valnolor.cpb.comm.BaseRes;

public class SecurityCenterRes extends BaseRes {

    private static final long serialVersionUID = -5561603720102385441L;
    public Body body;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = -6086565296110794569L;

        public String bindedMobile;
        public IdentityCardBindInfo identityCardBindInfo;
        public String jyhUid;
        public String memberId;


        public boolean isMobileBound() {
            // Trims first, so null, "" and "   " all count as not bound, while " 138" counts as
            // bound.
            return bindedMobile != null && !TextUtils.isEmpty(bindedMobile.trim());
        }

        public boolean isIdentityCardBound() {
            // Checks presence only; an object with an empty card number or name still counts as
            // bound.
            return identityCardBindInfo != null;
        }
    }
}

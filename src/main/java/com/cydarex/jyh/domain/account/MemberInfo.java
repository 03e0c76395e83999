/*
 * Response model for a member's personal account details. The payload sits in a nested Body, and
 * the shared response base type reaches it through getBody.
 */
package com.cydarex.jyh.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.account.BindInfo;
import com.valnolor.cpb.domain.account.IdentityCardBindInfo;

import java.util.ArrayList;

/**
 * 获取账户个人信息
 */
public class MemberInfo extends BaseRes {

    private static final long serialVersionUID = -2322211690889281027L;

    public Body body;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        // Returns the subclass-typed field upcast to the base body type. It is null until the
        // field has been filled, which is why the method is marked Nullable.
        return body;
    }

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = 6446577838584101479L;

        public String jyhUid;

        public String memberId;

        public String planShortName;

        public String mobile;

        public String nickname;

        public CheckResult checkResult;

        public String headIconUrl;

        public ArrayList<BindInfo> bindInfo;

        public IdentityCardBindInfo identityCardBindInfo;
    }
}

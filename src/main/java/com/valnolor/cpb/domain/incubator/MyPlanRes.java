/*
 * Response for a user's plans, whose body carries a UserPlanAsset, a MemberInfo and a list of
 * ProjectRecord entries. getBaseBody and getBody return the same body, and each part of it may be
 * null.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.util.List;

public class MyPlanRes extends BaseRes {


    private static final long serialVersionUID = -3503133967738811336L;


    public Body body;

    @Nullable
    public BaseRes.Body getBaseBody() {
        return getBody();
    }

    @Nullable
    public MyPlanRes.Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = -5615866673790971097L;

        public UserPlanAsset userPlanAsset;
        public MemberInfo    memberInfo;

        public List<ProjectRecord> planInfos;
    }
}

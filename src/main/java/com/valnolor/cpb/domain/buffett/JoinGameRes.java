/*
 * Response holder for joining a game: Body extends plain BaseRes.Body and holds account number,
 * account type, round id and available balance as Strings, plus a CheckResult object for the
 * outcome of the join check. getBody returns that Body, or null.
 */
package com.valnolor.cpb.domain.buffett;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResult;

/**
 * 参与游戏
 */
public class JoinGameRes extends BaseRes {

    private static final long serialVersionUID = 5328903977817547492L;

    public Body body;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = -1732525857855545860L;

        public String extAccNo; //统一外部账户编号
        public String accountType;  //账户类型 0：游戏，1：参与账户
        public String termId;   //轮次期号
        public String aviBalance;   //当前可用份数
        public CheckResult checkResult; //检查结果 0：成功，2：参与游戏检查（份数不足）
    }
}

/*
 * Response holder for a ranking: Body carries a list of Rank rows and an OwnInfo for the caller,
 * and getBody returns it as BaseRes.Body. Rank and OwnInfo here are separate types from the
 * similarly named ones in other responses, and this OwnInfo has both a String targetRatio and a
 * double chlgTargetRatio.
 */
package com.valnolor.cpb.domain.buffett;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.ArrayList;

public class BuffettQryRanksRes extends BaseRes {
    public Body body;

    private static final long serialVersionUID = 7675901961467996482L;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = 2856862956198921503L;

        public ArrayList<Rank> ranks;
        public OwnInfo ownInfo;
    }


    public static class Rank implements Serializable {

        private static final long serialVersionUID = -3047432526694974117L;

        public String headIcon; //		头像地址（相对路径或绝对路径）
        /**
         * An int, so positions can be compared or sorted without parsing.
         */
        public int rankingNo; //		当前排名
        public String jyhUid; //		用户id
        public String extAccNo; //		外部账户编号
        public String nickName; //		用户名
        public double profitRatio; //		盈利率
        public String phone; //		手机号
    }

    public static class OwnInfo implements Serializable {

        private static final long serialVersionUID = 3867119460798991171L;
        public String totalIncome; // 	总收益
        public String headIcon; // 		头像地址（相对路径或绝对路径）
        public String recordId; // 		唯一流水号
        public String termId; // 	轮次期号
        public String nickName; // 	昵称
        public String extAccNo; // 	外部账户编号
        public double volume; // 	投入手数
        public double volumeLimit; // 	最高额度
        public double profitRatio; // 	盈利率
        public String phone; // 		手机号
        public String targetRatio;   //挑战目标
        /**
         * A double with no note of its own, unlike the String targetRatio above; in a new instance
         * it starts at 0.0 while targetRatio starts null.
         */
        public double chlgTargetRatio;
    }
}

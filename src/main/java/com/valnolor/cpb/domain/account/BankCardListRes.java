/*
 * Response listing the bank cards bound to the wealth account. Its body holds an ArrayList of
 * BankCard, each a serializable set of string fields. BankCard.isSafeCard turns the string flag of
 * the same name into a boolean.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 理财账户绑定银行卡列表响应报文
 */
public class BankCardListRes extends BaseRes implements Serializable {

    private static final long serialVersionUID = 2467806362210719617L;
    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = -1351712009294685361L;
        public ArrayList<BankCard> bankcard;
    }

    public static class BankCard implements Serializable {
        private static final long serialVersionUID = 6368003865570690363L;
        public String cardId;
        public String bankAccountNo;
        public String bankCode;
        public String bankName;
        public String waterMark;
        public String bgColor;
        public String logo;
        public String cardType;
        public String isSafeCard;//是否是可以快捷充值的卡
        // (Y) 是 (N) 否

        public boolean isSafeCard() {
            // Case-sensitive match on "Y"; "N", a lowercase "y" or a null flag all give false.
            return "Y".equals(isSafeCard);
        }
    }
}

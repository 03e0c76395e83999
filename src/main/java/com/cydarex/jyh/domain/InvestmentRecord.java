/*
 * Describes one investment transaction. It provides static helpers that map the server's trade
 * type and status codes to Chinese display text. Unknown codes and null map to an empty string, so
 * the screen shows nothing rather than a raw code.
 */
package com.cydarex.jyh.domain;

import java.io.Serializable;

public class InvestmentRecord implements Serializable {

    private static final long serialVersionUID = 1233587647540766664L;

    public String tradeOrderNo;
    public String amount;
    public String platformType;
    /**
     * A long, while payFinishTime and tradeFinishTime are strings, so the two kinds of time need
     * different handling.
     */
    public long crtTime;
    public String status;
    public String memberId;
    public String payFinishTime;
    public String tradeFinishTime;
    public String contentId;
    public String tradeType;
    public Extension extension;

    public static class Extension implements Serializable {

        private static final long serialVersionUID = 233384714005225213L;

        /**
         * Field name kept exactly as the JSON key so that deserialization can match it.
         */
        public String pre_auth;
    }

    /**
     * The null check comes first because switching on a null String throws a NullPointerException.
     * Matching is exact and case-sensitive: "INVEST" gives 投资, while "invest" falls to the default
     * and gives "".
     */
    public static String getTradeTypeText(String tradeType) {
        String tradeTypeText;
        if (tradeType == null)
            tradeTypeText = "";
        else
            switch (tradeType) {
                case "INVEST":
                    tradeTypeText = "投资";
                    break;
                case "REPAYMENT":
                    tradeTypeText = "还款";
                    break;
                default:
                    tradeTypeText = "";
                    break;
            }
        return tradeTypeText;
    }

    /**
     * Works the same way as getTradeTypeText. "SUCCESS", "FAILED" and "PROCESSING" each map to a
     * label, and anything else, including null, gives "".
     */
    public static String getTradeStatusText(String tradeStatus) {
        String tradeStatusText;
        if (tradeStatus == null)
            tradeStatusText = "";
        else
            switch (tradeStatus) {
                case "SUCCESS":
                    tradeStatusText = "交易成功";
                    break;
                case "FAILED":
                    tradeStatusText = "交易失败";
                    break;
                case "PROCESSING":
                    tradeStatusText = "交易处理中";
                    break;
                default:
                    tradeStatusText = "";
                    break;
            }
        return tradeStatusText;
    }

}

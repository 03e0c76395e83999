/*
 * Central list of the web page addresses the app opens. Most getters return a fixed address.
 * getRuleUrl and getBroadcastUrl pick one by NavCategory. getFxActivityUrl picks one by the
 * device's Android API level. withBlackColor sets a color=black query parameter on any address,
 * replacing a color parameter that is already there.
 */
package com.valnolor.cpb.comm;

import android.os.Build;

import com.valnolor.cpb.navigation.NavCategory;
import com.squareup.okhttp.HttpUrl;

public class WebUrls {


    public static String getDownloadUrl() {
        return "https://static.payment.example/jyh5/html/download/download.html";
    }

    /**
     * AU and AG share one rule page and STOCK has its own; any other category falls through and
     * returns the empty string.
     */
    public static String getRuleUrl(NavCategory category) {
        String url = "";
        // A switch on an enum throws NullPointerException for a null category, so callers must
        // pass a value.
        switch (category) {
            case AU:
            case AG:
                url = "https://static.payment.example/jyh5/html/site/auRule";
                break;
            case STOCK:
                url = "https://static.payment.example/jyh5/html/site/tpoRule";
                break;
        }
        return url;
    }

    public static String getGoldBroadcastUrl() {
        return "https://static.payment.example/jyh5/html/broadcast/gold.html";
    }

    public static String getJyhProtocolUrl() {
        return "https://static.payment.example/jyh5/html/protocol/JYH.html";
    }

    /**
     * Each of AU, AG and STOCK has its own page; other categories get the empty string, so callers
     * should check for it before loading.
     */
    public static String getBroadcastUrl(NavCategory category) {
        String url = "";
        switch (category) {
            case AU:
                url = "https://static.payment.example/jyh5/html/broadcast/gold.html";
                break;
            case AG:
                url = "https://static.payment.example/jyh5/html/broadcast/silver.html";
                break;
            case STOCK:
                url = "https://static.payment.example/jyh5/html/broadcast/stock.html";
                break;
        }
        return url;
    }

    public static String getAboutUrl() {
        return "https://static.payment.example/jyh5/html/about.html";
    }

    public static String getWcfHelpUrl() {
        return "https://static.payment.example/jyh5/html/help/wcf.html";
    }

    public static String getJyzdAccountHelpUrl() {
        return "https://static.payment.example/jyh5/html/help/jyzdAccount.html";
    }

    public static String getFxbtgAccountHelpUrl() {
        return "https://static.payment.example/jyh5/html/help/fxbtgAccount.html";
    }

    public static String getAccountSafeUrl() {
        return "https://static.payment.example/jyh5/html/help/accountSafe.html";
    }

    public static String getChallengeVfxUrl() {
        return "https://static.payment.example/jyh5/html/instructions/challengeVFX.html";
    }

    public static String getGoldInstructionUrl() {
        return "https://static.payment.example/jyh5/html/instructions/gold.html";
    }

    public static String getSilverInstructionUrl() {
        return "https://static.payment.example/jyh5/html/instructions/silver.html";
    }

    public static String getFirmOfferUrl() {
        return "https://static.payment.example/jyh5/html/instructions/FirmOffer.html";
    }

    public static String getIncubatorUrl() {
        return "https://static.payment.example/jyh5/html/instructions/incubator.html";
    }

    /**
     * Devices above API level 19 get the fx_web page; API 19 and below get the fx_android page.
     */
    public static String getFxActivityUrl() {
        return Build.VERSION.SDK_INT > 19 ? "https://static.payment.example/jyh5/html/activity/fx_web.html"
                : "https://static.payment.example/jyh5/html/activity/fx_android.html";
    }

    public static String getOnlineAnswerUrl() {
        return "https://static.payment.example/jyh5/html/protocol/onlineAnswer.html";
    }

    public static String getFxProtocolUrl() {
        return "https://static.payment.example/jyh5/html/protocol/fx.html";
    }

    public static String getFxBroadcastUrl() {
        return "https://static.payment.example/jyh5/html/broadcast/FX.html";
    }


    public static String getMt4ActivityUrl() {
        return "https://static.payment.example/jyh5/html/activity/MT4_android.html";
    }

    public static String getFxInvestUrl() {
        return "https://static.payment.example/jyh5/html/protocol/fxInvest.html";
    }

    public static String getAndroidVersionUrl() {
        return "https://static.payment.example/jyh5/html/version/android.html";
    }

    public static String getSignUpUrl() {
        return "https://static.payment.example/jyh5/html/activity/signUp.html";
    }

    /**
     * A null url throws NullPointerException at contains.
     */
    public static String withBlackColor(String url) {
        if (url.contains("?")) {
            // URLs that already have a query are rebuilt with OkHttp's HttpUrl so any existing
            // color values are dropped first. Example: a?color=white&id=1 becomes
            // a?id=1&color=black. HttpUrl.parse returns null for text it cannot parse as an http
            // or https URL, which makes newBuilder throw.
            HttpUrl uri = HttpUrl.parse(url).newBuilder().removeAllQueryParameters("color").addQueryParameter("color", "black").build();
            return uri.toString();
        } else {
            // With no query yet, the parameter is simply appended. Example: a becomes
            // a?color=black.
            return url + "?color=black";
        }
    }

}

/*
 * Keeps the app's global prompt settings in memory and in private SharedPreferences. The getters
 * load the saved JSON lazily and fall back to a built-in default, while refreshPrompts fetches
 * newer prompts from the server and stores them in both places. cachePrompts and savePrompts each
 * keep only data at least as new as what they hold, compared by server timestamp, so an older load
 * cannot replace newer data.
 */
package com.cydarex.jyh.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.log.AppLogger;
import com.valnolor.cpb.domain.account.PromptsRes;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.helper.AppInitHelper;

import java.util.List;

/**
 * 缓存用到的全局消息提示
 * <p>
 * <pre>
 * 1. 第一步：
 *      提供从SharedPreferences中读取缓存的getter方法，确保getter返回时，缓存的消息提示已加载到内存中
 * 2. 第二步：
 *      获取最新的消息提示并缓存到SharedPreferences中
 * </pre>
 */
public class PromptsCache {
    /**
     * Held together with promptsUpdateTime and servList, and all three are assigned only inside
     * cachePrompts.
     */
    private static PromptsRes.Prompts prompts;
    /**
     * Server time of the cached prompts, or -1 when they came from preferences with nothing saved.
     */
    private static long promptsUpdateTime;

    private static SharedPreferences prefs;

    @NonNull
    @MainThread
    public static PromptsRes.Prompts getPrompts() {
        if (prompts == null) {
            loadPrompts();
        }
        return prompts;
    }


    private static List<PromptsRes.Serv> servList;

    @MainThread
    public static List<PromptsRes.Serv> getServList() {
        // An empty list also triggers a reload, so if the parsed service list is empty, each call
        // re-reads preferences.
        if (servList == null || servList.isEmpty()) {
            loadPrompts();
        }
        return servList;
    }

    /**
     * 加载缓存的提示信息
     */
    private static void loadPrompts() {
        SharedPreferences sharedPrefs = getPrefs();
        // -1 marks that nothing was ever saved, so any positive server time from a refresh will
        // win over it.
        long updateTime = sharedPrefs.getLong("update_time", -1);
        // The default JSON is used until a refresh has saved prompts; its servIdtf field is itself
        // a JSON array held in a string.
        String promptsStr =
                sharedPrefs.getString("prompts", "{\"ldInvestAmountLmt\":\"领投金额最低 1000.00元人民币；单项目领投限额 5万元人民币|1000.00|50000.00\",\"frzCapital\":\"冻结资金不可提现，但仍享有收益\",\"cpbWithdrawLimit2\":\"入金未达到24小时,不可出金\",\"tzbftBanner\":\"1\",\"servIdtf\":\"[{\\\"serv\\\":\\\"jyzdAu\\\",\\\"url\\\":\\\"https://cdn.example/jyh5/img/app/gold_3x.png\\\",\\\"flagUrl\\\":\\\"\\\",\\\"state\\\":\\\"1\\\",\\\"msg\\\":\\\"\\\",\\\"note\\\":\\\"\\\",\\\"title\\\":\\\"沪金\\\",\\\"desc\\\":\\\"多时段炒黄金，操盘利润高达80%\\\",\\\"brokerId\\\":\\\"100002\\\"},{\\\"serv\\\":\\\"jyzdAg\\\",\\\"url\\\":\\\"https://cdn.example/jyh5/img/app/silver_3x.png\\\",\\\"flagUrl\\\":\\\"\\\",\\\"state\\\":\\\"1\\\",\\\"msg\\\":\\\"\\\",\\\"note\\\":\\\"\\\",\\\"title\\\":\\\"沪银\\\",\\\"desc\\\":\\\"沪银，操盘利润高达80%\\\",\\\"brokerId\\\":\\\"100002\\\"},{\\\"serv\\\":\\\"fxdemo\\\",\\\"brokerId\\\":\\\"100011\\\",\\\"url\\\":\\\"https://cdn.example/jyh5/img/app/ProductType_buffett_color.png\\\",\\\"flagUrl\\\":\\\"https://cdn.example/jyh5/img/app/fx_icon.png\\\",\\\"state\\\":\\\"4\\\",\\\"msg\\\":\\\"\\\",\\\"note\\\":\\\"\\\",\\\"title\\\":\\\"FOREX模拟\\\",\\\"desc\\\":\\\"外汇实时交易，挑战高收益\\\"},{\\\"serv\\\":\\\"fx\\\",\\\"brokerId\\\":\\\"100010\\\",\\\"url\\\":\\\"https://cdn.example/jyh5/img/app/fx_icon.png\\\",\\\"flagUrl\\\":\\\"\\\",\\\"state\\\":\\\"1\\\",\\\"msg\\\":\\\"\\\",\\\"note\\\":\\\"\\\",\\\"title\\\":\\\"海外FOREX\\\",\\\"desc\\\":\\\"5*24小时，保证金第三方存管\\\"}]\",\"cpbWithdrawLimitNote\":\"未达到24小时不可出金金额\",\"cqgMinLimitNote\":\"充值金额最低100.00元，\",\"cqgMaxLimitNote\":\"单笔充值限额20万元，单日累计充值限额500万元\",\"cpbMinLimitNote\":\"入金金额最低100.00元，\",\"cpbDayWithdrawNote\":\"单笔4.5万元以内当日到账\",\"cpbMaxLimitNote\":\"单笔入金限额20万元，单日累计入金限额500万元\",\"isShare\":\"N\",\"fxspBanner\":\"1\"}");
        AppLogger.logFormat("Prompts","json",promptsStr);
        // On malformed JSON the error is printed and the cache is left unchanged.
        try {
            cachePrompts(new Gson().fromJson(promptsStr, PromptsRes.Prompts.class), updateTime);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @MainThread
    public static void refreshPrompts() {
        ApiCallback promptsCallback = new ApiCallback<PromptsRes>() {
            @Override
            public void ok(@NonNull PromptsRes res) {
                if (res.isSuccess() && res.body != null) {
                    PromptsRes.Prompts prompts = res.body.prompts;
                    long updateTime = res.getServerTime();
                    // Responses without prompts or with a non-positive server time are dropped, so
                    // only positive server times are ever saved.
                    if (prompts == null || updateTime <= 0) {
                        return;
                    }

                    cachePrompts(prompts, updateTime);
                    savePrompts(prompts, updateTime);
                }
            }
        };
        ApiRequests.getPrompts(promptsCallback);
    }

    private static void cachePrompts(PromptsRes.Prompts prompts, long updateTime) {
        synchronized (PromptsCache.class) {
            // Accepts the new prompts when none are cached or when the new time is equal or later;
            // for example, a cached time of 1000 is replaced by 1000 or 1200 but not by 900.
            if (PromptsCache.prompts == null
                    || PromptsCache.promptsUpdateTime <= updateTime) {
                // The service list is parsed before any field is assigned, so all three fields
                // change together under the class lock.
                List<PromptsRes.Serv> servList = PromptsRes.parseServList(prompts.servIdtf);
                PromptsCache.prompts = prompts;
                PromptsCache.servList = servList;
                promptsUpdateTime = updateTime;
            }
        }
    }

    private static void savePrompts(@NonNull PromptsRes.Prompts prompts, long updateTime) {
        SharedPreferences sp = getPrefs();
        // Writes only if the new time is not older than the stored one; with nothing stored, the
        // -1 default lets any positive time through.
        if (updateTime >= sp.getLong("update_time", -1)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("prompts", new Gson().toJson(prompts));
            editor.putLong("update_time", updateTime);
            editor.putBoolean("isUpaate",true);
            editor.apply();
        }
    }

    @MainThread
    public static SharedPreferences getPrefs() {
        // Created once, lazily, from the application context supplied by AppInitHelper, in the
        // mode that keeps the file private to the app.
        if (prefs == null) {
            prefs = AppInitHelper.getAppContext().getSharedPreferences(
                    "jyh_prompts", Context.MODE_PRIVATE);
        }
        return prefs;
    }

}

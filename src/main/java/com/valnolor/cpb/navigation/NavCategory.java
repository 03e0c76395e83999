/*
 * Five fixed categories, each pairing a title and a colour value with a mutable note and an
 * enabled flag. checkCategoryServiceStatus refreshes the note and flag from the cached service
 * list, and getTitle folds the note into the label. Enum constants are single shared instances, so
 * these changes are seen app-wide.
 */
package com.valnolor.cpb.navigation;

import android.support.annotation.MainThread;
import android.text.TextUtils;

import com.valnolor.cpb.domain.account.PromptsRes;
import com.cydarex.jyh.model.PromptsCache;

import java.util.List;

/**
 * 页面种类
 */
public enum NavCategory {

    /*黄金交易*/
    AU("沪金", 0xFFFF9900),

    /*FX挑战*/
    FXDEMO("挑战巴菲特", 0xFFFF4D63),

    /*白银交易*/
    AG("沪银", 0xFFCCC7C7),

    /*股票交易*/
    STOCK("股票", 0xFFFF3030),

    /*海外金汇*/
    INCUBATOR("海外FOREX", 0xFFFF4D63);

    private final String title;

    private String msg;

    private boolean enabled = true;

    private final int color;

    NavCategory(String title, int color) {
        this.title = title;
        this.color = color;
    }

    @MainThread
    public static void checkCategoryServiceStatus() {
        // STOCK is switched off first and comes back on only if the list holds an available entry
        // mapped to it; a null list returns here, leaving STOCK off and every other category as it
        // was.
        STOCK.setEnabled(false);

        List<PromptsRes.Serv> servList = PromptsCache.getServList();
        if (servList == null) {
            return;
        }
        for (PromptsRes.Serv serv : servList) {
            NavCategory category = serv.getNavCategory();
            if (category == null) {
                continue;
            }
            // Entries apply in list order, so if two map to the same category the later one wins.
            category.setEnabled(serv.isAvailable());
            category.setMsg(serv.note);
        }
    }

    public String getTitle() {
        // Null or empty msg gives the bare title; with title "A" and msg "B" the result is "A（B）".
        return TextUtils.isEmpty(msg) ? title : title + "（" + msg + "）";
    }

    public int getColor() {
        return color;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

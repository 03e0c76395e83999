/*
 * Chooses between newer and older Android APIs by the running SDK level, so callers get the same
 * behaviour on every release. It covers compact map and set types, view invalidation, locale
 * lookup, HTML parsing, background setting and activity liveness.
 */
package com.cydarex.commonlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.text.Html;
import android.text.Spanned;
import android.util.ArrayMap;
import android.util.ArraySet;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompatUtils {

    private static final AtomicInteger sequence = new AtomicInteger(1);

    /**
     * 创建较为节省空间的map
     */
    public static <K, V> Map<K, V> newMap() {
        // ArrayMap from KitKat on, HashMap before. Both implement Map, so callers see a difference
        // only in memory use and speed.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? new ArrayMap<K, V>() : new HashMap<K, V>();
    }

    public static <T> Set<T> newSet() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new ArraySet<T>() : new HashSet<T>();
    }

    public static void postInvalidate(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.postInvalidateOnAnimation();
        } else {
            // Older releases lack the animation-synced call; a 16 ms delay is roughly one frame at
            // 60 Hz.
            v.postInvalidateDelayed(16);
        }
    }

    public static Locale getLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only the first locale of the list, the most preferred one, is returned.
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            return context.getResources().getConfiguration().locale;
        }
    }

    public static Spanned fromHtml(String source) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(source);
    }

    public static void setBackground(View view, Drawable drawable) {
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * A null activity counts as gone. isDestroyed exists only from JELLY_BEAN_MR1, so older
     * releases check isFinishing alone.
     */
    public static boolean isActivityGone(Activity activity) {
        if (activity == null) return true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return activity.isFinishing() || activity.isDestroyed();
        }

        return activity.isFinishing();
    }
}

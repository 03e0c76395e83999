/*
 * Gathers static helpers for screen units, text measuring, colour parsing, drawable-to-bitmap
 * conversion and resource loading, with no state kept between calls. Each helper reads only its
 * arguments or platform services, so its result follows the context or display metrics it is
 * given. The context-free loaders depend on AppState having set its app context before they run.
 */
package com.cydarex.commonlib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewConfiguration;

/**
 * Unit conversions, drawing helpers and resource loading. The unit methods without a context use
 * the system display metrics; the resource methods without a context use the app context.
 */
public final class ResourceUtils {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dpToPx(float dp) {
        // Multiplies by the system density and rounds half up, so 10 dp at density 1.5 gives 15 px
        // and 1 dp at 1.5 gives 2 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds the same way using the given context's density, so 3 dp at density 2.75 is 8.25,
        // which rounds to 8 px.
        return Math.round(dp * getDensity(context));
    }

    public static float spToPx(float sp) {
        // Left unrounded; scaledDensity also carries the user's font scale, so 14 sp at density 2
        // with font scale 1.15 gives 32.2 px.
        return sp * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    public static int getTouchSlop(Context context) {
        return ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static int getTouchSlopSquare(Context context) {
        int slop = getTouchSlop(context);
        // Squared so callers can compare dx*dx + dy*dy against it without a square root; a slop of
        // 8 px gives 64.
        return slop * slop;
    }

    /**
     * @return the line height of paint's font and the width of text
     */
    public static float[] measureText(Paint paint, String text) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative above the baseline, so descent minus ascent is the full line height:
        // ascent -18 and descent 5 give 23. The second value is the advance width of the whole
        // string.
        return new float[]{metrics.descent - metrics.ascent, paint.measureText(text)};
    }

    /**
     * A color such as "#FF0000"; defaultColor when the text is empty or no color.
     */
    @ColorInt
    public static int parseColor(String colorString, @ColorInt int defaultColor) {
        // Null and empty text return defaultColor before parsing, so Color.parseColor never sees
        // them.
        if (TextUtils.isEmpty(colorString)) {
            return defaultColor;
        }
        try {
            // Unknown colour names and malformed hex make Color.parseColor throw
            // IllegalArgumentException, which the catch turns into defaultColor; "#GG0000" gives
            // defaultColor.
            return Color.parseColor(colorString);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /**
     * The drawable's own bitmap, or a bitmap of its intrinsic size with the drawable drawn on it.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable is reused only when it actually holds a bitmap; one with a null bitmap
        // is drawn onto a new bitmap like any other drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1,
        // so such a drawable becomes a 1 by 1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw uses the bounds, so they are set to cover the whole bitmap first; the drawable
        // keeps these bounds after the call returns.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * get string with placeholder parameters
     *
     * @param context        context to load resource
     * @param stringResId    resource id
     * @param placeholderArgs args to hold resource placeholders
     * @return resource string
     */
    public static String getString(@NonNull Context context, @StringRes int stringResId, Object... placeholderArgs) {
        // Without arguments the plain getString is used, so a literal % in the resource is left
        // unchanged.
        return placeholderArgs.length > 0 ? context.getString(stringResId, placeholderArgs) : context.getString(stringResId);
    }

    /**
     * get string in app context with placeholder parameters
     * caution: may cause bad memory management
     *
     * @param stringResId    resource id
     * @param placeholderArgs args to hold resource placeholders
     * @return resource string
     */
    public static String getString(@StringRes int stringResId, Object... placeholderArgs) {
        // Needs AppState.init to have run first; before that the context is null.
        Context context = AppState.getAppContext();
        // A caller that passes an explicit null array instead of arguments gets a
        // NullPointerException on .length.
        return placeholderArgs.length > 0 ? context.getString(stringResId, placeholderArgs) : context.getString(stringResId);
    }

    /**
     * Loads a color resource from the given context
     *
     * @param context     context to load color from
     * @param colorResId color resource id
     * @return color value
     */
    @ColorInt
    public static int getColor(@NonNull Context context, @ColorRes int colorResId) {
        // ContextCompat gives the same result on old and new API levels.
        return ContextCompat.getColor(context, colorResId);
    }

    /**
     * Loads a color resource from the app context
     * caution: may cause bad memory management
     *
     * @param colorResId color resource id
     * @return color value
     */
    @ColorInt
    public static int getColor(@ColorRes int colorResId) {
        // Colours from the app context follow its configuration, not any activity theme.
        return ContextCompat.getColor(AppState.getAppContext(), colorResId);
    }

    /**
     * get drawable from context
     *
     * @param context       context to load resource
     * @param drawableResId resource id
     * @return drawable value or null if resource id is zero
     */
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int drawableResId) {
        // Zero counts as no resource and gives null instead of a lookup failure.
        return drawableResId != 0 ? ContextCompat.getDrawable(context, drawableResId) : null;
    }

    /**
     * get drawable from app context
     * caution: may cause bad memory management
     *
     * @param drawableResId resource id
     * @return drawable value or null if resource id is zero
     */
    public static Drawable getDrawable(@DrawableRes int drawableResId) {
        // Zero gives null here too; any other id is loaded from the app context.
        return drawableResId != 0 ? ContextCompat.getDrawable(AppState.getAppContext(), drawableResId) : null;
    }
}

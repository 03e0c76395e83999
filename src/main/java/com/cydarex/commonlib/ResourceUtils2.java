package com.cydarex.commonlib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

/**
 * Extra methods to load resources
 */
public final class ResourceUtils2 {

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

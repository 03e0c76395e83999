/*
 * Lazily created singleton that builds the Arial typeface from the app's assets.
 */
package com.valnolor.cpb.transaction.comm;

import android.graphics.Typeface;
import android.support.annotation.MainThread;

import com.cydarex.jyh.helper.AppInitHelper;

/**
 * 字体管理类
 */
public class TypefaceProvider {

    private TypefaceProvider() {

    }

    private static TypefaceProvider instance = null;

    @MainThread
    public static TypefaceProvider getInstance() {
        // The check is unsynchronized, so calls belong on the main thread as annotated.
        if (instance == null) {
            instance = new TypefaceProvider();
        }
        return instance;
    }

    public Typeface getArialTypeface() {
        // Builds a new Typeface on each call; the asset must exist or createFromAsset throws.
        return Typeface.createFromAsset(AppInitHelper.getAppContext().getAssets(), "font/Arial.ttf");
    }
}

/*
 * Static front for image loading: init installs a single ImageEngine, and clear and the two load
 * helpers forward to it, building a URL request with either a placeholder resource or a
 * placeholder drawable.
 */
package com.cydarex.jyh.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

public class ImageLoader {

    private static ImageEngine engine;

    public static ImageEngine getEngine() {
        return engine;
    }

    public static void clear(ImageView view) {
        engine.clear(view);
    }

    public static void loadWithPlaceholder(ImageView target, @Nullable String url, @DrawableRes int placeholderRes) {
        ImageRequest request = ImageRequest.fromUrl(url);
        request.placeholderRes = placeholderRes;
        engine.load(target, request);
    }

    public static void loadWithDrawable(ImageView target, @Nullable String url, Drawable drawable) {
        ImageRequest request = ImageRequest.fromUrl(url);
        request.placeholderDrawable = drawable;
        engine.load(target, request);
    }

    /**
     * Must run before clear or either load call; until then engine is null and those calls throw
     * NullPointerException. createEngine ignores the context and returns a PicassoImageLoader.
     */
    public static void init(Context appContext) {
        engine = createEngine(appContext);
    }

    private static ImageEngine createEngine(Context context) {
        return new PicassoImageLoader();
    }
}

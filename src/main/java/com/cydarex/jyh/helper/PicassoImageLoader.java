/*
 * Loads images through Picasso, either into an ImageView's content with load or into any View's
 * background with display. Both build the request with createRequest, which picks the source by
 * requestType and adds error and placeholder drawables. When no request can be built, the
 * placeholder is set directly instead. display keeps its ViewTarget in the view's tag, so the next
 * call on that view can cancel the load still running.
 */
package com.cydarex.jyh.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.cydarex.commonlib.CompatUtils;
import com.cydarex.commonlib.Logger;
import com.cydarex.commonlib.ResourceUtils;

public class PicassoImageLoader implements ImageEngine {
    @Override
    public void clear(@NonNull ImageView view) {
        // This cancels requests that Picasso started with the ImageView itself as target, as load
        // does; a display request is tied to its ViewTarget instead.
        getPicasso(view.getContext()).cancelRequest(view);
    }

    @Override
    public void load(@NonNull ImageView view, @NonNull ImageRequest imageRequest) {
        RequestCreator request = createRequest(view.getContext(), imageRequest);
        if (request != null) {
            request.into(view);
        } else {
            // In this fallback the resource id wins over the drawable, while applyPlaceholder
            // prefers the drawable; with neither set, the view keeps whatever it showed before.
            Drawable placeholder = imageRequest.placeholderRes != 0 ?
                    ResourceUtils.getDrawable(view.getContext(), imageRequest.placeholderRes)
                    : imageRequest.placeholderDrawable;
            if (placeholder != null) {
                view.setImageDrawable(placeholder);
            }
        }
    }

    @Override
    public void display(@NonNull View view, @NonNull ImageRequest imageRequest) {
        Object previous = view.getTag();
        // Picasso holds a Target only weakly, so the tag keeps the target reachable until it
        // completes; cancelling it first stops an older load from setting the background after a
        // newer one.
        if (previous instanceof ViewTarget) {
            getPicasso(view.getContext()).cancelRequest((ViewTarget) previous);
        }
        RequestCreator request = createRequest(view.getContext(), imageRequest);
        if (request != null) {
            ViewTarget target = new ViewTarget(view);
            request.into(target);
            view.setTag(target);
        } else {
            Drawable placeholder = imageRequest.placeholderRes != 0 ?
                    ResourceUtils.getDrawable(view.getContext(), imageRequest.placeholderRes)
                    : imageRequest.placeholderDrawable;
            if (placeholder != null) {
                CompatUtils.setBackground(view, placeholder);
            }
        }
    }

    private static RequestCreator createRequest(Context context, ImageRequest imageRequest) {
        RequestCreator request = null;
        Picasso picasso = getPicasso(context);
        // Types 1 to 4 read a URL, a Uri, a File and a resource id; any other type leaves request
        // null and sends the caller to the placeholder fallback.
        switch (imageRequest.requestType) {
            case 1:
                String url = imageRequest.getUrl();
                if (url != null) {
                    // A URL of only whitespace, such as "  ", is treated like null, so no request
                    // is made.
                    if (url.trim().length() == 0) {
                        url = null;
                    }
                }
                if (url != null) {
                    request = picasso.load(url);
                }
                break;
            case 2:
                request = picasso.load(imageRequest.getUri());
                break;
            case 3:
                request = picasso.load(imageRequest.getFile());
                break;
            case 4:
                request = picasso.load(imageRequest.getResourceId());
                break;
        }
        if (request != null) {
            // Each of these uses the Drawable when one is given, otherwise a non-zero resource id;
            // a resource id of 0 means none.
            request = applyError(request, imageRequest.errorDrawable, imageRequest.errorRes);
            request = applyPlaceholder(request, imageRequest.placeholderDrawable, imageRequest.placeholderRes);
        }
        return request;
    }

    private static Picasso getPicasso(Context context) {
        return Picasso.with(context);
    }

    private static RequestCreator applyError(RequestCreator request,
                                        Drawable error,
                                        @DrawableRes int errorResId) {
        if (error != null) {
            request = request.error(error);
        } else if (errorResId != 0) {
            request = request.error(errorResId);
        }
        return request;
    }

    private static RequestCreator applyPlaceholder(RequestCreator request,
                                              Drawable placeholder,
                                              @DrawableRes int placeholderResId) {
        if (placeholder != null) {
            request = request.placeholder(placeholder);
        } else if (placeholderResId != 0) {
            request = request.placeholder(placeholderResId);
        }
        return request;
    }

    private static class ViewTarget implements Target {
        private final View view;

        private ViewTarget(View view) {
            this.view = view;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Wrapping the bitmap with the view's resources gives the drawable that screen's
            // density.
            Drawable drawable = new BitmapDrawable(view.getResources(), bitmap);
            Logger.debug("Picasso", "from:", from,
                    drawable == null ? null : drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight());
            CompatUtils.setBackground(view, drawable);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            Logger.debug("Picasso", "failed~");
            // errorDrawable is whatever applyError set on the request, which may be nothing.
            CompatUtils.setBackground(view, errorDrawable);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            CompatUtils.setBackground(view, placeHolderDrawable);
        }
    }
}

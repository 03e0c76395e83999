/*
 * Describes one image to load: a factory fixes the source and its kind, and callers set the public
 * error and placeholder fields before handing the request to an ImageEngine.
 */
package com.cydarex.jyh.helper;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;

import java.io.File;

public class ImageRequest {
    /**
     * Set to 1 by fromUrl and 4 by fromResource; the private constructor leaves the factories as
     * the only way to set it.
     */
    public final int requestType;

    private String url;
    private Uri uri;
    private File file;
    private @DrawableRes int resourceId;

    public int errorRes;
    public Drawable errorDrawable;

    public int placeholderRes;
    public Drawable placeholderDrawable;

    private ImageRequest(int requestType){
        this.requestType = requestType;
    }

    public static ImageRequest fromUrl(String url){
        ImageRequest request = new ImageRequest(1);
        request.url = url;
        return request;
    }

    public static ImageRequest fromResource(@DrawableRes int resourceId){
        ImageRequest request = new ImageRequest(4);
        request.resourceId = resourceId;
        return request;
    }

    public String getUrl() {
        return url;
    }

    public Uri getUri() {
        return uri;
    }

    public File getFile() {
        return file;
    }

    public int getResourceId() {
        return resourceId;
    }
}

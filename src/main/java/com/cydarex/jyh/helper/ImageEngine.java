/*
 * Contract for an image-loading backend that ImageLoader forwards to; display targets any View
 * rather than only an ImageView.
 */
package com.cydarex.jyh.helper;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public interface ImageEngine {

    /**
     * 加载图片到Target
     * @param request 图片加载配置
     */
    void load(@NonNull ImageView target, @NonNull ImageRequest request);
    /**
     * 清除Target上的异步加载
     */
    void clear(@NonNull ImageView target);

    void display(@NonNull View target, @NonNull ImageRequest request);

}

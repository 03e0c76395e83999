package com.cydarex.jyh.ui.itemview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * View生成器，将数据转化成具体的View
 */

public interface ItemViewFactory<T> {
    /**
     * 将数据转化成具体的View
     * @param context Context
     * @param item 数据对象
     * @param convertView ItemView，如果为null，可以new个新的出来
     * @return 生成的ItemView
     */
    @Nullable
    View createItemView(Context context, final T item, @Nullable View convertView);
}

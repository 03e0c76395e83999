/*
 * Callback that a list adapter runs with the clicked row's position and item.
 */
package com.cydarex.jyh.common.base;

import android.support.annotation.Nullable;

/**
 * Click on a list row; item is null when the position has no item.
 */
public interface ItemClickListener<T> {

    void onItemClick(int position, @Nullable T item);
}

/*
 * RecyclerView decoration that paints one shared Drawable behind every visible child. In onDraw,
 * which runs before the children are drawn, it sets the drawable's bounds to each child's
 * rectangle shifted by that child's current translation.
 */
package com.cydarex.jyh.ui.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 一个使用Drawable为RecyclerView的item添加背景的ItemDecoration。
 */
public class BackgroundItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Scratch rectangle reused for every child on every frame, so drawing creates no new Rect
     * objects.
     */
    private final transient Rect itemBounds = new Rect();
    public final Drawable background;

    public BackgroundItemDecoration(Drawable background) {
        this.background = background;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);

            itemBounds.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());

            // Translation is added to the layout bounds, so the background moves with items while
            // they animate or are dragged. Rounding keeps the bounds on whole pixels.
            int translationX = Math.round(ViewCompat.getTranslationX(child));
            int translationY = Math.round(ViewCompat.getTranslationY(child));

            itemBounds.offset(translationX, translationY);

            // A null drawable leaves the loop doing nothing visible, so the decoration can be
            // constructed without a background.
            if (background != null) {
                background.setBounds(itemBounds);
                background.draw(c);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }
}

/*
 * Reserves dividerHeight pixels below every item and paints a filled bar of the given color in
 * that gap for attached children. getItemOffsets truncates the height to an int while drawing uses
 * the float, so 1.5 reserves 1 px but paints 1.5. Bars span the parent's width inside its padding.
 */
package com.valnolor.cpb.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider drawn below each item of a vertical RecyclerView
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private float dividerHeight = 1f;
    private Paint paint;

    public DividerItemDecoration(Context context, float dividerHeight, @ColorInt int color) {
        this.dividerHeight = dividerHeight;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawDividers(c, parent);
    }

    private void drawDividers(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount;

        //skip last view unless the adapter is a WrapAdapter with load more disabled.
        if (parent.getAdapter() instanceof CRecyclerView.WrapAdapter) {
            CRecyclerView.WrapAdapter wrapAdapter = (CRecyclerView.WrapAdapter)parent.getAdapter();
            childCount = wrapAdapter.isLoadMoreEnabled()
                    ? parent.getChildCount() - 1 : parent.getChildCount();
        } else {
            childCount = parent.getChildCount() - 1;
        }

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts at the child's bottom edge plus its bottom margin and sits in the
            // offset reserved below it.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + dividerHeight, this.paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, (int)dividerHeight);
    }
}

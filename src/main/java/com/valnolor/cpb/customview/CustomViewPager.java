/*
 * ViewPager whose swiping can be switched off. When pagingEnabled is false it neither intercepts
 * nor handles touches, so children still receive events but swipes don't change the page. Page
 * changes made in code are not affected.
 */
package com.valnolor.cpb.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cydarex.jyh.ui.fix.ViewPagerFix;

public class CustomViewPager extends ViewPagerFix {
    private boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}

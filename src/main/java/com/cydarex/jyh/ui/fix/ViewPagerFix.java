/*
 * ViewPager whose touch interception catches and logs any Throwable from the parent implementation
 * and then declines to intercept.
 */
package com.cydarex.jyh.ui.fix;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.valnolor.comm.log.AppLogger;

/**
 * <P>拦截触摸事件时捕获父类抛出的异常并记录日志，此时不拦截事件</P>
 */
public class ViewPagerFix extends ViewPager {

    public ViewPagerFix(Context context) {
        super(context);
    }

    public ViewPagerFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Throwable e) {
            AppLogger.logThrowable(e);
        }
        // Reached only when the parent threw, so paging gestures are not taken over for that
        // event.
        return false;
    }
}

/*
 * DrawerLayout whose touch interception catches and logs any Throwable from the parent
 * implementation, then declines to intercept rather than letting the error escape the touch
 * dispatch.
 */
package com.cydarex.jyh.ui.fix;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.valnolor.comm.log.AppLogger;

/**
 * <P>拦截触摸事件时捕获父类抛出的异常并记录日志，此时不拦截事件</P>
 */
public class DrawerLayoutFix extends DrawerLayout {

    protected DrawerLayoutFix() {
        super(null);
    }

    public DrawerLayoutFix(Context context) {
        super(context);
    }

    public DrawerLayoutFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Throwable e) {
            AppLogger.logThrowable(e);
        }
        // Reached only after a caught throwable; returning false leaves the event to the child
        // views.
        return false;
    }

}

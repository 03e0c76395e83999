/*
 * A TwinklingRefreshLayout preset to float its refresh header, disable overscroll, and use a
 * ProgressLayout header with a custom loading footer. Each constructor calls initView, whose null
 * checks mean the header and footer are created and installed once per instance. addFixedExHeader
 * re-applies the float refresh flag after adding a fixed header and makes that header clickable.
 */
package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

public class TKRefreshLayout extends TwinklingRefreshLayout {

    private ProgressLayout header;
    private LoadingBottomView bottomView;

    public TKRefreshLayout(Context context) {
        super(context);
        initView(context);
    }

    public TKRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TKRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setFloatRefresh(true);  //设置浮动刷新
        setEnableOverScroll(false);
        // The null guard keeps a repeated initView call from replacing the installed header; the
        // footer below is guarded the same way.
        if(header == null) {
            header = new ProgressLayout(getContext());
            setHeaderView(header);
        }
        if(bottomView == null) {
            bottomView = new LoadingBottomView(getContext());
            setBottomView(bottomView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    public void addFixedExHeader(View headView) {
        super.addFixedExHeader(headView);
        // Re-applies the inherited floatRefresh value after the superclass has added the header.
        setFloatRefresh(floatRefresh);
        // A clickable header consumes taps, so touches on it do not reach the views beneath.
        headView.setClickable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Bottom loading view whose onFinish() stops the frame animation. Its drawable must be an
     * AnimationDrawable or the cast fails.
     */
    public static class LoadingBottomView extends com.lcodecore.tkrefreshlayout.footer.LoadingView {

        public LoadingBottomView(Context context) {
            super(context);
        }

        @Override
        public void onFinish() {
            ((AnimationDrawable) getDrawable()).stop();
        }
    }

}

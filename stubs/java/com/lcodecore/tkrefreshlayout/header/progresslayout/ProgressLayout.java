// Stand-in for TwinklingRefreshLayout's (com.lcodecore:tkrefreshlayout) progress header: a
// spinner that grows in while the content is pulled down and spins while refreshing.
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IHeaderView;

public class ProgressLayout extends FrameLayout implements IHeaderView {

    private final ProgressBar progressBar;

    public ProgressLayout(Context context) {
        super(context);
        // A plain platform ProgressBar is used here; the library draws its own circular spinner,
        // whose colours can be set.
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        float scale = Math.min(fraction, 1f);
        progressBar.setVisibility(VISIBLE);
        progressBar.setScaleX(scale);
        progressBar.setScaleY(scale);
        progressBar.setAlpha(scale);
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        onPullingDown(1f, maxHeadHeight, headHeight);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        onPullingDown(fraction, maxHeadHeight, headHeight);
    }

    @Override
    public void onFinish() {
        progressBar.setVisibility(INVISIBLE);
    }

    @Override
    public void reset() {
        progressBar.setVisibility(INVISIBLE);
    }
}

// Stand-in for TwinklingRefreshLayout's (com.lcodecore:tkrefreshlayout) refresh header view
// contract. TwinklingRefreshLayout drives it while the content is pulled down.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {

    View getView();

    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void onFinish();

    void reset();
}

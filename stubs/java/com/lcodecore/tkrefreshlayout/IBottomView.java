// Stand-in for TwinklingRefreshLayout's (com.lcodecore:tkrefreshlayout) load-more footer view
// contract. TwinklingRefreshLayout drives it while the content is pulled up.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {

    View getView();

    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void startAnim(float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    void onFinish();

    void reset();
}

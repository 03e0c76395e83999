// Stand-in for TwinklingRefreshLayout's (com.lcodecore:tkrefreshlayout) refresh listener: callers
// override the callbacks they need.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}

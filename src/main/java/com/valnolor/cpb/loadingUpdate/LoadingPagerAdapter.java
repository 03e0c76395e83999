/*
 * Feeds a ViewPager pre-built pages from an array, adding each page to the pager when it is
 * requested and removing it when the pager discards it.
 */
package com.valnolor.cpb.loadingUpdate;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class LoadingPagerAdapter extends PagerAdapter {

    View[] pageViews = new View[3];

    public LoadingPagerAdapter(View[] views) {
        pageViews = views;
    }

    public int getCount() {
        // Fixed at three, so the array passed in must hold at least three views.
        return 3;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(pageViews[position]);
        return pageViews[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

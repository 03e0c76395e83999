/*
 * Pages through a fixed array of existing views in a ViewPager, with optional titles. Each page's
 * key object is the view itself, so isViewFromObject is an identity check, and destroyItem just
 * removes the view it is given.
 */
package com.cydarex.jyh.ui.view;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class ViewsPagerAdapter extends PagerAdapter {

  private final View[] views;
  private final CharSequence[] titles;

  public ViewsPagerAdapter(View[] views, CharSequence[] titles) {
    this.views = views;
    // The titles array is discarded unless it has at least one entry per view. In that case
    // getPageTitle falls back to the superclass.
    this.titles = titles == null || titles.length < views.length ? null : titles;
  }

  @Override
  public int getCount() {
    // A null views array gives zero pages.
    return views == null ? 0 : views.length;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    ViewPager viewPager = (ViewPager) container;
    // The same view instance is added each time a page is created, so it must not still have
    // another parent.
    viewPager.addView(views[position]);
    return views[position];
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Removes the view only; the instance stays in the array and is re-added if the page is
    // created again.
    if (object instanceof View) {
      container.removeView((View) object);
    }
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles != null ? titles[position] : super.getPageTitle(position);
  }
}

/*
 * Supplies a ViewPager with its pages and tab titles from the two lists given to the constructor,
 * and falls back to safe defaults when either list is empty. getCount sets how many positions
 * exist, and the pager then calls getItem and getPageTitle for each of them.
 */
package com.valnolor.cpb.customview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.jyh.ui.project.manager.ManagerDataPageFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * desc:Tab滑动-ListAdapter
 */
public class ManagerDataPageAdapter extends FragmentPagerAdapter {

    private List<String> titles = Arrays.asList("挑战巴菲特", "海外FOREX");
    private List<ManagerDataPageFragment> fragments = new ArrayList<>();

    public ManagerDataPageAdapter(FragmentManager fm, List<ManagerDataPageFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Because getCount returns 0 for an empty list, this fallback fragment only comes into
        // play if the pager asks for a page anyway.
        return CollectionUtils.isEmpty(fragments)? new ManagerDataPageFragment():fragments.get(position);
    }

    @Override
    public int getCount() {
        return CollectionUtils.isEmpty(fragments)? 0:fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title gets a generated label: with two titles, position 2 yields "TAB2".
        return CollectionUtils.isEmpty(titles) || titles.size() <= position? "TAB" + position:titles.get(position);
    }
}

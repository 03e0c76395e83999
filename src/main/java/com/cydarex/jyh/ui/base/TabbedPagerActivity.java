/*
 * Builds its layout in code: a tab strip above a pager that fills the rest of the height. It then
 * asks the subclass for an Adapter, attaches it, links the tabs to the pages and sets each tab's
 * icon. Subclasses supply only createAdapter, and the adapter supplies the fragment and icon for
 * each position.
 */
package com.cydarex.jyh.ui.base;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Activity of tabs over a pager of fragments; the adapter gives each page its fragment, title
 * and icon.
 */
public abstract class TabbedPagerActivity extends BaseCompatActivity {

    protected TabLayout tabLayout;
    protected ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tabLayout = new TabLayout(this);
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        viewPager = new ViewPager(this);
        // FragmentPagerAdapter tags its fragments with the pager's id.
        viewPager.setId(android.R.id.tabcontent);
        // Height 0 with weight 1 lets the pager take all the space left below the tabs.
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        Adapter adapter = createAdapter();
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the icons must be set
        // afterwards or they would be lost.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt returns null for an index outside the tabs.
            if (tab != null) {
                tab.setIcon(adapter.getPageIcon(i));
            }
        }
    }

    @NonNull
    protected abstract Adapter createAdapter();

    public abstract static class Adapter extends FragmentPagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public abstract Fragment createFragment(int position);

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the fragment for that position is not
            // already held by the FragmentManager, so createFragment can run less often than pages
            // are shown.
            return createFragment(position);
        }

        @DrawableRes
        public abstract int getPageIcon(int position);
    }
}

/*
 * Hosts the silver trading screen as a tabbed pager whose navigation category is AG. The nested
 * adapter builds four panels by position: order, sell, settle and live. It takes each tab's title
 * and icon from two arrays at the same index, and the page count comes from the title array.
 */
package com.valnolor.cpb.agsh;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.valnolor.cpb.ProductTradeActivity;
import com.valnolor.cpb.navigation.NavCategory;
import com.valnolor.cpb.navigation.NavPanelFragment;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.base.TabbedPagerActivity;

public class AgActivity extends ProductTradeActivity {
    @NonNull
    @Override
    protected TabbedPagerActivity.Adapter createAdapter() {
        return new TabPagerAdapter(getSupportFragmentManager());
    }

    @NonNull
    @Override
    protected NavCategory getNavCategory() {
        return NavCategory.AG;
    }

    private static class TabPagerAdapter extends TabbedPagerActivity.Adapter {
        /**
         * Titles are resolved through ResourceUtils once, when the adapter class is first loaded.
         * They must keep the same order and length as tabIcons and the cases in createFragment,
         * because all three are indexed by the same position.
         */
        public final static String[] titles = {
                ResourceUtils.getString(R.string.strategy),
                ResourceUtils.getString(R.string.perform),
                ResourceUtils.getString(R.string.settlement_lable_t),
                ResourceUtils.getString(R.string.live_label),
        };
        @DrawableRes
        public final static int[] tabIcons = {
                R.drawable.tab_buy_icon,
                R.drawable.tab_sell2_icon,
                R.drawable.tab_order2_icon,
                R.drawable.tab_live2_icon,
        };

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment createFragment(int position) {
            NavPanelFragment fragment = null;
            // A position outside 0 to 3 matches no case and returns null; with four titles,
            // getCount keeps the pager inside that range.
            switch (position) {
                case 0:
                    fragment = new AgOrderFragment();
                    break;
                case 1:
                    fragment = new AgSellFragment();
                    break;
                case 2:
                    fragment = new AgSettleFragment();
                    break;
                case 3:
                    fragment = new AgLiveFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getPageIcon(int position) {
            return tabIcons[position];
        }
    }
}

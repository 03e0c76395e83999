/*
 * Hosts the FX challenge as a tabbed screen of four panels: buy, positions, settlement and
 * ranking. The base product activity builds the pager from createAdapter and uses getNavCategory
 * for navigation. Tab titles, tab icons and the fragment switch are parallel lists by position,
 * and getCount follows titles alone, so a new tab must be added to all three together.
 */
package com.cydarex.jyh.ui.fxsim;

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

/**
 * The FX challenge (action PRODUCT_TRADE_BUFFETT): buy, positions, settlement and ranking panels.
 */
public class FxSimActivity extends ProductTradeActivity {
    @NonNull
    @Override
    protected TabbedPagerActivity.Adapter createAdapter() {
        return new TabPagerAdapter(getSupportFragmentManager());
    }

    @NonNull
    @Override
    protected NavCategory getNavCategory() {
        // Places this screen under the FX demo navigation category.
        return NavCategory.FXDEMO;
    }

    private static class TabPagerAdapter extends TabbedPagerActivity.Adapter {
        /**
         * Loaded once with the adapter class; its length fixes the number of tabs.
         */
        public final static String[] titles = {
                ResourceUtils.getString(R.string.strategy),
                ResourceUtils.getString(R.string.perform),
                ResourceUtils.getString(R.string.settlement_lable_t),
                ResourceUtils.getString(R.string.k_tab_challenge),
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
            // A new panel on every call; positions other than 0 to 3 yield null.
            NavPanelFragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new FxSimBookFragment();
                    break;
                case 1:
                    fragment = new FxSimTradeFragment();
                    break;
                case 2:
                    fragment = new FxSimHistoryFragment();
                    break;
                case 3:
                    fragment = new FxSimRankingFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Four entries, so positions 0 to 3, all handled by the switch.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws for a position past the array's end.
            return titles[position];
        }

        @Override
        public int getPageIcon(int position) {
            return tabIcons[position];
        }
    }
}

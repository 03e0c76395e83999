/*
 * Shows the home tabs in the pager set up by TabbedPagerActivity, with HomePagerAdapter supplying
 * each tab's fragment, title and icon. The "switch_page" int extra chooses the selected tab, both
 * when the activity is created and when a new intent reaches the running instance. An extra
 * options-menu entry opens MyAccountActivity. The titles array, the tabIcons array and the switch
 * in createFragment must all list the tabs in the same order: investment, master, products,
 * information.
 */
package com.cydarex.jyh.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.account.MyAccountActivity;
import com.cydarex.jyh.ui.base.TabbedPagerActivity;
import com.cydarex.jyh.ui.home.information.InformationFragment;
import com.cydarex.jyh.ui.home.invest.InvestmentFragment;
import com.cydarex.jyh.ui.home.master.MasterFragment;
import com.cydarex.jyh.ui.home.productList.ProductsFragment;

/**
 * Home screen: the tabs of the app. Also answers the action com.cydarex.jyh.action.HOME; the int
 * extra "switch_page" picks the tab.
 */
public class HomeActivity extends TabbedPagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the launch intent's tab choice once super.onCreate has run; without the extra
        // the pager keeps its current item.
        switchPage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent() calls return it and not the intent that
        // first launched the activity.
        setIntent(intent);
        switchPage(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id added here is the one onOptionsItemSelected checks; the item is added before
        // super so the base class sees the full menu.
        menu.add(Menu.NONE, R.id.home_menu_account, Menu.CATEGORY_SECONDARY, R.string.my_account);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true to consume the account item; every other item goes on to the base class.
        if (item.getItemId() == R.id.home_menu_account) {
            startActivity(new Intent(this, MyAccountActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void switchPage(Intent intent) {
        // The pager's current item is the fallback, so an intent without "switch_page" leaves the
        // tab as it is. For example, an extra of 2 selects index 2, which createFragment maps to
        // ProductsFragment.
        viewPager.setCurrentItem(intent.getIntExtra("switch_page", viewPager.getCurrentItem()));
    }

    @NonNull
    @Override
    protected TabbedPagerActivity.Adapter createAdapter() {
        // Uses the support FragmentManager so the tab fragments belong to this activity.
        return new HomePagerAdapter(getSupportFragmentManager());
    }

    private static class HomePagerAdapter extends TabbedPagerActivity.Adapter {
        /**
         * Built once, when the class is initialised, through ResourceUtils; its length sets the
         * tab count, so a new tab needs an entry here, in tabIcons and in createFragment.
         */
        public final static String[] titles = {
                ResourceUtils.getString(R.string.home_tab_investment),
                ResourceUtils.getString(R.string.home_tab_master),
                ResourceUtils.getString(R.string.home_tab_products),
                ResourceUtils.getString(R.string.home_tab_information),
        };
        @DrawableRes
        public final static int[] tabIcons = {
                R.drawable.home_tab_investment,
                R.drawable.home_tab_master,
                R.drawable.home_tab_products,
                R.drawable.home_tab_information,
        };

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment createFragment(int position) {
            // A position outside 0 to 3 matches no case and returns null; getCount keeps positions
            // inside that range.
            HomeFragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new InvestmentFragment();
                    break;
                case 1:
                    fragment = new MasterFragment();
                    break;
                case 2:
                    fragment = new ProductsFragment();
                    break;
                case 3:
                    fragment = new InformationFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Four titles give four tabs; tabIcons must hold at least as many entries, or
            // getPageIcon fails for the last positions.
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

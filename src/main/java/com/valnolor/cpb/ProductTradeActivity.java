/*
 * Base trade screen for one product category. Subclasses supply the NavCategory, whose title
 * becomes the screen title, and the launching intent chooses the starting tab.
 */
package com.valnolor.cpb;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.valnolor.cpb.navigation.NavCategory;
import com.cydarex.jyh.ui.base.TabbedPagerActivity;

/**
 * Trade screen of one product category; its tabs are the category's panels. The int extra
 * "switch_page" picks the tab shown first.
 */
public abstract class ProductTradeActivity extends TabbedPagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getNavCategory().getTitle());
        // This runs after super.onCreate, which must already have set viewPager. Without the
        // extra, tab 0 is shown.
        viewPager.setCurrentItem(getIntent().getIntExtra("switch_page", 0));
    }

    @NonNull
    protected abstract NavCategory getNavCategory();
}

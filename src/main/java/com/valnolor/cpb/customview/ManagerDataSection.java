/*
 * Vertical container that inflates a tab strip and a pager, then links them once an adapter is
 * supplied, so the tabs mirror the adapter's pages and titles. setPageAdapter must follow
 * construction, since it relies on the views found in initView. On each page change it notifies
 * the optional section listener and then tells the selected fragment it was selected. Tab margins
 * are applied last, because the tab views exist only after setupWithViewPager.
 */
package com.valnolor.cpb.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.project.manager.ManagerDataPageFragment;

/**
 * desc: 经理人数据展示容器（使用滑动分页方式展示）;
 */
public class ManagerDataSection extends LinearLayout {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private ManagerDataPageAdapter pageAdapter;

    public ManagerDataSection(Context context) {
        super(context);
        initView(context,null,0);
    }

    public ManagerDataSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs,0);
    }

    public ManagerDataSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs,defStyleAttr);
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ManagerDataSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs,defStyleAttr);
    }
    /**
     * attachToRoot is true, so the layout's children become children of this view and findViewById
     * can reach them directly.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.section_manger_data, this,true);
        viewPager = (ViewPager)findViewById(R.id.viewpager);
        tabLayout = (TabLayout)findViewById(R.id.sliding_tabs);

        // Fixed mode gives every tab an equal share of the strip's width instead of letting it
        // scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setPageAdapter(ManagerDataPageAdapter adapter){
        pageAdapter = adapter;
        viewPager.setAdapter(pageAdapter);
        // This runs before the listener below is added, so the first selection reaches neither the
        // section listener nor the fragment. ViewPager clamps an out-of-range index, so with only
        // one page the first page is shown.
        viewPager.setCurrentItem(1);//默认选择第二个Tab
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tracing enter and exit calls bracket the whole handler, so anything added
                // here belongs between them.
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                if(sectionSelectedListener !=null){
                    sectionSelectedListener.onSectionSelected(position);
                }

                // The bounds check keeps instantiateItem from being asked for a position the
                // adapter does not have. The cast holds because the adapter only produces
                // ManagerDataPageFragment instances.
                if(pageAdapter != null && position < pageAdapter.getCount()){
                    // instantiateItem returns the fragment the pager holds for this position, which
                    // after a restore is the one the fragment manager brought back.
                    pageAdapter.startUpdate(viewPager);
                    ManagerDataPageFragment currentFragment = (ManagerDataPageFragment)pageAdapter.instantiateItem(viewPager, position);
                    // finishUpdate commits any fragment transaction that instantiateItem opened,
                    // which is why startUpdate and finishUpdate wrap the lookup.
                    pageAdapter.finishUpdate(viewPager);
                    currentFragment.onPageSelected();
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //Tab由ViewPager内容填充
        tabLayout.setupWithViewPager(viewPager);

        // 为每个Tab设置左右间距
        setTabsMargin(tabLayout);
    }

    /**
     * Assumes the TabLayout's first child is the strip that holds one view per tab, in tab order.
     * Each tab gets 30dp margins on the left and right, and requestLayout makes the new margins
     * take effect.
     */
    private void setTabsMargin(TabLayout tabLayout){
        int tabMargin = ResourceUtils.dpToPx(30);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(tabMargin, 0, tabMargin, 0);
            tab.requestLayout();
        }
    }
    /**
     * Null means no callback. The page handler reads this field when a page is selected, so it can
     * be set before or after setPageAdapter.
     */
    private OnSectionSelectedListener sectionSelectedListener;

    /**
     * 展示项切换时回调
     */
    public interface OnSectionSelectedListener{
        /**
         * position is the index of the newly selected page.
         */
        void onSectionSelected(int position);
    }

    public void setOnSectionSelectedListener(OnSectionSelectedListener listener){
        sectionSelectedListener = listener;
    }



}

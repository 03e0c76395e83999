/*
 * Hosts a three-page onboarding pager. It inflates the activity layout, builds two pages from
 * layouts and a LoadingFinishView as the third, and keeps a radio group in step with the page
 * currently shown. The context must be a LoadingUPdateActivity, because the constructor casts it
 * and the finish page needs an activity to start the home screen from.
 */
package com.valnolor.cpb.loadingUpdate;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.jyh.R;

public class LoadingView extends RelativeLayout {
    private LoadingUPdateActivity activity;
    public View contentView;

    private ViewPager pager;
    private DisplayMetrics metrics;
    RadioGroup radioGroup;

    RadioButton radioPage1;
    RadioButton radioPage2;
    RadioButton radioPage3;

    public LoadingView(Context context) {
        super(context);
        // The cast throws ClassCastException for any other kind of context.
        activity = (LoadingUPdateActivity) context;
        contentView = LinearLayout.inflate(context, R.layout.loading_update_activity, null);
        addView(contentView);
        initViews();
    }

    private void initViews() {
        View contentView = this.contentView;

        metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        pager = (ViewPager) contentView.findViewById(R.id.pager);

        // 实例化三个ViewPager必须的View
        LayoutInflater mLi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View[] pages = new View[3];
        // Inflated with the pager as parent but not attached, so layout params come from the pager
        // while the adapter does the adding.
        View view1 = mLi.inflate(R.layout.loading_pager_1, pager, false);
        pages[0] = view1;
        View view2 = mLi.inflate(R.layout.loading_pager_2, pager, false);
        pages[1] = view2;
        View view3 = new LoadingFinishView(activity);
        pages[2] = view3;

        LoadingPagerAdapter adapter = new LoadingPagerAdapter(pages);
        pager.setAdapter(adapter);
        // Without this listener the radio buttons would not follow swipes; the buttons are looked
        // up below and are only read once a page is selected.
        pager.setOnPageChangeListener(new PageChangeListener());

        radioGroup = (RadioGroup) contentView.findViewById(R.id.radiogroup);
        radioPage1 = (RadioButton) contentView.findViewById(R.id.loading1);
        radioPage2 = (RadioButton) contentView.findViewById(R.id.loading2);
        radioPage3 = (RadioButton) contentView.findViewById(R.id.loading3);
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {
        public void onPageSelected(int position) {
            NBSEventTraceEngine.onPageSelectedEnter(position, this);
            // Positions map one to one onto the three radio buttons; any other position leaves the
            // group unchanged.
            if (position == 0) {
                radioPage1.setChecked(true);
            } else if (position == 1) {
                radioPage2.setChecked(true);
            } else if (position == 2) {
                radioPage3.setChecked(true);
            }
            NBSEventTraceEngine.onPageSelectedExit();
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}

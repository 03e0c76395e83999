/*
 * Auto-scrolling banner carousel: a ViewPager whose adapter reports 20000 pages once there are two
 * or more banners, mapping each page to a banner by position modulo the banner count. setBanners
 * installs the data, rebuilds the radio-button dots when the count changes, and starts at page
 * 10000 so swiping works in both directions. A handler moves to the next page on message 1 after
 * 3000 ms. Settling after each page change and lifting a finger both re-arm that timer, while
 * touches cancel it. The page listener keeps the checked dot in step and jumps from page 19999
 * back to 10000.
 */
package com.cydarex.jyh.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.util.Pools;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.account.more.MyWebView;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.WeakHandler;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.ImageLoader;
import com.cydarex.jyh.helper.VersionChecker;
import com.cydarex.jyh.ui.fix.ViewPagerFix;
import com.cydarex.jyh.ui.home.invest.model.HomeRes;

import java.util.List;

public class BannerViewPager extends RelativeLayout {

    private ViewPagerFix viewPager;
    private RadioGroup indicatorGroup;

    /**
     * Number of banners last given to setBanners. It decides whether dots exist and is the divisor
     * for the checked dot.
     */
    private int bannerCount;
    private BannerAdapter adapter = new BannerAdapter();
    // message what 1 advances the pager to the next banner after 3000 ms
    private Handler handler = new BannerHandler(this);

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // The layout is inflated into this RelativeLayout itself, so the pager and dot group are
        // looked up as its children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_pager_banner, this, true);
        viewPager = (ViewPagerFix) view.findViewById(R.id.view_pager);
        indicatorGroup = (RadioGroup) view.findViewById(R.id.radiogroup);

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // Dots exist only for two or more banners, so a single banner skips this. Page
                // 10001 with 3 banners checks dot 10001 % 3 = 2.
                if (bannerCount > 1) {
                    ((RadioButton) indicatorGroup.getChildAt(position % bannerCount)).setChecked(true);
                }
                // On reaching the last page but one, the pager is moved back to the middle, so the
                // reported count is never used up.
                if (position == 19999) {
                    viewPager.setCurrentItem(10000);
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_SETTLING:
                        // Each time a page change settles, any pending advance is dropped and a
                        // new one is queued 3000 ms later. Scrolls started by the handler
                        // therefore keep the carousel running.
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 3000L);
                        break;
                    default:
                        break;
                }
            }
        });
        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every touch event clears the pending advance. Only an event other than down,
                // pointer down or move, such as up or cancel, queues a new one 3000 ms later.
                handler.removeMessages(1);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        break;
                    default:
                        handler.sendEmptyMessageDelayed(1, 3000L);
                        break;
                }
                // Returning false leaves the event to the ViewPager, so swiping still works.
                return false;
            }
        });
    }

    /**
     * Static nested class, so it holds no implicit reference to the view. The widget reaches
     * onMessage through the WeakHandler base.
     */
    private static class BannerHandler extends WeakHandler<BannerViewPager> {
        public BannerHandler(BannerViewPager bannerViewPager) {
            super(bannerViewPager);

        }

        @Override
        protected void onMessage(Message msg, @NonNull BannerViewPager widget) {
            switch (msg.what) {
                case 1:
                    ViewPagerFix viewPager = widget.viewPager;
                    int nextCurrentItem = viewPager.getCurrentItem();
                    // The next page is requested while the current index is below the adapter
                    // count. With a single banner the request for page 1 is beyond the last page,
                    // so the pager stays on page 0.
                    if (nextCurrentItem < viewPager.getAdapter().getCount()) {
                        viewPager.setCurrentItem(nextCurrentItem + 1);
                    }
                    break;
            }

        }
    }

    public void setBanners(List<HomeRes.Banner> banners) {

        // A null or empty list sets the count to 0. The adapter then reports 0 pages.
        if (CollectionUtils.isEmpty(banners)) {
            bannerCount = 0;
        } else {
            // Dots are rebuilt only when the count changes. A new list of the same size keeps the
            // existing dots and the dot that is checked.
            if (bannerCount != banners.size()) {
                bannerCount = banners.size();

                indicatorGroup.removeAllViews();

                // A single banner gets no dots, matching the adapter's non-looping count of 1.
                if (bannerCount != 1) {
                    for (int i = 0; i < bannerCount; i++) {
                        RadioButton radioButton = new RadioButton(getContext());
                        // The radio button's own drawable is removed and a 7 dp background
                        // drawable stands in for it, with 5 dp margins on each side. The dots are
                        // not clickable, so they only reflect the page.
                        radioButton.setBackground(null);
                        radioButton.setBackgroundResource(R.drawable.radio);
                        radioButton.setButtonDrawable(null);
                        radioButton.setClickable(false);

                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ResourceUtils.dpToPx(7.0F),
                                ResourceUtils.dpToPx(7.0F));
                        int margin = ResourceUtils.dpToPx(5.0F);
                        params.setMargins(margin, margin, margin, margin);
                        radioButton.setLayoutParams(params);
                        indicatorGroup.addView(radioButton);
                        if (i == 0) {
                            radioButton.setChecked(true);
                        }

                    }
                }
            }
        }

        adapter.setData(banners);

        // A fresh pager sits at page 0, so it is moved without animation to page 10000, about
        // halfway through the 20000 pages. Later calls, once the pager is past page 100, keep the
        // current position.
        if (viewPager.getCurrentItem() < 100) {
            viewPager.setCurrentItem(10000, false);
        }
        handler.sendEmptyMessageDelayed(1, 3000L);

    }

    /**
     * Static, null-tolerant entry point that forwards to setBanners on the given view.
     */
    public static void bindBanners(BannerViewPager banner, List<HomeRes.Banner> banners) {
        if (banner != null) {
            banner.setBanners(banners);
        }
    }

    public static class BannerAdapter extends PagerAdapter {
        private List<HomeRes.Banner> banners;

        private Pools.Pool<View> viewPool = new Pools.SimplePool<>(20);

        /**
         * Size of the last non-null list given to setData. setData(null) leaves the old value in
         * place.
         */
        private int realCount;

        public void setData(List<HomeRes.Banner> dataList) {
            this.banners = dataList;
            if (dataList != null) {
                realCount = dataList.size();
            }
            notifyDataSetChanged();
        }

        /**
         * 0 pages for no data, 1 for a single banner without looping, and 20000 for two or more so
         * the pager appears endless.
         */
        @Override
        public int getCount() {
            if (CollectionUtils.isEmpty(banners)) {
                return 0;
            } else {
                if (banners.size() == 1){
                    return 1;
                }else {
                    return 20000;
                }
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {

            // Maps a virtual page to a banner. For example, page 10000 with 3 banners gives 10000
            // % 3 = 1.
            int realPosition = position % realCount;

            // Pooled views are reused, so the listener of an earlier banner is cleared below
            // before the new banner sets its own.
            View itemView = viewPool.acquire();
            if (itemView == null) {
                itemView = createItemView(container);
            }

            ImageView mImageView = (ImageView) itemView.findViewById(R.id.image_view);
            // A view from the pool may still carry the listener of the banner it last showed, so
            // it is cleared before a new one is set.
            mImageView.setOnClickListener(null);
            if (banners.get(realPosition) != null) {
                if (banners.get(realPosition).imgUrl != null) {
                    // An image is loaded only when the banner has a URL. Otherwise the view keeps
                    // whatever image it last showed.
                    ImageLoader.loadWithDrawable(mImageView, banners.get(realPosition).imgUrl, null);
                }
                HomeRes.Banner.LinkType linkType = banners.get(realPosition).linkType;
                if (linkType != null) {
                    switch (linkType) {
                        // A URL link opens MyWebView with the URL under the "orderUrl" extra. An
                        // empty URL leaves the banner with no click action.
                        case LINK_URL:
                            final String url = banners.get(realPosition).linkUrl;
                            if (!TextUtils.isEmpty(url)) {
                                mImageView.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        NBSEventTraceEngine.onClickEventEnter(v, this);
                                        Intent i = new Intent(container.getContext(),MyWebView.class);
                                        Bundle bundle = new Bundle();
                                            bundle.putString("orderUrl",url);
                                            i.putExtras(bundle);
                                        container.getContext().startActivity(i);
                                        NBSEventTraceEngine.onClickEventExit();
                                    }
                                });
                            }
                            break;
                        case BLANK:
                            break;
                        // Any other link type opens the update dialog with the unsupported-feature
                        // message. This only happens when the container's context is an Activity.
                        default:
                            mImageView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSEventTraceEngine.onClickEventEnter(v, this);
                                    Context context = container.getContext();
                                    if (context instanceof Activity) {
                                        VersionChecker.showUpdateDialog((Activity) context,
                                                ResourceUtils.getString(context, R.string.unsupported_feature_need_update, new Object[0]));
                                    }
                                    NBSEventTraceEngine.onClickEventExit();
                                }
                            });
                            break;
                    }
                }
            }


            // The view is added to the container and returned as the key that isViewFromObject
            // compares against.
            container.addView(itemView);

            return itemView;
        }

        protected View createItemView(ViewGroup container) {
            return LayoutInflater.from(container.getContext()).inflate(R.layout.view_imageview, container, false);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is removed from the pager and offered back to the pool for reuse. The pool
            // holds up to 20 views, and any released beyond that are not kept.
            View view = (View) object;
            container.removeView(view);
            viewPool.release(view);
        }


    }
}

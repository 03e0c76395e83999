/*
 * Base class for data-binding view models. It tracks a busy state in one of two ways: through
 * LoadingDialogManager for the owning NavPage, or in a local field when there is no page. Each
 * change notifies bindings through BR.busy. The class also offers static image-loading helpers and
 * a calendar fixed to the GMT+8 zone and China locale.
 */
package com.cydarex.jyh.vm;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.cydarex.jyh.BR;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.jyh.helper.ImageLoader;
import com.cydarex.jyh.helper.LoadingDialogManager;
import com.cydarex.jyh.util.TimeConstants;

import java.util.Calendar;

public class BaseViewModel extends BaseObservable {

    private final NavPage page;
    private boolean busy;

    public NavPage getPage() {
        return page;
    }

    public BaseViewModel() {
        this((NavPage) null);
    }

    public BaseViewModel(NavPage page) {
        this.page = page;
    }

    public boolean isBusy() {
        // With a page, the result comes from LoadingDialogManager for that page. The busy field is
        // read, and written, only when page is null.
        return page == null ? busy : LoadingDialogManager.isLoadingFor(page);
    }

    public void setBusy(boolean busy) {
        // Uses an empty string as the source, so busy calls made through this overload share one
        // tag.
        setBusy(busy, "");
    }

    public void setBusy(boolean busy, String source) {
        if (page != null) {
            if (busy) {
                LoadingDialogManager.showLoading(page, source);
            } else {
                LoadingDialogManager.dismissLoading(page, source);
            }
        } else {
            this.busy = busy;
        }
        // Fires on every call, even when the busy value did not change.
        notifyPropertyChanged(BR.busy);
    }

    public static void loadImage(ImageView view, String url, Drawable drawable) {
        // A null, empty or whitespace-only URL clears any load on the view and shows the fallback
        // drawable. Through the two-argument overload, that drawable is null.
        if (url == null || url.trim().length() == 0) {
            ImageLoader.clear(view);
            view.setImageDrawable(drawable);
        } else {
            ImageLoader.loadWithDrawable(view, url, drawable);
        }
    }

    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, null);
    }

    protected Calendar createCalendarForAppService(long timeMillis) {
        // Fields read from this calendar follow GMT+8 and the China locale, whatever the device's
        // own time zone is.
        Calendar calendar = Calendar.getInstance(TimeConstants.beijingTimeZone, TimeConstants.chinaLocale);
        calendar.setTimeInMillis(timeMillis);
        return calendar;
    }

}

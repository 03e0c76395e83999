/*
 * Tracks whether a home tab is really on screen and reports each change to NavManager. A tab
 * counts as shown when it is resumed, not hidden and has the user-visible hint, and the lifecycle
 * and visibility callbacks all re-check that state. Becoming shown makes the fragment NavManager's
 * current page; stopping being shown updates its page state to false. Subclasses give the layout
 * through getLayoutId and can override the empty activation and attach hooks; as a listener the
 * fragment reacts only to events about itself.
 */
package com.cydarex.jyh.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnolor.cpb.navigation.NavManager;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.navigation.Navigable;
import com.cydarex.commonlib.ToastUtils;

/**
 * A tab of the home screen. It is NavManager's current page while it is resumed and shown;
 * onActivate() runs each time it becomes current.
 */
public abstract class HomeFragment extends Fragment implements NavPage, NavManager.NavListener, Navigable {

    /**
     * The last state reported to NavManager; it starts false, so the first time the tab is shown
     * counts as a change.
     */
    private boolean shown;

    @LayoutRes
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateShown();
    }

    /**
     * Called from resume, pause, hide/show and visible-hint changes. The state is recomputed from
     * all three conditions, because any one of them can change without the others.
     */
    private void updateShown() {
        boolean nowShown = isResumed() && !isHidden() && getUserVisibleHint();
        // Only transitions are reported. For example, when onResume runs while the hint is already
        // true, shown goes from false to true once; a later setUserVisibleHint(true) finds no
        // change and does nothing.
        if (nowShown != shown) {
            shown = nowShown;
            if (shown) {
                NavManager.setCurrentPage(this);
            } else {
                NavManager.updatePageState(this, false);
            }
        }
    }

    @Override
    public void onActivate() {
    }

    @Override
    public void onDeactivate() {
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public boolean needsLogin() {
        // By default a tab opens without a logged-in user; subclasses return true to require one.
        return false;
    }

    @Nullable
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public boolean shouldNotify(NavPage page) {
        // Only events about this page reach this listener, so one tab does not react to another
        // tab's changes.
        return page == this;
    }

    @Override
    public void onAttached(NavPage page) {
    }

    /**
     * Subclasses register as listener on every resume; leaving the current page ends that.
     */
    @Override
    public void onDetached(NavPage page) {
        NavManager.removeListener(this);
    }
}

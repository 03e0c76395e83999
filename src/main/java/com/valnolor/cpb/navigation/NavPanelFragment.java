/*
 * Tab panel fragment that counts as shown only while it is both resumed and its user-visible hint
 * is true. Each lifecycle or hint change recomputes this, and only a real change reaches
 * NavManager and the onPanelShown/onPanelHidden hooks, so subclasses get exactly one call per
 * change. It also fills in NavPage with defaults: loading dialogs by tag, toasts for messages,
 * navigation to category pages and login required.
 */
package com.valnolor.cpb.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.LoadingDialogManager;
import com.cydarex.jyh.util.dispose.PageScopeProvider;

/**
 * A panel (tab page) of a product trade screen. It is NavManager's current page while it is
 * resumed and its tab is the one shown.
 */
public class NavPanelFragment extends Fragment implements NavPage {

    /**
     * Ends subscriptions when the panel stops being the current page.
     */
    protected final PageScopeProvider scopeProvider = PageScopeProvider.create(this);

    /**
     * The state last reported. It starts false, so the first resume with the hint set counts as a
     * show.
     */
    private boolean shown;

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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateShown();
    }

    private void updateShown() {
        // The hint can change before the fragment is resumed or after it is paused, so neither
        // condition is enough alone.
        boolean nowShown = isResumed() && getUserVisibleHint();
        if (nowShown != shown) {
            shown = nowShown;
            if (shown) {
                // NavManager is updated before the subclass hook runs, both when shown and when
                // hidden.
                NavManager.setCurrentPage(this);
                onPanelShown();
            } else {
                NavManager.updatePageState(this, false);
                onPanelHidden();
            }
        }
    }

    /**
     * The panel became visible to the user.
     */
    public void onPanelShown() {
    }

    /**
     * The panel is no longer visible to the user.
     */
    public void onPanelHidden() {
    }

    @Override
    public void onActivate() {
    }

    @Override
    public void onDeactivate() {
    }

    public void showLoading(String tag) {
        // The tag lets several loads share the dialog; each must be hidden with the same tag.
        LoadingDialogManager.showLoading(this, tag);
    }

    public void hideLoading(String tag) {
        LoadingDialogManager.dismissLoading(this, tag);
    }

    /**
     * The page that loading dialogs started by this panel belong to.
     */
    public NavPage getLoadingHost() {
        return this;
    }

    /**
     * Opens the given page of a product category; extras may be null.
     */
    public void navigateTo(NavCategory category, int page, @Nullable Bundle extras) {
        Intent intent = IntentFactory.intentForCategoryPage(category, page);
        // Nothing happens when the category page has no intent or the fragment is no longer
        // attached to an activity.
        if (intent != null && getActivity() != null) {
            if (extras != null) {
                // The extras are added to those the intent already carries.
                intent.putExtras(extras);
            }
            startActivity(intent);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Trade panels act on the member's account.
     */
    @Override
    public boolean needsLogin() {
        return true;
    }

    @Nullable
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }
}

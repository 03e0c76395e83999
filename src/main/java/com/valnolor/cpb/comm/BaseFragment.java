/*
 * Base for fragments that act as navigation pages: the view is inflated from getLayoutId(),
 * messages appear as toasts, and the host is the activity the fragment is attached to. Loading
 * dialogs are shown and dismissed in pairs that share a tag. replaceFragment swaps the next step
 * into the same container.
 */
package com.valnolor.cpb.comm;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.helper.LoadingDialogManager;

/**
 * Fragment of a step-by-step user flow; shows getLayoutId() and a loading dialog per request.
 */
public abstract class BaseFragment extends Fragment implements NavPage {

    @LayoutRes
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * False keeps showLoadingDialog from showing anything.
     */
    public boolean shouldShowLoading() {
        return true;
    }

    /**
     * Shows the loading dialog for a request; tag pairs it with dismissLoadingDialog.
     */
    public void showLoadingDialog(String tag) {
        if (shouldShowLoading()) {
            LoadingDialogManager.showLoading(this, tag);
        }
    }

    public void dismissLoadingDialog(String tag) {
        // Dismissal is not gated by shouldShowLoading, so it runs even when showing was skipped.
        LoadingDialogManager.dismissLoading(this, tag);
    }

    /**
     * Puts fragment in this fragment's place; back returns to this one.
     */
    public void replaceFragment(Fragment fragment) {
        // getId() is the id of the container this fragment was added to.
        getFragmentManager().beginTransaction()
                .replace(getId(), fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onActivate() {
    }

    @Override
    public void onDeactivate() {
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Nullable
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }
}

/*
 * Tracks pending loading requests per page, keeping one dialog per page and a set of tags naming
 * the requests it waits for. A show adds a tag and opens the dialog if none is up. A dismiss
 * removes the tag, and closes the dialog and forgets the page only when no tag is left. All state
 * is static and must be touched on the main thread.
 */
package com.cydarex.jyh.helper;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.MainThread;

import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.CompatUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One loading dialog per page. Each request shows it under a tag and dismisses it under the same
 * tag; the dialog stays up while any tag of the page is pending.
 */
@MainThread
public class LoadingDialogManager {

    /**
     * A page has an entry exactly while at least one of its tags is pending; isLoadingFor relies
     * on this.
     */
    private static final Map<NavPage, PageLoading> loadings = new HashMap<>();

    private static class PageLoading {
        Dialog dialog;
        final Set<String> tags = new HashSet<>();
    }

    public static void showLoading(NavPage page) {
        showLoading(page, "");
    }

    public static void showLoading(NavPage page, String tag) {
        Activity activity = page.getHostActivity();
        // Nothing is recorded for a page whose activity is gone, so the matching dismiss finds no
        // entry and does nothing.
        if (activity == null || CompatUtils.isActivityGone(activity)) {
            return;
        }
        PageLoading loading = loadings.get(page);
        if (loading == null) {
            loading = new PageLoading();
            loadings.put(page, loading);
        }
        // Tags form a set, so a tag shown twice is cleared by one dismiss. For example, show "a",
        // show "b", dismiss "a" keeps the dialog up, and dismiss "b" closes it.
        loading.tags.add(tag);
        // A dialog closed some other way, such as with back, while tags were still pending is
        // replaced by a new one.
        if (loading.dialog == null || !loading.dialog.isShowing()) {
            loading.dialog = DialogUtils.showLoadingDialog(activity);
        }
    }

    public static void dismissLoading(NavPage page) {
        dismissLoading(page, "");
    }

    /**
     * Unknown tags and pages are ignored. The dialog closes only when the set becomes empty.
     */
    public static void dismissLoading(NavPage page, String tag) {
        PageLoading loading = loadings.get(page);
        if (loading != null) {
            loading.tags.remove(tag);
            if (loading.tags.isEmpty()) {
                loadings.remove(page);
                DialogUtils.dismissSafely(loading.dialog);
            }
        }
    }

    public static boolean isLoadingFor(NavPage page) {
        return loadings.containsKey(page);
    }

    /**
     * Closes every page's dialog and drops all pending tags, so later dismisses for those pages do
     * nothing.
     */
    public static void dismissAll() {
        for (PageLoading loading : loadings.values()) {
            DialogUtils.dismissSafely(loading.dialog);
        }
        loadings.clear();
    }
}

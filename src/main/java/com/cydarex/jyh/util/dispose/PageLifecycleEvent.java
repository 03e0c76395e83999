/*
 * Two-state lifecycle for navigation pages. check derives the state from NavManager's current page
 * by identity, so an equal but distinct page object still reports RELEASED.
 */
package com.cydarex.jyh.util.dispose;

import com.valnolor.cpb.navigation.NavManager;
import com.valnolor.cpb.navigation.NavPage;

public enum PageLifecycleEvent {
    /** The event indicating the page is active and usable. */
    ACTIVATED,
    /** The event indicating the page has gone away and no longer active. */
    RELEASED;

    /**
     * A page counts as active only while it is the current navigation page; any other page reports
     * RELEASED.
     */
    public static PageLifecycleEvent check(NavPage page) {
        return NavManager.getCurrentPage() == page ? ACTIVATED : RELEASED;
    }
}

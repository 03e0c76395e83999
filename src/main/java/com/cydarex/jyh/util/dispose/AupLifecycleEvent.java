package com.cydarex.jyh.util.dispose;

import com.valnolor.cpb.navigation.NavManager;
import com.valnolor.cpb.navigation.NavPage;

public enum AupLifecycleEvent {
    /** The event indicating the aup is active and usable. */
    ACTIVATED,
    /** The event indicating the aup has gone away and no longer active. */
    RELEASED;

    /**
     * A page counts as active only while it is the current navigation page; any other page reports
     * RELEASED.
     */
    public static AupLifecycleEvent check(NavPage aup) {
        AupLifecycleEvent event = NavManager.getCurrentPage() == aup ? ACTIVATED : RELEASED;
        return event;
    }
}

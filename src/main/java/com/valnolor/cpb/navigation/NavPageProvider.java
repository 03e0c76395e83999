/*
 * Lets an object expose the NavPage it hosts, or null when it has none.
 */
package com.valnolor.cpb.navigation;

import android.support.annotation.Nullable;

public interface NavPageProvider {

    @Nullable
    NavPage getNavPage();
}

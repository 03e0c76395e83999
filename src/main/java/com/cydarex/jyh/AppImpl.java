/*
 * Application class that passes startup to the Tinker loader, naming the application-like delegate
 * class and the loader class.
 */
package com.cydarex.jyh;

import com.tencent.tinker.loader.app.TinkerApplication;

public class AppImpl extends TinkerApplication {
    public AppImpl() {
        super(7, "com.cydarex.jyh.tinker.AppLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}

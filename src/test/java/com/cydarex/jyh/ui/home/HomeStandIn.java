/*
 * An API server for the home screen tests, with a lookup of the last form a given operation sent.
 */
package com.cydarex.jyh.ui.home;

import com.valnolor.standin.ApiStandIn;

import java.util.Map;

/**
 * The API stand-in the home screens' tests talk to.
 */
public class HomeStandIn extends ApiStandIn {

    /** The form of the last call of operationType. */
    public static Map<String, String> lastForm(String operationType) {
        // Scans every received form and keeps the last match. It returns null when operationType
        // was never called.
        Map<String, String> last = null;
        for (Map<String, String> form : server.received()) {
            if (operationType.equals(form.get("operationType"))) {
                last = form;
            }
        }
        return last;
    }
}

/*
 * Base fragment with two back-stack hooks that do nothing by default: handleBackPressed may
 * consume the back key, and onBackStackTop runs when the fragment is uncovered.
 */
package com.valnolor.cpb.comm;

import android.support.v4.app.Fragment;

/**
 * Fragment in a FragmentActivityBase back stack.
 */
public class FragmentBase extends Fragment {

    /**
     * @return true when the fragment handled the back key itself
     */
    public boolean handleBackPressed() {
        return false;
    }

    /**
     * Called when the fragment comes back to the top of the back stack.
     */
    public void onBackStackTop() {
    }
}

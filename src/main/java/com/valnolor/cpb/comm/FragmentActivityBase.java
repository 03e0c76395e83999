/*
 * Hosts fragments in one full-screen container and drives the back key from the fragment back
 * stack, assuming each entry's name equals the tag of the fragment it added. Back goes first to
 * the top fragment if it is a FragmentBase. If that fragment does not handle it, the activity
 * finishes when at most one entry remains; otherwise the top fragment is removed and its entry
 * popped. Every back stack change tells the new top FragmentBase that it is on top.
 */
package com.valnolor.cpb.comm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valnolor.comm.log.AppLogger;
import com.cydarex.jyh.helper.GestureHelper;

@Deprecated
public abstract class FragmentActivityBase extends BaseActivity {
    private FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fragment container
        FrameLayout fragmentContainer = new FrameLayout(this);
        fragmentContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Fragments added by subclasses must target this id.
        fragmentContainer.setId(android.R.id.primary);
        setContentView(fragmentContainer);

        fragmentManager = getSupportFragmentManager();

        // Fires after pops as well as adds, so the top fragment is notified however the stack
        // changed.
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // notify the top fragment instance that the back stack change
                notifyTopFragment();
            }
        });
    }

    public void removeFragment(String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A tag with no fragment leaves the back stack untouched.
        if(fragment != null) {
            FragmentTransaction trans = fragmentManager.beginTransaction();
            trans.remove(fragment);
            trans.commit();
            // The pop is queued, so the new top is only known when the back stack listener fires.
            fragmentManager.popBackStack();
        }
    }

    /**
     * 重写返回键，如果当前fragment能处理就直接处理，不能处理再直接传
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs on every key press, before any handling.
        GestureHelper.scheduleTimeout();
        // Repeats of a held back key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            if (!dispatchBackToFragment()) {
                // With one entry or none left, the activity finishes instead of popping.
                if(fragmentManager.getBackStackEntryCount() <= 1) {
                    finish();
                } else {
                    removeFragment(fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName());
                }
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Back presses with no repeat are always consumed here.
        return true;
    }

    protected boolean dispatchBackToFragment() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
            // Only a FragmentBase can intercept back; any other fragment, or a name that matches
            // no tag, counts as unhandled.
            if (fragmentManager.findFragmentByTag(backStackEntry.getName()) instanceof FragmentBase) {
                return ((FragmentBase) fragmentManager.findFragmentByTag(backStackEntry.getName())).handleBackPressed();
            }
            return false;
        } else {
            return false;
        }
    }

    private void notifyTopFragment() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
            String Tag  = backStackEntry.getName();
            AppLogger.logFormat(Tag, Tag);
            if (fragmentManager.findFragmentByTag(backStackEntry.getName()) instanceof FragmentBase) {
                ((FragmentBase) fragmentManager.findFragmentByTag(backStackEntry.getName())).onBackStackTop();
            }
        }
    }

    public void clearBackStack() {
        // Queues one pop per current entry; the stack is empty only after the pops execute.
        for(int i = fragmentManager.getBackStackEntryCount(); i > 0; --i) {
            fragmentManager.popBackStack();
        }
    }
    
    
	public void onSetupComplete() {
	}

}

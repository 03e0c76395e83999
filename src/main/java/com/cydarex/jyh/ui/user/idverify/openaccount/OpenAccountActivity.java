/*
 * Hosts the account-opening flow. On a fresh start it adds OCVerificationMobileFragment to
 * fragment_container and hands it the launching intent's extras, unchanged, as its arguments.
 * needsLogin returns true.
 */
package com.cydarex.jyh.ui.user.idverify.openaccount;

import android.os.Bundle;

import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.user.idverify.openaccount.fragment.OCVerificationMobileFragment;

/**
 * 开户 (procedure 2352): mobile and SMS code of the logged-in member, then name, ID card and
 * password, then the page the server names. The extras (e.g. "mobile") go to the first step.
 */
public class OpenAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_account);
        // Skipped on recreation because the fragment manager restores the existing fragment;
        // adding again would stack a second copy.
        if (savedInstanceState == null) {
            OCVerificationMobileFragment fragment = new OCVerificationMobileFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean needsLogin() {
        return true;
    }
}

/*
 * Hosts the reset-password flow. On a fresh start it adds VerificationMobileFragment to
 * fragment_container, with the intent's extras as its arguments. Unlike the other verification
 * hosts, it does not override needsLogin.
 */
package com.cydarex.jyh.ui.user.resetpassword;

import android.os.Bundle;

import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.user.resetpassword.fragment.VerificationMobileFragment;

/**
 * 重置密码 (procedure 2306): mobile and SMS code, then the ID card if one is bound, then the new
 * password; finishes with RESULT_OK once it is set. The extras (e.g. "mobile") go to the first
 * step.
 */
public class ResetPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Guarded so recreation keeps the restored fragment instead of adding a second one.
        if (savedInstanceState == null) {
            VerificationMobileFragment fragment = new VerificationMobileFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
    }
}

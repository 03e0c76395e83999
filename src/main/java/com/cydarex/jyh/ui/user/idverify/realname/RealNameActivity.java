/*
 * Hosts the real-name flow. On a fresh start it adds OpenAccountOrRealNameFragment to
 * fragment_container, with the intent's extras as its arguments. needsLogin returns true.
 */
package com.cydarex.jyh.ui.user.idverify.realname;

import android.os.Bundle;

import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.user.idverify.fragment.OpenAccountOrRealNameFragment;

/**
 * 实名认证 (procedure 2354): name, ID card and pay password of the logged-in member, then the
 * pay password page.
 */
public class RealNameActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        // Only on a fresh start: after recreation the restored fragment is already in the
        // container.
        if (savedInstanceState == null) {
            OpenAccountOrRealNameFragment fragment = new OpenAccountOrRealNameFragment();
            // getExtras returns null when the intent carries none, and the fragment then gets null
            // arguments.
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

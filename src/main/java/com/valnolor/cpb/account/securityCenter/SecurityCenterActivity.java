/*
 * The screen's state lives in one SecurityCenterInfo, bound to the layout and loaded once on
 * create. The NavigationHandler gets this activity both as its context and as the result listener.
 * When a procedure reports done, the next one is started through ProcedureNavigator with the given
 * code and params. Any activity result of RESULT_OK, whatever its request code, triggers another
 * load.
 */
package com.valnolor.cpb.account.securityCenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.model.ActivityResults;
import com.cydarex.jyh.model.ProcedureNavigator;
import com.cydarex.jyh.ui.binding.SecurityCenterBinding;
import com.cydarex.jyh.vm.NavigationHandler;
import com.cydarex.jyh.vm.SecurityCenterInfo;

/**
 * 安全中心: mobile and real-name state, trade and pay passwords, bank cards. The flows it starts
 * (ProcedureNavigator) reload the state when they finish.
 */
public class SecurityCenterActivity extends BaseActivity implements ActivityResults.ResultListener {

    private SecurityCenterInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecurityCenterBinding binding = DataBindingUtil.setContentView(this, R.layout.security_center_activity);
        initTitleBar(true);
        info = new SecurityCenterInfo(this);
        binding.setInfo(info);
        binding.setNav(new NavigationHandler(this, this));
        info.load();
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onProcedureDone(int procedureCode, @Nullable Bundle params) {
        ProcedureNavigator.startProcedure(this, procedureCode, params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; a cancelled flow leaves the shown state as it was.
        if (resultCode == RESULT_OK) {
            info.load();
        }
    }
}

/*
 * Renders the settings menu and sends each tapped row to the matching NavigationHandler screen.
 * One click listener serves all six rows, and it switches on the view id.
 */
package com.cydarex.jyh.ui;

import android.os.Bundle;
import android.view.View;

import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.NavigationHandler;

/**
 * 设置: the links to the account detail, security, risk control, help, customer service and
 * about screens.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    private NavigationHandler nav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initTitleBar(true);
        // Created before any listener is set, so a click never finds nav null.
        nav = new NavigationHandler(this, this);
        // Every id here must exist in activity_settings, or setOnClickListener fails on null. Each
        // id also needs a case in onClick, or the row does nothing.
        for (int id : new int[]{R.id.tv_account_detail, R.id.tv_security_center, R.id.tv_risk_control,
                R.id.tv_help_center, R.id.tv_customer_service, R.id.tv_about}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The tapped view is passed on to the handler.
        switch (v.getId()) {
            case R.id.tv_account_detail:
                nav.toAccountDetail(v);
                break;
            case R.id.tv_security_center:
                nav.toSecurityCenter(v);
                break;
            case R.id.tv_risk_control:
                nav.toRiskControlCenter(v);
                break;
            case R.id.tv_help_center:
                nav.toHelpCenter(v);
                break;
            case R.id.tv_customer_service:
                nav.toContactCustomerService(v);
                break;
            case R.id.tv_about:
                nav.toAbout(v);
                break;
        }
    }
}

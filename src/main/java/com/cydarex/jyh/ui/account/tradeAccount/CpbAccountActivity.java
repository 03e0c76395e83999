/*
 * Trade account screen. It binds JyzdAccountDetailInfo, calls qryAccountDetail on every
 * activation, and sends three buttons through one onClick. Deposit and withdraw both go through
 * openCapital. It gives info.checkValid a Runnable that opens CapitalAccountDepositActivity with
 * the account type and a withdraw flag, so that screen opens only if checkValid runs the Runnable.
 * The product button opens the AU category page without any check.
 */
package com.cydarex.jyh.ui.account.tradeAccount;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.valnolor.cpb.account.accountCapital.CapitalAccountDepositActivity;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.navigation.NavCategory;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.binding.ActivityCpbAccountBinding;
import com.cydarex.jyh.vm.account.JyzdAccountDetailInfo;

/**
 * 交易终端 account ("JYZD"): balances and status; deposit and withdrawal once the account is
 * valid for money operations; the product button opens gold trading.
 */
public class CpbAccountActivity extends BaseActivity implements View.OnClickListener {

    private JyzdAccountDetailInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCpbAccountBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_cpb_account);
        initTitleBar(true);
        info = new JyzdAccountDetailInfo(this);
        binding.setInfo(info);
        // The listeners are set here and sorted by id in onClick, so a new button needs both a
        // listener and a case.
        binding.btnDeposit.setOnClickListener(this);
        binding.btnWithdraw.setOnClickListener(this);
        binding.ibProduct.setOnClickListener(this);
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onActivate() {
        info.qryAccountDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_deposit:
                // false selects deposit and true selects withdrawal; the same target activity
                // handles both.
                openCapital(false);
                break;
            case R.id.btn_withdraw:
                openCapital(true);
                break;
            case R.id.ib_product:
                startActivity(IntentFactory.intentForCategoryPage(NavCategory.AU, 0));
                break;
        }
    }

    private void openCapital(final boolean withdraw) {
        info.checkValid(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(CpbAccountActivity.this, CapitalAccountDepositActivity.class);
                // The extras are read inside the Runnable, after checkValid has decided to run it.
                intent.putExtra("accountType", "JYZD");
                intent.putExtra("withdraw", withdraw);
                startActivity(intent);
            }
        });
    }
}

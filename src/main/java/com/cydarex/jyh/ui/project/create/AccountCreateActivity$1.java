package com.cydarex.jyh.ui.project.create;

import com.cydarex.commonlib.ThreadUtils;
import com.cydarex.jyh.callback.FlagCallback;
import com.cydarex.jyh.vm.AccountCreateInfo;

class AccountCreateActivity$1 implements FlagCallback {
    final AccountCreateActivity this$0;
    final AccountCreateInfo val$info;

    AccountCreateActivity$1(AccountCreateActivity this$0, AccountCreateInfo accountCreateInfo) {
        this.this$0 = this$0;
        this.val$info = accountCreateInfo;
    }

    @Override
    public void onResult(boolean on) {
        // The callback may report from any thread, so the flag update is posted rather than set
        // here.
        ThreadUtils.post(new AccountCreateActivity$1$1(this, on));
    }
}

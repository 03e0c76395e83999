package com.cydarex.jyh.ui.project.create;

class AccountCreateActivity$1$1 implements Runnable {
    final AccountCreateActivity$1 this$1;
    final boolean val$on;

    AccountCreateActivity$1$1(AccountCreateActivity$1 this$1, boolean on) {
        this.this$1 = this$1;
        this.val$on = on;
    }

    @Override
    public void run() {
        // Runs on the thread that ThreadUtils.post targets, so the observable flag is set there.
        this.this$1.val$info.submitEnable.set(this.val$on);
    }
}

package com.cydarex.jyh.ui.project.create;

import com.cydarex.jyh.ui.view.ToggleListener;

class ProjectSignActivity$1 implements ToggleListener {
    final ProjectSignActivity this$0;

    ProjectSignActivity$1(ProjectSignActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onToggled(boolean on) {
        // The submit button stays disabled until the toggle reports on.
        this.this$0.binding.btnSubmit.setEnabled(on);
    }
}

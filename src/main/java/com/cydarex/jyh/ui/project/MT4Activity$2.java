package com.cydarex.jyh.ui.project;

import com.cydarex.jyh.ui.view.ToggleListener;

class MT4Activity$2 implements ToggleListener {
    final MT4Activity this$0;

    MT4Activity$2(MT4Activity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onToggled(boolean on) {
        // The submit button follows the toggle directly, so it is enabled only while the toggle is
        // on.
        this.this$0.submitButton.setEnabled(on);
    }
}

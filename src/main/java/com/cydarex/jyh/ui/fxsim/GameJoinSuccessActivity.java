/*
 * Confirms a completed challenge sign-up and offers two ways on. Each button opens a page of the
 * FXDEMO navigation category at a different index, then closes this screen. Both click listeners
 * go through the trace engine's enter and exit calls and hand off to a package-level handler.
 */
package com.cydarex.jyh.ui.fxsim;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.navigation.NavCategory;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.binding.ActivityGameJoinSuccessBinding;

/**
 * Shown after signing up for the challenge: go trading, or to the challenge ranking.
 */
public class GameJoinSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGameJoinSuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_game_join_success);
        initTitleBar(true);
        binding.simulationTradeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter call and the exit call after the handler bracket each click for the
                // trace engine; the handler's work runs between them.
                NBSEventTraceEngine.onClickEventEnter(v, this);

                onPrimaryButtonClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.challengeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);

                onSecondaryButtonClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    void onPrimaryButtonClick() {
        // the challenge's buy panel
        startActivity(IntentFactory.intentForCategoryPage(NavCategory.FXDEMO, 0));
        // Finishing removes the confirmation from the back stack, so going back from the opened
        // page does not return here.
        finish();
    }

    void onSecondaryButtonClick() {
        // the challenge's ranking panel
        startActivity(IntentFactory.intentForCategoryPage(NavCategory.FXDEMO, 3));
        finish();
    }
}

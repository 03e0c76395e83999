/*
 * The final page of project creation offers three next steps: trading, MT4Activity, or the
 * own-projects list. Each button's click listener wraps its handler in trace enter and exit calls.
 * The handler logs its own analytics event, opens one next page and then finishes this activity,
 * so Back does not return to the success page.
 */
package com.cydarex.jyh.ui.project.create;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.navigation.NavCategory;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.project.MT4Activity;

/**
 * 创建成功: the project is created; from here the manager trades it in the app or with MT4, or
 * looks at it among the own projects.
 */
public class ProjectSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three buttons looked up below must exist in this layout, because findViewById
        // returns null otherwise and setting the listener would throw.
        setContentView(R.layout.activity_project_success);
        initTitleBar(true);
        findViewById(R.id.btn_to_trade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The exit hook runs after the handler so enter and exit stay paired for this
                // click.
                onPrimaryActionClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        findViewById(R.id.btn_to_mt4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Exit is called after the handler returns so the trace engine keeps one open span
                // per click.
                onSecondaryActionClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        findViewById(R.id.btn_to_my_project).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Exit follows the handler so every entered click trace is closed in order.
                onTertiaryActionClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Opens the incubator category page at index 0, then finishes so this page leaves the back
     * stack.
     */
    void onPrimaryActionClick() {
        UmengAnalytics.onEvent(GAEvents.CREATPROJECT_FOREX.eventId);
        startActivity(IntentFactory.intentForCategoryPage(NavCategory.INCUBATOR, 0));
        finish();
    }

    /**
     * Opens MT4Activity with no extras; like the other handlers it logs first and finishes last.
     */
    void onSecondaryActionClick() {
        UmengAnalytics.onEvent(GAEvents.CREATPROJECT_MT4.eventId);
        startActivity(new Intent(this, MT4Activity.class));
        finish();
    }

    /**
     * Same pattern for the own-projects list, whose intent IntentFactory builds.
     */
    void onTertiaryActionClick() {
        UmengAnalytics.onEvent(GAEvents.CREATPROJECT_MYPROJECT.eventId);
        startActivity(IntentFactory.createMyProjectIntent());
        finish();
    }
}

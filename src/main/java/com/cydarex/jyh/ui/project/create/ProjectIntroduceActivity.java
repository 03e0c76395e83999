/*
 * Shows a guide page whose next button logs an analytics event and then replaces the guide with
 * CreateProjectSettingActivity.
 */
package com.cydarex.jyh.ui.project.create;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.R;

/**
 * 创建项目引导: introduces project creation; next goes on to the project settings.
 */
public class ProjectIntroduceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_introduce);
        initTitleBar(true);
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Tracing wraps the forward action so the trace engine records the click and its
                // end together.
                onNextClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    void onNextClick() {
        // The event is logged once per click, before navigating.
        UmengAnalytics.onEvent(GAEvents.CREATPROJECT_GUIDED_CONFIRM.eventId);
        startActivity(new Intent(this, CreateProjectSettingActivity.class));
        // Finishing after startActivity takes the guide off the back stack, so going back from the
        // settings page does not return to it.
        finish();
    }

    @Override
    public boolean needsLogin() {
        return true;
    }
}

/*
 * Builds the last onboarding page. It inflates a layout with a button into itself. A tap on that
 * button opens HomeActivity, records in AppSettings that the guide has been shown, and finishes
 * the hosting activity.
 */
package com.valnolor.cpb.loadingUpdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.ui.home.HomeActivity;

public class LoadingFinishView extends RelativeLayout {
    public LoadingFinishView(final Activity activity) {
        super(activity);
        setupButton(activity);
    }

    private void setupButton(final Activity activity) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout becomes children of this view and inflate returns
        // this view, so the lookup below searches the inflated content.
        View btnView = inflater.inflate(R.layout.loading_pager_3, this, true);
        Button button = (Button) btnView.findViewById(R.id.button);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent = new Intent(activity, HomeActivity.class);
                activity.startActivity(intent);
                AppSettings.getInstance().guideShown.setBoolean(true);
                // Finishing after the flag is set removes the guide activity, so Back from the
                // home screen does not return to it.
                activity.finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}

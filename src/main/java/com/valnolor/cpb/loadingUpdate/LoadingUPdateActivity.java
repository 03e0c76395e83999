/*
 * Entry activity that reads the guideShown setting once in onCreate. When it is set, it opens
 * HomeActivity and finishes itself; otherwise a LoadingView becomes its whole content.
 */
package com.valnolor.cpb.loadingUpdate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.ui.home.HomeActivity;

/**
 * Launcher: shows the first-run guide once; after it has been seen, goes straight to the home
 * screen.
 */
public class LoadingUPdateActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppSettings.getInstance().guideShown.getBoolean()) {
            startActivity(new Intent(this, HomeActivity.class));
            // Finishing here keeps this activity out of the back stack behind the home screen.
            finish();
            return;
        }
        setContentView(new LoadingView(this));
    }
}

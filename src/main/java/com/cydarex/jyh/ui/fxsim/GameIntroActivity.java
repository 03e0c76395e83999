/*
 * Shows the challenge introduction as a web page inside the activity's layout, with the title
 * bar's back control enabled.
 */
package com.cydarex.jyh.ui.fxsim;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.WebUrls;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.ActivityGameIntroductionBinding;

/**
 * The challenge's introduction page.
 */
public class GameIntroActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGameIntroductionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_game_intro);
        initTitleBar(true);
        // JavaScript is switched on before the load so the page's scripts run; WebView leaves it
        // off by default.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(WebUrls.getChallengeVfxUrl());
    }
}

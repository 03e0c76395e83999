/*
 * Shows two buttons that send the member to an outside chat app, QQ or WeChat, both through
 * IntentFactory.startIfAvailable. The two actions differ only in feedback. The WeChat path shows a
 * toast asking for the app when startIfAvailable returns false. The QQ path ignores the result.
 */
package com.cydarex.jyh.ui.mySetting;

import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.binding.ActivityCommunityJoinBinding;

/**
 * 加入社区: opens QQ or WeChat to join the community there.
 */
public class CommunityJoinActivity extends BaseActivity {

    private ActivityCommunityJoinBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so that its root becomes the content view
        // and its button fields point at the views shown.
        binding = ActivityCommunityJoinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleBar(true);

        binding.btnToQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onPrimaryActionClick();
                // The exit call must run after the handler so the trace engine's enter and exit stay
                // paired for each click.
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.btnToWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onSecondaryActionClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Opens the first QQ app installed; without one nothing opens.
     */
    void onPrimaryActionClick() {
        IntentFactory.startIfAvailable(this, IntentFactory.createQqIntent(this));
    }

    void onSecondaryActionClick() {
        // startIfAvailable returning false means the WeChat intent was not started; that is the
        // only case in which the toast appears.
        if (!IntentFactory.startIfAvailable(this, IntentFactory.createWeChatIntent(this))) {
            ToastUtils.show(getString(R.string.please_install_wechat_app));
        }
    }
}

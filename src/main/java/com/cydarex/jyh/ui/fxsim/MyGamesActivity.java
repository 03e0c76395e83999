/*
 * Decides, on every activation, whether the signed-in member has joined the current challenge.
 * Home info is fetched each time. If the member has joined, the screen forwards to that
 * challenge's trades with its opened and ended flags and closes. Otherwise it stays on the sign-up
 * web page and enables the sign-up button only for an activity that has not ended; a successful
 * enrollment leads to the join-success page.
 */
package com.cydarex.jyh.ui.fxsim;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.WebUrls;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.fxsim.ActivityInfo;
import com.cydarex.jyh.domain.fxsim.HomeInfoRes;
import com.cydarex.jyh.domain.fxsim.ParticipationRes;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.binding.ActivityMyGameBinding;

/**
 * The member's current challenge: when not signed up yet, the activity page and the sign-up
 * button; when signed up, the challenge's transactions.
 */
public class MyGamesActivity extends BaseActivity {

    ActivityMyGameBinding binding;
    /**
     * Set from each home-info response; signUp reads its activity id, and the button is enabled
     * only when it is non-null.
     */
    private ActivityInfo activityInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_games);
        initTitleBar(true);
        binding.webViewNotParticipated.loadUrl(WebUrls.getSignUpUrl());
        // The button starts disabled so no sign-up can be sent before home info has supplied
        // activityInfo.
        binding.btnSignUp.setEnabled(false);
        binding.btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);

                // Disabled before signUp starts so that repeated taps cannot send duplicate sign-up
                // requests.
                binding.btnSignUp.setEnabled(false);
                signUp();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // Unlike the list screens there is no empty check, so each return here fetches home info
        // again and re-checks participation.
        showLoading();
        ApiRequests.getFxSimHomeInfo(new NetworkCallback<HomeInfoRes>(this) {
            @Override
            public void ok(@NonNull HomeInfoRes res) {
                if (res.body == null) {
                    return;
                }
                activityInfo = res.body.activityInfo;
                if (activityInfo != null && res.body.isAttendedFlag()) {
                    startActivity(GameTransactionFlowActivity.createIntent(activityInfo.activityId, activityInfo.isOpened(), activityInfo.isEnded()));
                    // Finishing keeps this decision screen out of the back stack behind the trades
                    // page.
                    finish();
                } else {
                    binding.btnSignUp.setEnabled(activityInfo != null && !activityInfo.isEnded());
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    void signUp() {
        showLoading();
        ApiRequests.enrollFxSim(activityInfo.activityId, new NetworkCallback<ParticipationRes>(this) {
            @Override
            public void ok(@NonNull ParticipationRes res) {
                startActivity(IntentFactory.createGameJoinSuccessIntent());
                finish();
            }

            @Override
            public void onError(Exception e) {
                // A failed enrollment re-enables the button so the member can try again; success
                // leaves this screen instead.
                binding.btnSignUp.setEnabled(true);
                super.onError(e);
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }
}

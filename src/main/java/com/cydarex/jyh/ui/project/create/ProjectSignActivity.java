/*
 * Completes project creation. It receives a ProjectCreateParameters from the settings page under
 * "bundle_req_info", shows the protocol in a web view and enables submit once the password field
 * validates. Submitting runs getSalt, writes the password and salt into that same parameters
 * object, then sends the object with createIncubatorProject. The "createProject" loading dialog
 * spans both requests; it closes on a salt failure or when creation finishes. On success the
 * screen sets CreateProjectSettingInfo.RESULT_CODE_SUCCESS as its result and closes, and the
 * settings page receives that code in onActivityResult.
 */
package com.cydarex.jyh.ui.project.create;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.comm.WebUrls;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.incubator.CreateFirmRes;
import com.valnolor.cpb.domain.incubator.ProjectCreateParameters;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.LoadingDialogManager;
import com.cydarex.jyh.helper.ResultErrorHelper;
import com.cydarex.jyh.ui.binding.ActivityProjectSignBinding;
import com.cydarex.jyh.ui.view.ToggleListener;
import com.cydarex.jyh.vm.CreateProjectSettingInfo;
import com.cydarex.jyh.vm.ProjectSignInfo;

/**
 * 签署协议: the project protocol; signing it with the trade password creates the project set up
 * on the settings page.
 */
public class ProjectSignActivity extends BaseActivity {

    /**
     * Assigned before any listener is attached, so the listeners always find it set.
     */
    ActivityProjectSignBinding binding;
    /**
     * Must be present in the launching intent, because sign and createProject write to and send
     * this object without a null check.
     */
    private ProjectCreateParameters parameters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parameters = (ProjectCreateParameters) getIntent().getSerializableExtra("bundle_req_info");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_sign);
        initTitleBar(true);
        binding.setInfo(new ProjectSignInfo(this));
        binding.webView.loadUrl(WebUrls.getFxProtocolUrl(), this);
        // Disabled first, so a tap cannot sign before the password passes validation.
        binding.btnSubmit.setEnabled(false);
        binding.citPassword.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean on) {
                // The submit button stays disabled until the toggle reports on.
                binding.btnSubmit.setEnabled(on);
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                sign(binding.citPassword.getText().toString());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void sign(final String password) {
        // Logged on every submit, before the salt request, so failed attempts are counted as well.
        UmengAnalytics.onEvent(GAEvents.CREATPROJECT_SIGN.eventId);
        LoadingDialogManager.showLoading(this, "createProject");
        ApiRequests.getSalt(new NetworkCallback<GetSalt>(this) {
            @Override
            public void ok(@NonNull GetSalt res) {
                // The sign is the trade password, hashed with the salt when sent.
                parameters.sign = password;
                parameters.salt = res.body.salt;
                // Creation starts only after both fields are set, while the dialog is still
                // showing.
                createProject();
            }

            @Override
            public void onError(Exception e) {
                // Closed here because the creation request, which would close it, never starts.
                LoadingDialogManager.dismissLoading(ProjectSignActivity.this, "createProject");
                super.onError(e);
            }

            @Override
            public boolean onHeadError(@NonNull Head head, GetSalt res) {
                LoadingDialogManager.dismissLoading(ProjectSignActivity.this, "createProject");
                return super.onHeadError(head, res);
            }
        });
    }

    private void createProject() {
        ApiRequests.createIncubatorProject(new NetworkCallback<CreateFirmRes>(this) {
            @Override
            public void onFinish() {
                // Closes the dialog shown in sign, so one dialog covers the whole two-request
                // chain.
                LoadingDialogManager.dismissLoading(ProjectSignActivity.this, "createProject");
            }

            @Override
            public void ok(@NonNull CreateFirmRes res) {
                // The result code is set before finish so that it reaches the settings page.
                setResult(CreateProjectSettingInfo.RESULT_CODE_SUCCESS);
                finish();
            }

            @Override
            public boolean onCheckError(CheckResult checkResult, CreateFirmRes res) {
                // Codes 2, 3 and 12 lead to binding a mobile, real name or a pay password.
                ResultErrorHelper.showErrorLegacy(ProjectSignActivity.this, checkResult,
                        res.body == null ? null : res.body.setPayPwdUrl);
                return true;
            }

            @Override
            public boolean onHeadError(@NonNull Head head, CreateFirmRes res) {
                // A head error only shows the server message, and the screen stays open for
                // another try.
                ToastUtils.show(head.msg);
                return true;
            }
        }, parameters);
    }

    @Override
    public boolean needsLogin() {
        return true;
    }
}

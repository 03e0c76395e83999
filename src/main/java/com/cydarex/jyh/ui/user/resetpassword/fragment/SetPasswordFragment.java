/*
 * Final step of the password reset flow: it shows one password field and enables the submit button
 * only while that field reports valid input. The click is passed to a presenter that is built with
 * this fragment as its PasswordResetView. The presenter reads the text through getPassword and
 * drives the loading dialog through showProgress and dismissProgress. onPasswordReset ends the
 * whole hosting activity with RESULT_OK. The presenter must exist before any click, so
 * onViewCreated creates it before wiring the views.
 */
package com.cydarex.jyh.ui.user.resetpassword.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.util.ViewUtils;
import com.valnolor.cpb.comm.BaseFragment;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.user.resetpassword.presenter.PasswordResetPresenter;
import com.cydarex.jyh.ui.user.resetpassword.presenter.PasswordResetPresenterImpl;
import com.cydarex.jyh.ui.user.resetpassword.view.PasswordResetView;
import com.cydarex.jyh.ui.view.CustomInputText;
import com.cydarex.jyh.ui.view.ToggleListener;

public class SetPasswordFragment extends BaseFragment implements View.OnClickListener, PasswordResetView {

    private PasswordResetPresenter presenter;

    private CustomInputText passwordInput;
    private Button submitButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_passowrd;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created before initViews registers the click listener, so presenter is
        // never null by the time onClick can run.
        initPresenter();
        initViews(view);
    }

    private void initViews(View container) {
        getActivity().setTitle(getString(R.string.setting_login_password));

        submitButton = (Button) container.findViewById(R.id.btn_setpassword);
        submitButton.setOnClickListener(this);

        passwordInput = (CustomInputText) container.findViewById(R.id.cit_password);
        // The button's enabled state follows the field's own validity callback. A toggle to true
        // enables submit and a toggle to false disables it again, so the presenter is only asked
        // to submit while the last report was valid.
        passwordInput.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean toggled) {
                if (toggled){
                    submitButton.setEnabled(true);
                }else {
                    submitButton.setEnabled(false);
                }

            }
        });
        // The password field takes focus and the soft keyboard opens as soon as the step appears,
        // so the user can type without tapping first.
        ViewUtils.focusAndShowKeyboard(getActivity(), passwordInput.getEditText());
    }

    private void initPresenter() {
        presenter = new PasswordResetPresenterImpl(this);
    }

    @Override
    public boolean shouldShowLoading() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // The trace engine enter and exit calls bracket the whole switch, so every click is
        // recorded as one event whatever its id.
        NBSEventTraceEngine.onClickEventEnter(v,this);
        switch (v.getId()) {
            case R.id.btn_setpassword:
                presenter.submit();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void close() {

    }

    @Override
    public void showProgress(String tag) {
        showLoadingDialog(tag);

    }

    @Override
    public void dismissProgress(String tag) {
        dismissLoadingDialog(tag);

    }

    @Override
    public String getPassword() {
        // The raw text is returned as typed, with no space stripping, unlike the phone and code
        // getters of the mobile step.
        return passwordInput.getText().toString();
    }

    @Override
    public void onPasswordReset() {
        // RESULT_OK is set before finish so the activity that started the reset flow sees success.
        // finish closes the activity, not only this fragment, so every step of the flow goes with
        // it.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();

    }
}

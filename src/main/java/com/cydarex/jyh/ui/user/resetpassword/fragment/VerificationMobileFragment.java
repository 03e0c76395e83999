/*
 * Phone verification step of the password reset flow. It takes a mobile number and an SMS code and
 * hands both actions to an SmsPresenter built with this fragment as its SmsView. Two validity
 * flags, one per field, are updated by each field's validation callback. The send-code button
 * follows only the phone flag, while next needs both. Outcomes return through the view callbacks.
 * onSmsCodeSent and onSmsCodeFailed switch the countdown button's state. goToIdentityCheck and
 * goToPasswordReset swap in the next fragment, so the presenter decides whether an identity check
 * comes before the new password.
 */
package com.cydarex.jyh.ui.user.resetpassword.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.util.ValidationUtils;
import com.valnolor.cpb.util.ViewUtils;
import com.valnolor.cpb.comm.BaseFragment;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.user.resetpassword.presenter.SmsPresenter;
import com.cydarex.jyh.ui.user.resetpassword.presenter.SmsPresenterImpl;
import com.cydarex.jyh.ui.user.resetpassword.view.SmsView;
import com.cydarex.jyh.ui.view.CountDownButton;
import com.cydarex.jyh.ui.view.CustomInputText;
import com.cydarex.jyh.ui.view.ToggleListener;

public class VerificationMobileFragment extends BaseFragment implements View.OnClickListener, SmsView {


    private SmsPresenter presenter;
    private CustomInputText mobileInput;
    private CountDownButton sendCodeButton;
    private CustomInputText codeInput;
    private Button nextButton;

    /**
     * Latest validity reported by the phone field. Together with codeValid it decides the next
     * button, and it alone decides the send-code button.
     */
    private boolean mobileValid;
    private boolean codeValid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verification_mobile;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenter();
        initViews(view);
    }

    @Override
    public boolean shouldShowLoading() {
        return false;
    }

    private void initPresenter() {
        presenter = new SmsPresenterImpl(this);
    }

    private void initViews(View container) {
        getActivity().setTitle(R.string.verify_phone_num);

        mobileInput = (CustomInputText) container.findViewById(R.id.cit_mobile);
        sendCodeButton = (CountDownButton) container.findViewById(R.id.cdbtn_numbercode);
        // Sending a code stays disabled until the phone field first reports valid input.
        sendCodeButton.setEnabled(false);
        codeInput = (CustomInputText) container.findViewById(R.id.cit_numbercode);
        nextButton = (Button) container.findViewById(R.id.btn_next);
        mobileInput.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean toggled) {
                mobileValid = toggled;
                if (mobileValid){
                    sendCodeButton.setEnabled(true);
                }else {
                    sendCodeButton.setEnabled(false);
                }
                updateNextButton();

            }
        });
        // An optional "mobile" argument pre-fills the phone field in its formatted form. This runs
        // after the phone listener is registered, so any validity the field reports for this text
        // already reaches mobileValid and the send button.
        if (getArguments()!=null){
            String mobile = getArguments().getString("mobile");
            if (!TextUtils.isEmpty(mobile)){
                mobileInput.setText(ValidationUtils.formatMobile(mobile));
            }
        }

        // The code field only records its flag and re-evaluates next. It never touches the send
        // button.
        codeInput.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean toggled) {
                codeValid = toggled;

                updateNextButton();
            }
        });
        sendCodeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        ViewUtils.focusAndShowKeyboard(getActivity(), mobileInput.getEditText());

    }

    /**
     * Next is enabled only when both flags are true. For example, a valid phone with an empty code
     * leaves it disabled. It is called from both listeners, so a change to either field is
     * reflected.
     */
    private void updateNextButton() {
        if (mobileValid && codeValid){
            nextButton.setEnabled(true);
        }else {
            nextButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        switch (v.getId()) {
            case R.id.cdbtn_numbercode:
                // Only the request is issued here. The countdown starts later, when the presenter
                // calls onSmsCodeSent.
                presenter.sendSmsCode();
                break;
            case R.id.btn_next:
                presenter.verifySmsCode();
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
    public String getPhone() {
        // All spaces are stripped, so a displayed "138 0013 8000" reaches the presenter as
        // "13800138000".
        return mobileInput.getText().toString().replaceAll(" ", "");
    }

    @Override
    public String getSmsCode() {
        // Spaces are stripped the same way as in the phone number, so a code typed with gaps is
        // sent as one run of digits.
        return codeInput.getText().toString().replaceAll(" ", "");
    }

    @Override
    public void onSmsCodeSent() {
        // The countdown starts and the button carries the resend label.
        sendCodeButton.setCountDownState(true,getString(R.string.again_gain_sms));
    }

    @Override
    public void onSmsCodeFailed() {
        // The countdown is stopped and the button goes back to its first-time label, so the user
        // can request again.
        sendCodeButton.setCountDownState(false,getString(R.string.gain_sms));

    }

    @Override
    public void goToIdentityCheck() {
        // The presenter chose the extra identity check. That step moves on to SetPasswordFragment
        // itself once it succeeds.
        replaceFragment(new VerificationIdentityFragment());
    }

    @Override
    public void goToPasswordReset() {
        replaceFragment(new SetPasswordFragment());


    }
}

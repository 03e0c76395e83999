/*
 * Collects a mobile number and an SMS code for the account-opening flow. The resend button is
 * enabled only while the mobile input reports valid, and the next button is enabled only while
 * both inputs report valid. The presenter is built with this fragment as its view: it reads the
 * inputs through getMobile and getSmsCode, and reports back through onSmsSent, onSmsSendFailed,
 * setMobile and the progress methods. setMobile moves on by replacing this fragment with the next
 * step, passing the number on. onViewCreated creates the presenter before initViews attaches the
 * click listeners, so a click always has a presenter to reach.
 */
package com.cydarex.jyh.ui.user.idverify.openaccount.fragment;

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
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.user.idverify.fragment.OpenAccountOrRealNameFragment;
import com.cydarex.jyh.ui.user.idverify.openaccount.presenter.SmsCodePresenter;
import com.cydarex.jyh.ui.user.idverify.openaccount.presenter.SmsCodePresenterImpl;
import com.cydarex.jyh.ui.user.idverify.openaccount.view.OpenAccountView;
import com.cydarex.jyh.ui.view.CountDownButton;
import com.cydarex.jyh.ui.view.CustomInputText;
import com.cydarex.jyh.ui.view.ToggleListener;

public class OCVerificationMobileFragment extends BaseFragment implements View.OnClickListener, OpenAccountView{
    private SmsCodePresenter presenter;
    private CountDownButton resendButton;
    private CustomInputText mobileInput,codeInput;
    private Button nextButton;
    /**
     * Each flag is set by its input's validation listener, and updateNextButton reads both, so the
     * next button tracks the latest pair of results.
     */
    private boolean mobileValid,codeValid;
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
    private void initPresenter(){

        presenter = new SmsCodePresenterImpl(this, this);
    }
    private void initViews(View view){
        getActivity().setTitle(R.string.verify_phone_num);
        mobileInput=(CustomInputText)view.findViewById(R.id.cit_mobile);
        resendButton=(CountDownButton)view.findViewById(R.id.cdbtn_numbercode);
        // Starts disabled, so no code can be requested until the mobile listener reports a valid
        // number.
        resendButton.setEnabled(false);
        codeInput=(CustomInputText)view.findViewById(R.id.cit_numbercode);
        nextButton=(Button)view.findViewById(R.id.btn_next);
        // This listener is attached before the prefill below, so if the input validates on
        // setText, the prefilled number already updates the flag and both buttons.
        mobileInput.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean valid) {
                mobileValid=valid;
                if(mobileValid){resendButton.setEnabled(true);}
                else{resendButton.setEnabled(false);}
                updateNextButton();
            }
        });
        // Arguments and the "mobile" entry are optional; null arguments or an empty string leave
        // the input blank.
        if(getArguments()!=null){
            String mobile=getArguments().getString("mobile");
            if(!TextUtils.isEmpty(mobile)){
                mobileInput.setText(ValidationUtils.formatMobile(mobile));
            }
        }
        codeInput.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean valid) {
                codeValid=valid;
                updateNextButton();
            }
        });
        resendButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        ViewUtils.focusAndShowKeyboard(getActivity(), mobileInput.getEditText());
    }
    private void updateNextButton(){
        if(mobileValid&&codeValid){
            nextButton.setEnabled(true);
        }else{
            nextButton.setEnabled(false);
        }
    }
    @Override
    public String getMobile() {
        // Strips the spaces that formatting adds, e.g. "138 1234 5678" becomes "13812345678"
        // before the presenter uses it.
        return mobileInput.getText().toString().replaceAll(" ", "");
    }
    @Override
    public String getSmsCode() {
        return codeInput.getText().toString();
    }
    @Override
    public void onSmsSent() {
        resendButton.setCountDownState(true, getString(R.string.again_gain_sms));
    }
    @Override
    public void onSmsSendFailed() {
        resendButton.setCountDownState(false, getString(R.string.gain_sms));
    }
    @Override
    public void setMobile(String mobile) {
        // Called by the presenter to advance. The next fragment receives the procedure type for
        // account opening and the same mobile under the "mobile" key, which this fragment itself
        // reads in initViews.
        OpenAccountOrRealNameFragment oaf=new OpenAccountOrRealNameFragment();
        Bundle b=new Bundle();
        b.putString("Procedure_type","Type_openAccount");
        b.putString("mobile",mobile);
        oaf.setArguments(b);
        replaceFragment(oaf);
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
    public void onClick(View v) {
        // The trace enter and exit calls bracket the whole switch, so every click is recorded,
        // including ids that match no case.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Each branch logs its analytics event first, then delegates. The resend button asks the
        // presenter to send a code, and the next button asks it to verify the entered code.
        switch (v.getId()){
            case  R.id.cdbtn_numbercode:
                UmengAnalytics.onEvent(getActivity(), GAEvents.JYH_USERCENTER_BINDINGPHONE_GETCODE.eventId);
                presenter.sendSmsCode();
                break;
            case R.id.btn_next:
                UmengAnalytics.onEvent(getActivity(), GAEvents.JYH_USERCENTER_BINDINGPHONE_NEXT.eventId);
                presenter.verifySmsCode();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}

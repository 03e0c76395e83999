/*
 * A form fragment for real-name verification or account opening. The surname, ID card and password
 * inputs each report whether they are valid, and the next button is enabled only when all three
 * are. The arguments bundle picks the presenter that handles submit and agreement loading:
 * "Type_openAccount" under "Procedure_type" selects AccountOpenPresenter and reads a mobile
 * number, and anything else selects RealNameVerifyPresenter. The presenter calls back through
 * IdVerifyView for input, progress and the URLs to open in WebViewPayActivity.
 */
package com.cydarex.jyh.ui.user.idverify.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.account.WebViewPayActivity;
import com.valnolor.cpb.comm.BaseFragment;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.valnolor.comm.text.Validator;
import com.valnolor.keyboard.SecurityKeyboard;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.user.idverify.fragment.presenter.AccountOpenPresenter;
import com.cydarex.jyh.ui.user.idverify.fragment.presenter.IdVerifyPresenter;
import com.cydarex.jyh.ui.user.idverify.fragment.presenter.RealNameVerifyPresenter;
import com.cydarex.jyh.ui.user.idverify.fragment.view.IdVerifyView;
import com.cydarex.jyh.ui.view.CustomInputText;
import com.cydarex.jyh.ui.view.ToggleListener;

public class OpenAccountOrRealNameFragment extends BaseFragment
    implements android.view.View.OnClickListener, IdVerifyView {

    private SecurityKeyboard cardNumberInput;
    private CustomInputText idCardInput;
    /**
     * Each valid flag holds the last value reported by its input's validation listener;
     * updateNextButtonState combines the three.
     */
    private boolean idCardValid;
    /**
     * mobile is set only in account-open mode; in real-name mode getMobile returns null.
     */
    private String mobile;
    private Button nextButton;
    private IdVerifyPresenter presenter;
    private CustomInputText passwordInput;
    private boolean passwordValid;
    private CustomInputText surnameInput;

    private TextView agreementText;

    private boolean surnameValid;

    public OpenAccountOrRealNameFragment() {
    }

    private void initPresenter() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing bundle, or any other type value, falls back to real-name verification.
            if ("Type_openAccount".equals(bundle.getString("Procedure_type"))) {
                mobile = bundle.getString("mobile");
                presenter = new AccountOpenPresenter(this, this);
            } else {
                presenter = new RealNameVerifyPresenter(this, this);
            }
        } else {
            presenter = new RealNameVerifyPresenter(this, this);
        }
    }

    private void initViews(View v) {
        getActivity().setTitle(getString(R.string.name_authentication));
        surnameInput = (CustomInputText) v.findViewById(R.id.cit_surname);
        idCardInput = (CustomInputText) v.findViewById(R.id.cit_idcard);
        passwordInput = (CustomInputText) v.findViewById(R.id.cit_password);
        nextButton = (Button) v.findViewById(R.id.btn_next);
        agreementText = (TextView) v.findViewById(R.id.tv_agreement);

        // The surname's validity is judged by Validator.isValidNickname on the full text.
        surnameInput.setOverrideValidWatcher(surnameInput.new ValidatingWatcher() {
            @Override
            protected boolean validate(Editable editable, CharSequence charsequence) {
                return Validator.isValidNickname(editable.toString());
            }
        });

        surnameInput.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean flag) {
                surnameValid = flag;
                updateNextButtonState();
            }
        });
        idCardInput.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean flag) {
                idCardValid = flag;
                updateNextButtonState();
            }
        });
        passwordInput.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean flag) {
                passwordValid = flag;
                updateNextButtonState();
            }
        });
        nextButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        // A SecurityKeyboard is attached to the ID card field's EditText with space conversion
        // off, then added to layout_root at full width and wrapped height.
        cardNumberInput = new SecurityKeyboard(getActivity(), idCardInput.getEditText(), "X", "cardNum");
        cardNumberInput.setDoSpaceConvert(false);
        ViewGroup viewgroup = (ViewGroup) v.findViewById(R.id.layout_root);
        android.widget.RelativeLayout.LayoutParams layoutparams = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
        viewgroup.addView(cardNumberInput, layoutparams);
    }

    /**
     * All three flags must be true. For example, a valid surname and ID card with an invalid
     * password leaves the button disabled.
     */
    private void updateNextButtonState() {
        if (surnameValid && idCardValid && passwordValid) {
            nextButton.setEnabled(true);
            return;
        } else {
            nextButton.setEnabled(false);
            return;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_realname;
    }

    @Override
    public void close() {
    }

    @Override
    public void onClick(View view) {
        // The switch body sits between the trace engine's enter and exit calls; every case breaks
        // rather than returns, so the exit call runs after each click.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.btn_next:
                UmengAnalytics.onEvent(getActivity(), GAEvents.MYACCOUNT_MYSETUP_SAFECENTER_REALNAMEAUTHENTICATION_SUBMIT.eventId);
                // presenter is assigned in onViewCreated; the null check skips submit if it has
                // not been set.
                if (presenter != null)
                    presenter.submit();
                break;
            case R.id.tv_agreement:
                UmengAnalytics.onEvent(getActivity(), GAEvents.MYACCOUNT_MYSETUP_SAFECENTER_REALNAMEAUTHENTICATION_JYZDAGREEMENT.eventId);
                presenter.loadProtocol();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initPresenter();
    }


    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public String getIdCard() {
        // The getters read the inputs' text at call time and return it as typed.
        return idCardInput.getText().toString();
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getName() {
        return surnameInput.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordInput.getText().toString();
    }

    @Override
    public void showProgress(String tag) {
        showLoadingDialog(tag);
    }

    @Override
    public void setProtocolUrl(String s) {
        // Opens the agreement page in WebViewPayActivity under the "url" extra; a null or empty
        // URL shows a failure toast and stays on this screen.
        if (!TextUtils.isEmpty(s)) {
            Intent intent = new Intent(getActivity(), WebViewPayActivity.class);
            intent.putExtra("url", s);
            startActivity(intent);
        } else {
            ToastUtils.show("地址获取失败");
        }
    }

    @Override
    public void dismissProgress(String tag) {
        dismissLoadingDialog(tag);
    }

    @Override
    public void setUrl(String s) {
        // Unlike setProtocolUrl, both branches finish the host activity, so this screen closes
        // whether or not the URL opens.
        if (!TextUtils.isEmpty(s)) {
            Intent intent = new Intent(getActivity(), WebViewPayActivity.class);
            intent.putExtra("url", s);
            startActivity(intent);
            getActivity().finish();
        } else {
            ToastUtils.show("地址获取失败");
            getActivity().finish();
        }
    }

}

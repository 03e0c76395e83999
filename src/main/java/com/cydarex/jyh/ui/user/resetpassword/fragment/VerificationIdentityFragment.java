/*
 * Identity step of the password reset flow: it collects an ID card number and enables the next
 * button only while the input reports it valid. Input comes from a SecurityKeyboard view that is
 * bound to the card field's edit text and added to the layout's root. A click on next asks an
 * IdentityPresenter, built with this fragment as its IdentityView, to verify. That presenter reads
 * the number through getIdentityCard. onIdentityVerified swaps this fragment for
 * SetPasswordFragment, so success here leads directly to setting the new password.
 */
package com.cydarex.jyh.ui.user.resetpassword.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.comm.BaseFragment;
import com.valnolor.keyboard.SecurityKeyboard;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.user.resetpassword.presenter.IdentityPresenter;
import com.cydarex.jyh.ui.user.resetpassword.presenter.IdentityPresenterImpl;
import com.cydarex.jyh.ui.user.resetpassword.view.IdentityView;
import com.cydarex.jyh.ui.view.CustomInputText;
import com.cydarex.jyh.ui.view.ToggleListener;

public class VerificationIdentityFragment extends BaseFragment implements View.OnClickListener, IdentityView {

    private IdentityPresenter presenter;

    private CustomInputText idCardInput;
    private Button nextButton;

    /**
     * Custom keyboard view tied to the card number field. It is created and added to the layout in
     * initViews and kept for the fragment's lifetime.
     */
    private SecurityKeyboard cardNumHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verification_idcard;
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
        presenter = new IdentityPresenterImpl(this);
    }

    private void initViews(View container) {
        getActivity().setTitle(getString(R.string.fill_identity_number));

        idCardInput = (CustomInputText) container.findViewById(R.id.cit_idcard);
        nextButton = (Button) container.findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this);
        // Next is enabled only while the last validity report was true. Before any report, its
        // state is whatever the layout declares.
        idCardInput.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean toggled) {
                if (toggled){
                    nextButton.setEnabled(true);
                }else {
                    nextButton.setEnabled(false);
                }
            }
        });

        // The keyboard is built for the card field's edit text using the given key and tag
        // strings. Space conversion is then turned off, so the keyboard does not change spaces in
        // what it writes.
        cardNumHelper = new SecurityKeyboard(getActivity(), idCardInput.getEditText(), "X", "cardNum");
        cardNumHelper.setDoSpaceConvert(false);
        // root_view must be a RelativeLayout or this cast throws. The keyboard is added as its
        // last child, spanning the full width and only as tall as its content.
        RelativeLayout root = (RelativeLayout) container.findViewById(R.id.root_view);
        RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        root.addView(cardNumHelper, l);
        // Only focus is requested here; unlike the other steps no system keyboard is shown,
        // because input goes through the added SecurityKeyboard.
        idCardInput.getEditText().requestFocus();

    }

    @Override
    public void close() {

    }

    @Override
    public void onResume() {
        super.onResume();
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
        NBSEventTraceEngine.onClickEventEnter(v,this);

        switch (v.getId()) {

            case R.id.btn_next:
                presenter.verify();
                break;

        }
        NBSEventTraceEngine.onClickEventExit();

    }

    @Override
    public String getIdentityCard() {
        // The number is returned as typed, with no spaces removed.
        return idCardInput.getText().toString();
    }

    @Override
    public void onIdentityVerified() {
        // Success replaces this step with a new SetPasswordFragment through the base fragment's
        // replaceFragment.
        replaceFragment(new SetPasswordFragment());
    }
}

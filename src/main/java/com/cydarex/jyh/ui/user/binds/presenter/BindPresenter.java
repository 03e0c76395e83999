/*
 * Two actions a mobile-binding screen asks of its presenter: sending an SMS code and submitting
 * the binding.
 */
package com.cydarex.jyh.ui.user.binds.presenter;

public interface BindPresenter
{

    public abstract void requestSmsCode();

    public abstract void submitBind();
}

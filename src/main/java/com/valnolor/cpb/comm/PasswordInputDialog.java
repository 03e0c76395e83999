/*
 * Shows a password prompt and reports the result to a Handler set through setHandler: a Message
 * with what=100 carries the typed text, and an empty message with what=101 means cancel. onCreate
 * inflates the layout, wires the cancel and confirm buttons to onClick, raises the soft keyboard,
 * and adds a watcher that enables confirm only for 6 to 20 characters. The keyboard Done action
 * and the confirm button each check that range again before sending. Both send and dismiss only
 * when a Handler is set.
 */
package com.valnolor.cpb.comm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;

public class PasswordInputDialog extends Dialog implements View.OnClickListener {

	private CEditText1 passwordEdit;
	private String title;
	private String hint;

	/**
	 * Receiver of the dialog's result; setHandler must be called before the user confirms, or
	 * nothing is sent.
	 */
	private Handler handler;

	private TextView headText;
	private Context context;

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public PasswordInputDialog(Context context) {
		super(context, R.style.wait_dialog);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.edittext_dialog);

		passwordEdit = (CEditText1) findViewById(R.id.edit_checkstand_password_id);
		passwordEdit.editText.setTextColor(ResourceUtils.getColor(context, R.color.page_white_bg));
		headText = (TextView) findViewById(R.id.editText_head);
		findViewById(R.id.cancel).setOnClickListener(this);
		findViewById(R.id.sure).setOnClickListener(this);

		// Asks the window to show the keyboard as soon as the dialog appears, so the password
		// field can be typed into at once.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.showSoftInput(passwordEdit.editText,0);
		inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

		if (!"".equals(title) && title != null) {
			headText.setText(title);
		}
		if (!"".equals(hint) && hint != null) {
			passwordEdit.setHint(hint);
		}
		passwordEdit.addTextWatcher(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Keeps the confirm button enabled only while the length is in 6..20. Example: 5
				// characters disable it, 6 enable it, 21 disable it again.
				if (s.length() >= 6&&s.length() <= 20) {
					findViewById(R.id.sure).setEnabled(true);
				} else {
					findViewById(R.id.sure).setEnabled(false);
				}

			}
		});
		passwordEdit.setActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId==EditorInfo.IME_ACTION_DONE) {
					// The keyboard Done action accepts 6 to 20 characters, the same range as the
					// confirm button below.
					if(v.length() >= 6&&v.length() <= 20){
						// The keyboard is hidden before the handler check, so with no Handler set
						// the keyboard closes but the dialog stays open.
						InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
						inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
						if (handler != null) {					
							Message message = new Message();
							message.what = 100;
							message.obj = passwordEdit.getText().toString();
							handler.sendMessage(message);						
							dismiss();
						}						
					}else{
						// Only an empty field shows a toast; 1 to 5 or more than 20 characters are
						// ignored without feedback.
						if(passwordEdit.getText().length()==0){
							ToastUtils.show(ResourceUtils.getString(R.string.trade_pwd_cant_null));
						}
					}
					// Returning true consumes every Done action, valid or not, so the editor does
					// not run its default Done handling.
					return true;
				}
				return false;
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		// Each click is wrapped in matching enter/exit calls to the click trace engine; the exit
		// call after the switch is reached on every path.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
		case R.id.cancel:
			// Cancel always dismisses, and sends 101 only if a Handler is set.
			if (handler != null) {
				handler.sendEmptyMessage(101);
			}
			dismiss();
			break;
		case R.id.sure:
			if (handler != null) {
				// Checks the length again even though the button is only enabled for 6..20, and
				// leaves the dialog open when it does not fit.
				if(passwordEdit.getText().length()>=6&&passwordEdit.getText().length()<=20){
					Message message = new Message();
					message.what = 100;
					message.obj = passwordEdit.getText().toString();
					handler.sendMessage(message);
					dismiss();
				}				
			}
			break;
		default:
			break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}

/*
 * Lets a visitor leave a message for the workgroup passed in the intent. Submit hands the text to
 * XmppTag, shows a confirmation toast and closes the screen.
 */
package com.zaltetro.lib.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zaltetro.lib.utils.KFResUtil;
import com.zaltetro.lib.xmpp.XmppTag;

/**
 * 留言界面
 */
public class KFLeaveMessageActivity extends Activity implements View.OnClickListener {

	private EditText contentEditText;

	private String workgroupName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		KFResUtil res = KFResUtil.getResofR(KFLeaveMessageActivity.this);
		setContentView(res.getLayout("zaltetro_activity_kfleave_message"));
		findViewById(res.getId("zaltetro_titlebar_back_btn")).setOnClickListener(this);
		findViewById(res.getId("zaltetro_leavemsg_submit_btn")).setOnClickListener(this);
		contentEditText = (EditText) findViewById(res.getId("zaltetro_leavemsg_content_value"));

		workgroupName = getIntent().getStringExtra("workgroupname");
	}

	@Override
	public void onClick(View v) {
		KFResUtil res = KFResUtil.getResofR(KFLeaveMessageActivity.this);
		if (v.getId() == res.getId("zaltetro_titlebar_back_btn")) {
			finish();
		} else if (v.getId() == res.getId("zaltetro_leavemsg_submit_btn")) {
			// The send is only queued on XmppTag's sender thread, so the toast and finish do not
			// wait for it. Empty text is passed on as is.
			XmppTag.getInstance(KFLeaveMessageActivity.this).leaveMessage(workgroupName, contentEditText.getText().toString());
			Toast.makeText(KFLeaveMessageActivity.this, res.getString("zaltetro_leavemsg_submited"), Toast.LENGTH_SHORT).show();
			finish();
		}
	}
}

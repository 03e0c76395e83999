/*
 * Chat screen that starts every visit with the robot. onCreate registers itself as XmppTag's
 * message listener, joins the robot session for the workgroup named in the intent and shows a
 * local greeting. Typed text is added to the list at once, then sent to the robot while XmppTag
 * reports robot mode, or to a human agent otherwise. Incoming messages arrive through onMessage.
 * The messages list is owned here and shared with ChatMessageAdapter, so every change goes through
 * addMessage to keep the list view in step.
 */
package com.zaltetro.lib.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zaltetro.lib.interfaces.KFAPIs;
import com.zaltetro.lib.ui.adapter.ChatMessageAdapter;
import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.utils.KFResUtil;
import com.zaltetro.lib.utils.KFUtils;
import com.zaltetro.lib.xmpp.XmppTag;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 聊天界面：先由机器人接待，可转人工客服或留言。
 * 启动时可带 "workgroupname"（工作组名）。
 */
public class KFChatActivity extends Activity implements View.OnClickListener, XmppTag.MessageListener {

	/** 输入栏下方的扩展区 */
	public View bottomPanel;

	/** 扩展区中的“+”面板 */
	public View extraPanel;

	private ListView messageListView;

	private EditText inputEditText;

	private ChatMessageAdapter adapter;

	/**
	 * This is the same list instance the adapter reads, so it is mutated in place and never
	 * replaced.
	 */
	private final ArrayList<KFChatEntity> messages = new ArrayList<KFChatEntity>();

	private String workgroupName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		KFResUtil res = KFResUtil.getResofR(KFChatActivity.this);
		setContentView(res.getLayout("zaltetro_activity_kfvip_chat"));

		// This may be null when the extra is absent; XmppTag's attr() then leaves out the "to"
		// attribute.
		workgroupName = getIntent().getStringExtra("workgroupname");

		findViewById(res.getId("zaltetro_titlebar_back_btn")).setOnClickListener(this);
		findViewById(res.getId("zaltetro_inputbar_plus")).setOnClickListener(this);
		findViewById(res.getId("zaltetro_inputbar_send")).setOnClickListener(this);
		findViewById(res.getId("zaltetro_plus_leave_message_btn")).setOnClickListener(this);
		inputEditText = (EditText) findViewById(res.getId("zaltetro_inputbar_edittext"));
		bottomPanel = findViewById(res.getId("zaltetro_bottom_extention"));
		extraPanel = findViewById(res.getId("zaltetro_plus_relativelayout"));

		messageListView = (ListView) findViewById(res.getId("zaltetro_message_content_listview"));
		adapter = new ChatMessageAdapter(KFChatActivity.this, workgroupName, messages);
		messageListView.setAdapter(adapter);

		// XmppTag drops incoming messages while no listener is set, so registering here is what
		// lets replies to the robot join below reach this screen.
		XmppTag.getInstance(KFChatActivity.this).setMessageListener(this);
		// 先由机器人接待
		KFAPIs.robotJoinChat(workgroupName, KFChatActivity.this);
		// Passing true shows the greeting as a received message: the entity's send flag is false.
		appendMessage(getString(res.getString("zaltetro_robot_get_default")), true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the listener stops the process-wide XmppTag from calling into this destroyed
		// screen; later messages are dropped.
		XmppTag.getInstance(KFChatActivity.this).setMessageListener(null);
	}

	@Override
	public void onClick(View v) {
		KFResUtil res = KFResUtil.getResofR(KFChatActivity.this);
		if (v.getId() == res.getId("zaltetro_titlebar_back_btn")) {
			finish();
		} else if (v.getId() == res.getId("zaltetro_inputbar_plus")) {
			// Only bottomPanel's state decides the toggle, and both panels get the same value, so
			// they always open and close together. The keyboard is hidden before they open.
			int visibility = bottomPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
			KFUtils.showSysSoftKeybord(KFChatActivity.this, false);
			bottomPanel.setVisibility(visibility);
			extraPanel.setVisibility(visibility);
		} else if (v.getId() == res.getId("zaltetro_plus_leave_message_btn")) {
			goLeaveMessage();
		} else if (v.getId() == res.getId("zaltetro_inputbar_send")) {
			String content = inputEditText.getText().toString();
			// Empty input is ignored, but whitespace-only text is still sent.
			if (TextUtils.isEmpty(content)) {
				return;
			}
			inputEditText.setText(null);
			XmppTag xmppTag = XmppTag.getInstance(KFChatActivity.this);
			// A random UUID becomes the message id. The session id stays null until XmppTag
			// records one from the server, and the adapter uses that null to treat the row as a
			// robot question.
			KFChatEntity entity = new KFChatEntity(UUID.randomUUID().toString(), xmppTag.getSessionId(), content, KFChatEntity.TYPE_TEXT, true);
			addMessage(entity);
			// Robot mode lasts from joinRobot until a chat presence arrives or a message goes to a
			// human agent.
			if (xmppTag.isRobotMode()) {
				KFAPIs.robotQueryAnswer(workgroupName, content, KFChatActivity.this);
			} else {
				sendMessage(content, entity.getMsgid(), entity.getSessionid(), entity.getType());
			}
		}
	}

	@Override
	public void onMessage(KFChatEntity entity) {
		addMessage(entity);
	}

	/**
	 * 在本地显示一条消息（不发送）
	 *
	 * @param received true: 显示为收到的消息
	 */
	public void appendMessage(String content, boolean received) {
		// The id and session are null because this message is only displayed and never sent.
		addMessage(new KFChatEntity(null, null, content, KFChatEntity.TYPE_TEXT, !received));
	}

	/** 打开留言界面 */
	public void goLeaveMessage() {
		Intent intent = new Intent(KFChatActivity.this, KFLeaveMessageActivity.class);
		intent.putExtra("workgroupname", workgroupName);
		startActivity(intent);
	}

	/** 发给人工客服 */
	public void sendMessage(String content, String msgid, String sessionid, String type) {
		XmppTag.getInstance(KFChatActivity.this).sendMessage(content, msgid, sessionid, type);
	}

	private void addMessage(KFChatEntity entity) {
		messages.add(entity);
		adapter.notifyDataSetChanged();
		// Scrolls to the row just added, which is always the last one.
		messageListView.setSelection(messages.size() - 1);
	}
}

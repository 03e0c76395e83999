/*
 * Holder for one chat message, built by both XmppTag and the chat screen. Id, session, content,
 * type and direction are fixed at construction, while the agent name and robot links are set
 * afterwards by the receiving code.
 */
package com.zaltetro.lib.ui.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 一条聊天消息
 */
public class KFChatEntity {

	public static final String TYPE_TEXT = "text";
	public static final String TYPE_VOICE = "voice";
	/** 机器人回答，带可点击的链接 */
	public static final String TYPE_ROBOT = "robot";

	private String msgid;

	private String sessionid;

	private String content;

	/**
	 * Locally built messages use the TYPE_ constants. For agent messages this is whatever the
	 * "kind" attribute held, which may be null.
	 */
	private String type;

	/** true: 访客自己发出的消息 */
	private boolean send;

	/** 人工客服的消息：客服的名字 */
	private String agentName;
	/** 机器人回答中的链接：action、answer、text */
	private List<HashMap<String, String>> links = new ArrayList<HashMap<String, String>>();

	public KFChatEntity(String msgid, String sessionid, String content, String type, boolean send) {
		this.msgid = msgid;
		this.sessionid = sessionid;
		this.content = content;
		this.type = type;
		this.send = send;
	}

	public String getMsgid() {
		return msgid;
	}

	public String getSessionid() {
		return sessionid;
	}

	public String getContent() {
		return content;
	}

	public String getType() {
		return type;
	}

	public boolean isSend() {
		return send;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	/**
	 * This starts as an empty list, so entities that never get links return a list with nothing in
	 * it.
	 */
	public List<HashMap<String, String>> getLinks() {
		return links;
	}

	public void setLinks(List<HashMap<String, String>> links) {
		this.links = links;
	}
}

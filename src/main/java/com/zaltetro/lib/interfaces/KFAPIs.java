/*
 * Static entry points for the customer-service chat. Each one forwards in a single line to the
 * shared XmppTag instance, so callers need only a Context. DEBUG is read by KFLog on every call to
 * decide whether to log.
 */
package com.zaltetro.lib.interfaces;

import android.content.Context;

import com.zaltetro.lib.xmpp.XmppTag;

/**
 * 客服接口
 */
public class KFAPIs {

	/** 为 true 时输出调试日志 */
	public static boolean DEBUG = false;

	/**
	 * true: 按 IP 连接客服服务器；false: 按域名连接
	 */
	public static void enableIPServerMode(boolean enable, Context context) {
		// The mode is read only when a connection is opened, so it affects the next connection,
		// not one already open.
		XmppTag.getInstance(context).setIPServerMode(enable);
	}

	/** 加入机器人会话 */
	public static void robotJoinChat(String workgroupName, Context context) {
		XmppTag.getInstance(context).joinRobot(workgroupName);
	}

	/** 转人工客服 */
	public static void joinChatSession(String workgroupName, String nickname, Context context) {
		XmppTag.getInstance(context).joinChatSession(workgroupName, nickname);
	}

	/** 向机器人提问，或告知机器人访客选中的问题 */
	public static void robotQueryAnswer(String workgroupName, String question, Context context) {
		XmppTag.getInstance(context).queryRobot(workgroupName, question);
	}
}

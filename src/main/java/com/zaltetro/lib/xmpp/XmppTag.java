/*
 * Process-wide link to the customer-service server, using one XML stanza per line over a plain
 * socket. Every outgoing stanza goes through send, which queues it on a single sender thread; the
 * first send opens the connection and logs in with a nickname kept in shared preferences. A reader
 * thread per connection parses each incoming line in receive and posts the result to the main
 * thread. There, iq replies go to the listener registered under their id, a chat presence leaves
 * robot mode, and messages become KFChatEntity objects for the message listener.
 */
package com.zaltetro.lib.xmpp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Xml;

import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.utils.KFLog;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 访客在客服服务器上的标识与连接。
 * 每行一个 XML 节：presence（登录、加入机器人或人工会话）、message（机器人提问、聊天、留言）、iq（常见问题）。
 * 服务器地址：系统属性 zaltetro.server.host（域名模式）或 zaltetro.server.ip（IP服务器模式），端口 zaltetro.server.port。
 */
public class XmppTag {

	public interface MessageListener {
		void onMessage(KFChatEntity entity);
	}

	public interface IQListener {
		void onResult(List<HashMap<String, String>> rows);
	}

	private static XmppTag instance;

	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * A single thread writes stanzas in call order. connect and close also run here, so the socket
	 * and writer are only read and written on this thread.
	 */
	private final ExecutorService sender = Executors.newSingleThreadExecutor();

	/**
	 * Pending FAQ requests, keyed by iq id. They are added on the caller's thread and removed on
	 * the main thread, so every access is synchronized on this map.
	 */
	private final Map<String, IQListener> iqListeners = new HashMap<String, IQListener>();

	private final String nickname;

	/**
	 * connect reads this on the sender thread, so a change applies when the next connection opens.
	 */
	private boolean ipServerMode;

	/** 以下两项只在主线程读写 */
	private boolean robotMode = true;

	private String sessionId;

	private MessageListener messageListener;

	private Socket socket;

	private Writer writer;

	/**
	 * This counter is incremented under the iqListeners lock; the first request uses "iq1".
	 */
	private int iqId;

	private XmppTag(Context context) {
		// The nickname is generated on first use and stored, so later instances log in with the
		// same name.
		SharedPreferences prefs = context.getSharedPreferences("zaltetro_xmpp", Context.MODE_PRIVATE);
		String name = prefs.getString("nickname", null);
		if (name == null) {
			name = UUID.randomUUID().toString();
			prefs.edit().putString("nickname", name).apply();
		}
		nickname = name;
	}

	public static synchronized XmppTag getInstance(Context context) {
		if (instance == null) {
			instance = new XmppTag(context.getApplicationContext());
		}
		return instance;
	}

	public String getNickname() {
		return nickname;
	}

	public void setIPServerMode(boolean ipServerMode) {
		this.ipServerMode = ipServerMode;
	}

	public boolean isRobotMode() {
		return robotMode;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setMessageListener(MessageListener messageListener) {
		this.messageListener = messageListener;
	}

	/** 加入机器人会话，离开人工会话 */
	public void joinRobot(String workgroupName) {
		// Clearing sessionId means messages built after this carry no session until the server
		// reports one.
		robotMode = true;
		sessionId = null;
		send("<presence type=\"robot\"" + attr("to", workgroupName) + "/>");
	}

	/** 请求人工客服 */
	public void joinChatSession(String workgroupName, String nickname) {
		robotMode = false;
		send("<presence type=\"chat\"" + attr("to", workgroupName) + attr("from", nickname) + "/>");
	}

	public void queryRobot(String workgroupName, String question) {
		send("<message type=\"robot\"" + attr("to", workgroupName) + "><body>" + TextUtils.htmlEncode(question) + "</body></message>");
	}

	/** 发给人工客服；还没有会话时由服务器分配客服 */
	public void sendMessage(String content, String msgid, String sessionid, String type) {
		// Sending to a human leaves robot mode at once, before the server confirms with a chat
		// presence.
		robotMode = false;
		send("<message type=\"chat\"" + attr("id", msgid) + attr("session", sessionid) + attr("kind", type) + "><body>"
				+ TextUtils.htmlEncode(content) + "</body></message>");
	}

	public void leaveMessage(String workgroupName, String content) {
		send("<message type=\"leave\"" + attr("to", workgroupName) + attr("from", nickname) + "><body>"
				+ TextUtils.htmlEncode(content) + "</body></message>");
	}

	/**
	 * 常见问题：sectionId 为 null 时取分类列表（id、title），否则取该分类的问答（question、answer）
	 */
	public void getFAQ(String sectionId, IQListener listener) {
		String id;
		synchronized (iqListeners) {
			// Ids count up per instance, so the first two requests use "iq1" and "iq2", and each
			// reply's id finds its own listener.
			id = "iq" + (++iqId);
			iqListeners.put(id, listener);
		}
		// A null sectionId drops the attribute, and that is what asks for the section list.
		send("<iq type=\"get\"" + attr("id", id) + attr("section", sectionId) + "/>");
	}

	private static String attr(String name, String value) {
		// A null value leaves the attribute out entirely. Values are HTML-encoded, so attr("to",
		// "a\"b") gives the text to="a&quot;b" with a leading space.
		return value == null ? "" : " " + name + "=\"" + TextUtils.htmlEncode(value) + "\"";
	}

	private void send(final String stanza) {
		sender.execute(new Runnable() {
			@Override
			public void run() {
				try {
					// The socket is null before the first connection and after any close, so the
					// next send after a failure reconnects.
					if (socket == null) {
						connect();
					}
					// The newline ends the stanza; the reader side of receive also works one line
					// at a time.
					writer.write(stanza + "\n");
					writer.flush();
				} catch (IOException e) {
					KFLog.d("send failed: " + e.getMessage());
					// On failure this stanza is not resent; the socket is closed, and the next
					// send opens a new connection.
					close(socket);
				}
			}
		});
	}

	private void connect() throws IOException {
		String host = ipServerMode ? System.getProperty("zaltetro.server.ip", "127.0.0.1")
				: System.getProperty("zaltetro.server.host", "localhost");
		final Socket s = new Socket(host, Integer.getInteger("zaltetro.server.port", 5222));
		socket = s;
		// Both directions use UTF-8.
		writer = new OutputStreamWriter(s.getOutputStream(), "UTF-8");
		final BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String line;
					while ((line = reader.readLine()) != null) {
						receive(line);
					}
				} catch (IOException e) {
					KFLog.d("connection closed: " + e.getMessage());
				} catch (XmlPullParserException e) {
					KFLog.d("bad stanza: " + e.getMessage());
				}
				// The close uses the socket this thread was started for, and close only acts when
				// it still equals the field. This way a reader from an old connection cannot close
				// a newer one.
				close(s);
			}
		}, "zaltetro-xmpp").start();
		// The login line is written without a flush. The flush in send, right after the first
		// stanza, sends both together.
		writer.write("<presence type=\"login\"" + attr("from", nickname) + "/>\n");
	}

	private void close(final Socket s) {
		// The close is queued on the sender thread, so socket and writer change on the same thread
		// that uses them.
		sender.execute(new Runnable() {
			@Override
			public void run() {
				if (s != null && s == socket) {
					try {
						s.close();
					} catch (IOException e) {
						KFLog.d(e.getMessage());
					}
					socket = null;
					writer = null;
				}
			}
		});
	}

	private void receive(String line) throws XmlPullParserException, IOException {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(line));
		// Each line must hold one complete element. The root tag's attributes are read before its
		// children.
		parser.nextTag();
		final String element = parser.getName();
		final String type = parser.getAttributeValue(null, "type");
		final String id = parser.getAttributeValue(null, "id");
		final String session = parser.getAttributeValue(null, "session");
		final String kind = parser.getAttributeValue(null, "kind");
		final String from = parser.getAttributeValue(null, "from");
		String text = "";
		final List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		// Children are read in order. A body gives the text; any other element becomes a row of
		// its attributes plus its inner text under "text", so an item element with id="3" and text
		// Prices gives {id=3, text=Prices}.
		while (parser.nextTag() == XmlPullParser.START_TAG) {
			if ("body".equals(parser.getName())) {
				text = parser.nextText();
			} else {
				HashMap<String, String> row = new HashMap<String, String>();
				for (int i = 0; i < parser.getAttributeCount(); i++) {
					row.put(parser.getAttributeName(i), parser.getAttributeValue(i));
				}
				row.put("text", parser.nextText());
				rows.add(row);
			}
		}
		final String body = text;
		KFLog.d("received " + line);
		// Everything below runs on the main thread, where robotMode, sessionId and the listeners
		// are used.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if ("iq".equals(element)) {
					IQListener listener;
					synchronized (iqListeners) {
						// Removing the listener means each request is answered once; a reply with
						// an unknown or repeated id is ignored.
						listener = iqListeners.remove(id);
					}
					if (listener != null) {
						listener.onResult(rows);
					}
				} else if ("presence".equals(element) && "chat".equals(type)) {
					// 已接入人工客服
					robotMode = false;
					// The visitor's later messages take this session through getSessionId.
					sessionId = session;
				} else if ("message".equals(element)) {
					KFChatEntity entity;
					// Robot answers have no session and carry the child rows as links. Other
					// messages update sessionId from their session attribute and take the agent
					// name from "from".
					if (KFChatEntity.TYPE_ROBOT.equals(type)) {
						entity = new KFChatEntity(id, null, body, KFChatEntity.TYPE_ROBOT, false);
						entity.setLinks(rows);
					} else {
						sessionId = session;
						entity = new KFChatEntity(id, session, body, kind, false);
						entity.setAgentName(from);
					}
					// With no listener set, for example after the chat screen is destroyed, the
					// message is dropped.
					if (messageListener != null) {
						messageListener.onMessage(entity);
					}
				}
			}
		});
	}
}

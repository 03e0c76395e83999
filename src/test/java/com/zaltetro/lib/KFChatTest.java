package com.zaltetro.lib;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cydarex.jyh.R;
import com.zaltetro.lib.ui.activity.KFCenterActivity;
import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.ui.activity.KFFAQDetailActivity;
import com.zaltetro.lib.ui.activity.KFLeaveMessageActivity;
import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.xmpp.XmppTag;
import com.zaltetro.standin.KFServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KFChatTest {

    private static KFServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new KFServer(0);
        System.setProperty("zaltetro.server.host", "127.0.0.1");
        System.setProperty("zaltetro.server.port", String.valueOf(server.getPort()));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    @Before
    public void agentOnline() {
        server.setAgentOnline(true);
    }

    @Test
    public void customerServiceOpensWithTheRobot() throws Exception {
        KFCenterActivity center = Robolectric.buildActivity(KFCenterActivity.class,
                new Intent().putExtra("workgroupname", "jyh")).setup().get();
        center.findViewById(R.id.zaltetro_center_onlinechat).performClick();
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(KFChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("jyh", next.getStringExtra("workgroupname"));

        KFChatActivity chat = Robolectric.buildActivity(KFChatActivity.class, next).setup().get();
        assertEquals(chat.getString(R.string.zaltetro_robot_get_default), lastMessage(chat).getContent());
        assertTrue(XmppTag.getInstance(chat).isRobotMode());
    }

    @Test
    public void robotAnswersAQuestion() throws Exception {
        final KFChatActivity chat = openChat();
        send(chat, "入金多久到账？");
        waitFor(() -> KFChatEntity.TYPE_ROBOT.equals(lastMessage(chat).getType()));
        assertEquals("交易日 9:00-16:00 的入金一般即时到账，其他时间在下一交易日到账。", lastMessage(chat).getContent());
    }

    @Test
    public void faqEntryOpensWithItsAnswers() throws Exception {
        KFCenterActivity center = Robolectric.buildActivity(KFCenterActivity.class).setup().get();
        final ListView hotFaq = (ListView) center.findViewById(R.id.zaltetro_center_hotfaq);
        waitFor(() -> hotFaq.getAdapter().getCount() == 2);
        hotFaq.getAdapter().getView(1, null, hotFaq).performClick();
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(KFFAQDetailActivity.class.getName(), next.getComponent().getClassName());

        KFFAQDetailActivity detail = Robolectric.buildActivity(KFFAQDetailActivity.class, next).setup().get();
        assertEquals("入金与出金", ((TextView) detail.findViewById(R.id.zaltetro_titlebar_title_textview)).getText().toString());
        final ListView items = (ListView) detail.findViewById(R.id.zaltetro_faq_section_item_listview);
        waitFor(() -> items.getAdapter() != null);
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("出金不收取手续费，银行可能另收跨行费用。", ((Map<?, ?>) items.getAdapter().getItem(1)).get("answer"));
    }

    @Test
    public void chatMessageReachesTheAgentAndTheReplyShows() throws Exception {
        final KFChatActivity chat = openChat();
        askUnanswerable(chat);
        clickLink(chat, "转人工客服");
        assertEquals(chat.getString(R.string.zaltetro_robot_is_routing_human_service), lastMessage(chat).getContent());
        waitFor(() -> XmppTag.getInstance(chat).getSessionId() != null);

        send(chat, "我要开户");
        assertEquals("我要开户", server.nextAgentMessage(5000));
        server.agentSay("您好，请提供您的手机号。");
        waitFor(() -> "您好，请提供您的手机号。".equals(lastMessage(chat).getContent()));
        assertEquals(XmppTag.getInstance(chat).getSessionId(), lastMessage(chat).getSessionid());
    }

    @Test
    public void noAgentOnlineOffersTheRobotAgain() throws Exception {
        server.setAgentOnline(false);
        final KFChatActivity chat = openChat();
        askUnanswerable(chat);
        clickLink(chat, "转人工客服");
        waitFor(() -> "当前没有客服在线。".equals(lastMessage(chat).getContent()));
        assertEquals(null, XmppTag.getInstance(chat).getSessionId());

        clickLink(chat, "继续咨询智能客服");
        assertEquals(chat.getString(R.string.zaltetro_robot_get_default), lastMessage(chat).getContent());
        assertTrue(XmppTag.getInstance(chat).isRobotMode());
    }

    @Test
    public void leftMessageReachesTheServer() throws Exception {
        KFChatActivity chat = openChat();
        askUnanswerable(chat);
        clickLink(chat, "给客服留言");
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(KFLeaveMessageActivity.class.getName(), next.getComponent().getClassName());

        KFLeaveMessageActivity leave = Robolectric.buildActivity(KFLeaveMessageActivity.class, next).setup().get();
        ((EditText) leave.findViewById(R.id.zaltetro_leavemsg_content_value)).setText("请回电 13800000000");
        leave.findViewById(R.id.zaltetro_leavemsg_submit_btn).performClick();
        assertTrue(leave.isFinishing());
        waitFor(() -> server.getLeftMessages().contains("请回电 13800000000"));
    }

    private static KFChatActivity openChat() {
        return Robolectric.buildActivity(KFChatActivity.class).setup().get();
    }

    private static void send(KFChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.zaltetro_inputbar_edittext)).setText(text);
        chat.findViewById(R.id.zaltetro_inputbar_send).performClick();
    }

    private static void askUnanswerable(final KFChatActivity chat) throws Exception {
        send(chat, "怎么开户？");
        waitFor(() -> KFChatEntity.TYPE_ROBOT.equals(lastMessage(chat).getType()));
        assertEquals("抱歉，暂时没有找到相关答案。", lastMessage(chat).getContent());
    }

    /** Clicks the link with this text in the last message, as a tap on it would. */
    private static void clickLink(KFChatActivity chat, String text) {
        ListView list = (ListView) chat.findViewById(R.id.zaltetro_message_content_listview);
        TextView content = (TextView) list.getAdapter().getView(list.getCount() - 1, null, list)
                .findViewById(R.id.zaltetro_message_item_content);
        Spanned spanned = (Spanned) content.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(text)) {
                span.onClick(content);
                return;
            }
        }
        throw new AssertionError("no link " + text + " in " + spanned);
    }

    private static KFChatEntity lastMessage(KFChatActivity chat) {
        ListView list = (ListView) chat.findViewById(R.id.zaltetro_message_content_listview);
        return (KFChatEntity) list.getAdapter().getItem(list.getCount() - 1);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }
}

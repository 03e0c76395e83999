/*
 * Drives the customer-service screens under Robolectric against a KFServer that is started once
 * for the class on the loopback address and reaches the screens through system properties. Each
 * test builds its activities directly and acts as a user would, tapping views and links inside
 * message text, and follows screen changes through the intents Robolectric records. Replies from
 * the server arrive asynchronously, so the tests poll with waitFor, which runs the main looper
 * between checks. The server keeps its state across tests, so agentOnline resets it before each
 * one.
 */
package com.zaltetro.lib;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cydarex.jyh.Finger;
import com.cydarex.jyh.R;
import com.zaltetro.lib.ui.activity.KFCenterActivity;
import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.ui.activity.KFFAQDetailActivity;
import com.zaltetro.lib.ui.activity.KFLeaveMessageActivity;
import com.zaltetro.lib.ui.activity.KFProfileActivity;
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
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics gives TextViews real text layout, which clickLink needs to find where a link
 * sits; the plain Application replaces the one the manifest names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class KFChatTest {

    /**
     * One server serves the whole class, so anything a test changes on it, such as agent
     * availability, carries over to later tests unless it is reset.
     */
    private static KFServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The port the server actually listens on is read back with getPort, so these properties
        // must be set after the server is built and before any activity is.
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
        // noAgentOnlineOffersTheRobotAgain switches the agent off; resetting here keeps the other
        // tests independent of run order.
        server.setAgentOnline(true);
    }

    @Test
    public void customerServiceOpensWithTheRobot() throws Exception {
        KFCenterActivity center = Robolectric.buildActivity(KFCenterActivity.class,
                new Intent().putExtra("workgroupname", "jyh")).setup().get();
        Finger.tap(center.findViewById(R.id.zaltetro_center_onlinechat));
        // getNextStartedActivity removes the intent it returns, so the next call sees the feedback
        // intent rather than this one again.
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(KFChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("jyh", next.getStringExtra("workgroupname"));
        Finger.tap(center.findViewById(R.id.zaltetro_center_feedback));
        Intent feedback = shadowOf(center).getNextStartedActivity();
        assertEquals(KFLeaveMessageActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("jyh", feedback.getStringExtra("workgroupname"));

        // The chat is built from the intent the center produced, so it receives the workgroupname
        // extra exactly as the real navigation would pass it.
        KFChatActivity chat = Robolectric.buildActivity(KFChatActivity.class, next).setup().get();
        assertEquals(chat.getString(R.string.zaltetro_robot_get_default), lastMessage(chat).getContent());
        assertTrue(XmppTag.getInstance(chat).isRobotMode());
    }

    @Test
    public void robotAnswersAQuestion() throws Exception {
        final KFChatActivity chat = openChat();
        // The wait keys on the message type, not its text, so a wrong robot answer fails in
        // assertEquals and shows the text it got.
        send(chat, "入金多久到账？");
        waitFor(() -> KFChatEntity.TYPE_ROBOT.equals(lastMessage(chat).getType()));
        assertEquals("交易日 9:00-16:00 的入金一般即时到账，其他时间在下一交易日到账。", lastMessage(chat).getContent());
    }

    @Test
    public void faqEntryOpensWithItsAnswers() throws Exception {
        KFCenterActivity center = Robolectric.buildActivity(KFCenterActivity.class).setup().get();
        final ListView hotFaq = (ListView) center.findViewById(R.id.zaltetro_center_hotfaq);
        // The hot FAQ list fills only after the server answers. Row 1 is the second of its two
        // entries, and its title is the one checked on the detail screen.
        waitFor(() -> hotFaq.getAdapter().getCount() == 2);
        Finger.tap(row(hotFaq, 1));
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(KFFAQDetailActivity.class.getName(), next.getComponent().getClassName());

        KFFAQDetailActivity detail = Robolectric.buildActivity(KFFAQDetailActivity.class, next).setup().get();
        assertEquals("入金与出金", ((TextView) detail.findViewById(R.id.zaltetro_titlebar_title_textview)).getText().toString());
        final ListView items = (ListView) detail.findViewById(R.id.zaltetro_faq_section_item_listview);
        // The detail screen sets its adapter only once the answers have arrived, so the count and
        // item checks must wait for it.
        waitFor(() -> items.getAdapter() != null);
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("出金不收取手续费，银行可能另收跨行费用。", ((Map<?, ?>) items.getAdapter().getItem(1)).get("answer"));
    }

    @Test
    public void chatMessageReachesTheAgentAndTheReplyShows() throws Exception {
        final KFChatActivity chat = openChat();
        // The robot must fail to answer first, because its not-found reply is the message that
        // carries the links clicked below.
        askUnanswerable(chat);
        clickLink(chat, "转人工客服");
        // The routing notice is already last when clickLink returns, because clickLink idles the
        // looper; the session id arrives later, hence the wait.
        assertEquals(chat.getString(R.string.zaltetro_robot_is_routing_human_service), lastMessage(chat).getContent());
        waitFor(() -> XmppTag.getInstance(chat).getSessionId() != null);

        send(chat, "我要开户");
        // Waits up to 5000 ms for the text to reach the agent's side of the server.
        assertEquals("我要开户", server.nextAgentMessage(5000));
        server.agentSay("您好，请提供您的手机号。");
        waitFor(() -> "您好，请提供您的手机号。".equals(lastMessage(chat).getContent()));
        // The agent's reply is tagged with the session the chat opened.
        assertEquals(XmppTag.getInstance(chat).getSessionId(), lastMessage(chat).getSessionid());
        // the agent's name above the reply opens the agent's profile
        ListView list = (ListView) chat.findViewById(R.id.zaltetro_message_content_listview);
        Finger.tap(row(list, list.getCount() - 1).findViewById(R.id.zaltetro_message_item_agentnickname));
        Intent profile = shadowOf(chat).getNextStartedActivity();
        assertEquals(KFProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("客服小安", profile.getStringExtra("agentname"));
    }

    @Test
    public void noAgentOnlineOffersTheRobotAgain() throws Exception {
        // Must be switched off before the chat opens, so that the request for a human agent meets
        // no one.
        server.setAgentOnline(false);
        final KFChatActivity chat = openChat();
        askUnanswerable(chat);
        clickLink(chat, "转人工客服");
        waitFor(() -> "当前没有客服在线。".equals(lastMessage(chat).getContent()));
        // With no agent online no session is opened, so the id stays null.
        assertEquals(null, XmppTag.getInstance(chat).getSessionId());

        // This link is offered in the no-agent message, which is now the last row.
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
        Finger.tap(leave.findViewById(R.id.zaltetro_leavemsg_submit_btn));
        // The screen finishes as soon as submit is tapped, before the server has the message, so
        // receipt is awaited separately.
        assertTrue(leave.isFinishing());
        waitFor(() -> server.getLeftMessages().contains("请回电 13800000000"));
    }

    /**
     * Opens a fresh chat with no intent extras, unlike the one reached from the center screen.
     */
    private static KFChatActivity openChat() {
        return Robolectric.buildActivity(KFChatActivity.class).setup().get();
    }

    private static void send(KFChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.zaltetro_inputbar_edittext)).setText(text);
        Finger.tap(chat.findViewById(R.id.zaltetro_inputbar_send));
    }

    /**
     * Asks a question the robot cannot answer and checks for the not-found reply, whose links the
     * callers then use.
     */
    private static void askUnanswerable(final KFChatActivity chat) throws Exception {
        send(chat, "怎么开户？");
        waitFor(() -> KFChatEntity.TYPE_ROBOT.equals(lastMessage(chat).getType()));
        assertEquals("抱歉，暂时没有找到相关答案。", lastMessage(chat).getContent());
    }

    /**
     * Taps the link with this text in the last message with a finger: on the middle of the link's
     * line, in the row the list shows.
     */
    private static void clickLink(KFChatActivity chat, String text) {
        ListView list = (ListView) chat.findViewById(R.id.zaltetro_message_content_listview);
        TextView content = (TextView) row(list, list.getCount() - 1).findViewById(R.id.zaltetro_message_item_content);
        Spanned spanned = (Spanned) content.getText();
        // Takes the first clickable span whose covered text equals the wanted text exactly; a link
        // that only contains the text does not match.
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            int start = spanned.getSpanStart(span);
            int end = spanned.getSpanEnd(span);
            if (spanned.subSequence(start, end).toString().equals(text)) {
                Layout layout = content.getLayout();
                int line = layout.getLineForOffset(start);
                int[] at = new int[2];
                content.getLocationInWindow(at);
                // If the link wraps onto the next line, only the part on its first line is used:
                // from its start to the right edge of that line. A link from x 40 to 120 on one
                // line gives a midpoint of 80.
                float right = layout.getLineForOffset(end) == line ? layout.getPrimaryHorizontal(end) : layout.getLineRight(line);
                // Window coordinates: where the TextView sits in the window, plus its left
                // padding, plus the link's horizontal midpoint within the layout.
                float x = at[0] + content.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(start) + right) / 2;
                float y = at[1] + content.getTotalPaddingTop()
                        + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
                Rect seen = new Rect();
                // Fails with a clear message when the link is clipped or scrolled out of view,
                // instead of letting the tap land somewhere else without notice.
                assertTrue("the link " + text + " is not on screen",
                        content.getGlobalVisibleRect(seen) && seen.contains((int) x, (int) y));
                // The events go in at the root view, so the list and its row handle the touch on
                // the way down, as they would for a real finger.
                View window = content.getRootView();
                long time = SystemClock.uptimeMillis();
                // Down and up at the same point 50 ms apart, well inside the long-press timeout,
                // so the pair counts as a tap.
                window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
                window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
                // Runs what the click posted, so callers can check the result right after the call
                // returns.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no link " + text + " in " + spanned);
    }

    /** The row of the list at position, scrolled into sight as a finger would. */
    private static View row(ListView list, int position) {
        // The first idle lets pending adapter changes lay out, setSelection scrolls the row into
        // view, and the second idle runs the layout pass that places it.
        shadowOf(Looper.getMainLooper()).idle();
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Children are indexed from the first visible row: position 12 with row 9 first on screen
        // is child 3.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("the list shows no row " + position, row);
        return row;
    }

    private static KFChatEntity lastMessage(KFChatActivity chat) {
        ListView list = (ListView) chat.findViewById(R.id.zaltetro_message_content_listview);
        // The newest message is the adapter's last item.
        return (KFChatEntity) list.getAdapter().getItem(list.getCount() - 1);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Checks first, then sleeps 10 ms and runs the main looper before each new check, at most
        // 500 times, which gives roughly five seconds.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a timeout fails with a plain AssertionError.
        assertTrue(condition.call());
    }
}

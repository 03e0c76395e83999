/*
 * Turns a notification's jump target into an Intent or a back-stack PendingIntent for the screen
 * it names, and reports notices as read. Stored notifications go through createJumpIntent, which
 * parses the extension JSON and, for unread ones, adds a "notification_id" extra. The activity
 * that opens then calls markNotificationRead, which takes that extra off and passes the id to
 * markNoticeRead for the server. Pushed messages go through setContentIntentFor, which picks a
 * PendingIntent builder by jump type; each builder ends in buildPendingIntent.
 */
package com.cydarex.jyh.helper;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.log.AppLogger;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.account.more.MyWebView;
import com.cydarex.jyh.GTMessageInfo;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.common.database.NotificationDao;
import com.cydarex.jyh.domain.Notification;
import com.cydarex.jyh.domain.UpdateNoticeReadRes;
import com.cydarex.jyh.domain.UserNotificationsRes;
import com.cydarex.jyh.ui.MessageDetailActivity;
import com.cydarex.jyh.ui.home.declaration.SystemNoticeDetailActivity;
import com.cydarex.jyh.ui.project.detail.ProjectDetailActivity;

public class NotificationHelper {
    /**
     * Meant for an activity opened from createJumpIntent; an intent without the "notification_id"
     * extra makes this do nothing beyond logging.
     */
    public static void markNotificationRead(Activity activity) {
        Intent intent = activity.getIntent();
        String noticeId = intent.getStringExtra("notification_id");
        AppLogger.logFormat("markReadIfRequired", noticeId, activity);

        if (noticeId != null) {
            // The extra is removed before the request, so a later call on the same intent finds no
            // id and does not report the notice a second time.
            intent.removeExtra("notification_id");
            markNoticeRead(noticeId);
        }
    }

    public static void markNoticeRead(final String noticeId) {
        ApiRequests.updateNoticeRead(noticeId,
                new ApiCallback<UpdateNoticeReadRes>() {
                    @Override
                    public void ok(@NonNull UpdateNoticeReadRes result) {
                        // The local row is marked "READED" for the logged-in member only inside
                        // ok, so the stored status changes only when the server call reaches that
                        // callback.
                        NotificationDao.updateOperateStatus(noticeId, AccountManager.getMemberId(), "READED");
                    }
                });
    }

    /**
     * Returns null in each of these cases: there is no extension, or it fails to parse, or the
     * jump type is missing or not one of the five handled here, or the field the matched case
     * needs is empty.
     */
    public static Intent createJumpIntent(Context context, Notification notification) {
        Intent intent = null;
        if (notification.extension != null) {
            try {
                // A malformed extension throws JsonSyntaxException, which is caught below and
                // leaves intent null.
                UserNotificationsRes.Tra tra = notification.parseExtension();
                GTMessageInfo info = tra == null ? null : tra.transmission;
                if (info != null && info.jump_type != null) {
                    switch (info.jump_type) {
                        case NOTICE_DETAIL:
                            // NOTICE_DETAIL needs a non-empty title in the parsed info, and takes
                            // both the notice id and the title from that info.
                            intent = TextUtils.isEmpty(info.title) ? null
                                    : new Intent(context, SystemNoticeDetailActivity.class);
                            if (intent != null) {
                                intent.putExtra("notice_id", info.notice_id);
                                intent.putExtra("message_title", info.title);
                            }
                            break;
                        case MESSAGE_DETAIL:
                            // The check is on the notification's own content, but null is passed
                            // as content, with the notice id from the info and the title from the
                            // notification.
                            intent = TextUtils.isEmpty(notification.content) ? null
                                    : createMessageDetailIntent(context, info.notice_id, notification.title, null);
                            break;
                        // In this case and the two after it, jump_id serves as the project uid,
                        // the user uid or the URL.
                        case SINGLE_PLAN:
                            intent = TextUtils.isEmpty(info.jump_id) ? null
                                    : createSinglePlanIntent(context, info.jump_id);
                            break;
                        case SINGLE_USER:
                            intent = TextUtils.isEmpty(info.jump_id) ? null
                                    : createSingleUserIntent(context, info.jump_id);
                            break;
                        case URL:
                            intent = TextUtils.isEmpty(info.jump_id) ? null
                                    : createWebIntent(context, info.jump_id);
                            break;
                        default:
                            break;
                    }
                }
            } catch (JsonSyntaxException ignored) {
            }
        }
        // Only notifications whose status is "UN_READ" carry the id, so opening one whose status
        // is "READED" never leads markNotificationRead to call the server.
        if (intent != null && "UN_READ".equals(notification.operateStatus)) {
            intent.putExtra("notification_id", notification.noticeId);
        }
        return intent;
    }

    public static Intent createWebIntent(Context context, String orderUrl) {
        // Sets the same extras as createWebPendingIntent: the URL under "orderUrl" and "hide_bar"
        // set to true.
        Intent intent = new Intent(context, MyWebView.class);
        intent.putExtra("orderUrl", orderUrl);
        intent.putExtra("hide_bar", true);
        return intent;
    }

    public static Intent createMessageDetailIntent(Context context, String noticeId, String title, String content) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("notice_id", noticeId);
        intent.putExtra("message_title", title);
        intent.putExtra("message_detail", content);
        return intent;
    }

    /**
     * The context is not used; IntentFactory builds the intent from the uid alone, as it does in
     * createSinglePlanIntent.
     */
    public static Intent createSingleUserIntent(Context context, String uid) {
        return IntentFactory.createManagerDetailIntent(uid);
    }

    public static Intent createSinglePlanIntent(Context context, String projectUid) {
        return IntentFactory.createProjectDetailPublicIntent(projectUid);
    }

    public static PendingIntent createPlanPendingIntent(Context context, String jumpId) {
        Intent intent = IntentFactory.createProjectDetailPublicIntent(jumpId);
        return buildPendingIntent(context, intent, ProjectDetailActivity.class);
    }

    /**
     * Each PendingIntent built here gets its own request code, so a newer notification does not
     * replace the extras of an older one that is still showing, and each opens its own target.
     */
    public static PendingIntent buildPendingIntent(Context context, Intent targetIntent, Class<? extends Activity> parentStack) {
        // addParentStack puts the parent activities declared for parentStack beneath the target,
        // so pressing back from the opened screen walks through those parents.
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addParentStack(parentStack);
        builder.addNextIntent(targetIntent);
        // With FLAG_UPDATE_CURRENT, a PendingIntent matching an existing one keeps that one and
        // replaces its extras with the new intent's.
        return builder.getPendingIntent((int) System.currentTimeMillis(),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent createUserPendingIntent(Context context, String jumpId) {
        Intent intent = IntentFactory.createManagerDetailIntent(jumpId);
        return buildPendingIntent(context, intent, MessageDetailActivity.class);
    }

    public static PendingIntent createMessagePendingIntent(Context context, String title, String noticeId) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("message_title", title);
        intent.putExtra("notice_id", noticeId);
        return buildPendingIntent(context, intent, MessageDetailActivity.class);
    }

    private static PendingIntent createWebPendingIntent(Context context, String orderUrl) {
        Intent intent = new Intent(context, MyWebView.class);
        intent.putExtra("orderUrl", orderUrl);
        intent.putExtra("hide_bar", true);
        return buildPendingIntent(context, intent, MyWebView.class);
    }

    /**
     * Returns whether the message is handled, which can be true even when no content intent was
     * set; a null jump_type returns false.
     */
    public static boolean setContentIntentFor(Context context, GTMessageInfo messageInfo, NotificationCompat.Builder builder) {
        boolean handled = false;
        if (messageInfo.jump_type != null) {
            switch (messageInfo.jump_type) {
                case MESSAGE_DETAIL:
                    // A message counts for this user when member_id is null, equals "all" in any
                    // letter case, or equals the logged-in member id; for example "ALL" passes.
                    handled = messageInfo.member_id == null
                            || "all".equalsIgnoreCase(messageInfo.member_id)
                            || TextUtils.equals(AccountManager.getMemberId(), messageInfo.member_id);
                    // The PendingIntent is attached only when text is non-empty, so a handled
                    // message with empty text returns true with no content intent.
                    if (handled && !TextUtils.isEmpty(messageInfo.text)) {
                        builder.setContentIntent(createMessagePendingIntent(context,
                                messageInfo.title, messageInfo.notice_id));
                    }
                    break;
                case SINGLE_USER:
                    handled = !TextUtils.isEmpty(messageInfo.jump_id);
                    if (handled) {
                        builder.setContentIntent(createUserPendingIntent(context, messageInfo.jump_id));
                    }
                    break;
                case URL:
                    handled = !TextUtils.isEmpty(messageInfo.jump_id);
                    if (handled) {
                        builder.setContentIntent(createWebPendingIntent(context, messageInfo.jump_id));
                    }
                    break;
                case SINGLE_PLAN:
                    handled = !TextUtils.isEmpty(messageInfo.jump_id);
                    if (handled) {
                        builder.setContentIntent(createPlanPendingIntent(context, messageInfo.jump_id));
                    }
                    break;
                default:
                    // Any other jump type counts as handled when it has a title, but gets no
                    // content intent from this method.
                    handled = !TextUtils.isEmpty(messageInfo.title);
                    break;
            }
        }
        return handled;
    }
}

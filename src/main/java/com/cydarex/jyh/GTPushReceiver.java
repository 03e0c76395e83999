/*
 * Receives push-SDK broadcasts, turns payload messages into system notifications, and uploads the
 * SDK client id to the app's server. onReceive switches on the bundle's action. For a payload it
 * decodes the bytes as JSON into GTMessageInfo and passes the result to showNotification; for a
 * client id it only logs. registerPushClient is a static entry point that reads the current client
 * id and, if there is one, sends it with the tag GT_ANDROID through ApiRequests.pushDeviceInfo,
 * logging the outcome.
 */
package com.cydarex.jyh;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.igexin.sdk.PushManager;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.log.AppLogger;
import com.valnolor.cpb.domain.EmptyRes;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.helper.NotificationHelper;

public class GTPushReceiver extends BroadcastReceiver {

    public GTPushReceiver() {

    }

    /**
     * 注册推送clientid
     */
    public static void registerPushClient(Context context) {
        // Nothing is uploaded while the SDK has no client id yet, whether null or empty.
        String clientId = PushManager.getInstance().getClientid(context);
        if (!TextUtils.isEmpty(clientId)) {
            uploadClientId(clientId);
        }
    }

    private static void uploadClientId(final String clientId) {
        // The outcome is only logged; a failure is not retried here.
        ApiRequests.pushDeviceInfo(new ApiCallback<EmptyRes>() {
            @Override public void ok(@NonNull EmptyRes emptyRes) {
                AppLogger.info("GT_PushReceiver", "clientId is Registered,This is " + clientId);
            }

            @Override public void onError(Exception e) {
                AppLogger.error("GT_PushReceiver", "clientId is err " + e.getMessage());
            }
        }, clientId, "GT_ANDROID");
    }

    @Override public void onReceive(Context context, Intent intent) {
        // Broadcasts without extras are ignored; getInt gives 0 for a missing action, which falls
        // to default.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            AppLogger.info("GT_PushReceiver", "onReceive() action=" + bundle.getInt("action"));
            switch (bundle.getInt("action")) {
                case 10001:
                    // 获取透传数据
                    bundle.getString("taskid");
                    bundle.getString("messageid");

                    byte[] payload = bundle.getByteArray("payload");
                    if (payload != null) {
                        // new String(payload) decodes with the platform default charset.
                        String data = new String(payload);
                        // fixData, with CR, LF and spaces removed, is only logged; Gson parses the
                        // original data.
                        final String fixData = data.replaceAll("\\r|\\n| ", "");
                        Log.d("GT_PushReceiver", "Got Payload:" + fixData);
                        Gson gson = new Gson();
                        try {
                            // Malformed JSON is logged and no notification is shown; an empty
                            // payload makes fromJson return null, which showNotification ignores.
                            GTMessageInfo info = gson.fromJson(data, GTMessageInfo.class);
                            showNotification(context, info);
                        } catch (JsonSyntaxException e) {
                            AppLogger.logThrowable(e);
                        }
                    }
                    break;
                case 10002:
                    // 获取ClientID(CID)
                    String cid = bundle.getString("clientid");
                    AppLogger.info("GT_PushReceiver", "Got ClientID:" + cid);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds an auto-cancelling notification with default lights and the app icons, and adds
     * info's title and text when they are present.
     */
    private void showNotification(Context context, GTMessageInfo info) {
        if (info != null) {
            // Messages with any other msgVer are dropped without a notification.
            if (TextUtils.isEmpty(info.msgVer) || "2.2.0".equals(info.msgVer)) {
                NotificationManager notificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.icon_app_alpha)
                        .setLargeIcon(ResourceUtils.drawableToBitmap(
                                        ResourceUtils.getDrawable(context, R.drawable.ic_launcher)))
                        .setAutoCancel(true).setDefaults(Notification.DEFAULT_LIGHTS);
                // 设置标题
                if (!TextUtils.isEmpty(info.title)) {
                    builder.setContentTitle(info.title);
                    builder.setTicker(info.title);
                }
                // 设置内容
                if (!TextUtils.isEmpty(info.text)) {
                    // Long text is shortened in the collapsed view and shown in full when
                    // expanded. Example: a 12-character text shows its first 8 characters plus
                    // "...", while a 10-character text is shown whole.
                    if (info.text.length() > 10) {
                        builder.setContentText(info.text.substring(0, 8) + "...");
                        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(info.text));
                    } else {
                        builder.setContentText(info.text);
                    }
                }

                // NotificationHelper is given info and the builder; the notification is posted
                // only when it returns true.
                boolean result = NotificationHelper.setContentIntentFor(context, info, builder);

                if (result) {
                    // noticeId is the notification id, so a later message with the same noticeId
                    // replaces the earlier notification.
                    notificationManager.notify(info.noticeId, builder.build());
                }
            }
        }
    }
}

/*
 * Stores and reads per-member notifications in the message_mine table of the database behind
 * MessageDbHelper. Saving inserts or replaces a batch inside one transaction with a precompiled
 * statement. Querying maps every row of one member back to Notification objects. Updating changes
 * one notification's operate status. All three share one static connection through a
 * reference-counted open/close pair, each closing in a finally block, so the connection is closed
 * only when no caller holds it.
 */
package com.cydarex.jyh.common.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.valnolor.comm.log.AppLogger;
import com.valnolor.cpb.account.message.MessageDbHelper;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.IoUtils;
import com.cydarex.jyh.domain.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Notification dao for operate local db.
 *
 */
public class NotificationDao {

    /**
     * Counts callers between openDatabase and closeDatabase; the connection lives while it is
     * above zero.
     */
    private final static AtomicInteger openCount = new AtomicInteger(0);
    private static SQLiteOpenHelper dbHelper = MessageDbHelper.getInstance();
    private static SQLiteDatabase database;

    /**
     * save notifications of a member; notifications without an id are skipped.
     */
    public static void saveNotifications(List<Notification> notifications, String memberId) {
        // An empty member id skips the whole save, so no row is stored without an owner.
        if (!TextUtils.isEmpty(memberId)) {
            SQLiteDatabase sqLiteDatabase = openDatabase();
            try {
                // Begun even for an empty list, so an empty batch simply commits with no writes.
                sqLiteDatabase.beginTransaction();
                if (!CollectionUtils.isEmpty(notifications)) {
                    // Compiled once and rebound for each notification; a row that conflicts with
                    // an existing key replaces it.
                    SQLiteStatement sqLiteStatement = sqLiteDatabase
                            .compileStatement("INSERT OR REPLACE INTO message_mine (id, member_id, title, content, extension, gmt_create, send_type, operate_status) VALUES (?,?,?,?,?,?,?,?);");
                    for (Notification notification : notifications) {
                        if (!TextUtils.isEmpty(notification.noticeId)) {
                            // Needed because bindNullableString leaves null fields unbound:
                            // without clearing, a null title would reuse the previous
                            // notification's title.
                            sqLiteStatement.clearBindings();
                            sqLiteStatement.bindString(1, notification.noticeId);
                            sqLiteStatement.bindString(2, memberId);
                            bindNullableString(sqLiteStatement, notification.title, 3);
                            bindNullableString(sqLiteStatement, notification.content, 4);
                            bindNullableString(sqLiteStatement, notification.extension, 5);
                            sqLiteStatement.bindLong(6, notification.gmtCreate);
                            bindNullableString(sqLiteStatement, notification.sendType, 7);
                            bindNullableString(sqLiteStatement, notification.operateStatus, 8);
                            sqLiteStatement.executeInsert();
                        }
                    }
                }
                // Reached only if every insert succeeded; a SQLiteException skips it, so
                // endTransaction rolls the batch back and the error is only logged.
                sqLiteDatabase.setTransactionSuccessful();
            } catch (SQLiteException e) {
                AppLogger.logThrowable(e);
            } finally {
                sqLiteDatabase.endTransaction();
                closeDatabase();
            }
        }
    }

    /**
     * A null value leaves the slot unbound, which SQLite stores as NULL; this holds only because
     * bindings are cleared before each row.
     */
    private static void bindNullableString(SQLiteStatement sqLiteStatement, String value, int pos) {
        if (value != null) {
            sqLiteStatement.bindString(pos, value);
        }
    }

    /**
     * query notifications by member id.
     */
    public static List<Notification> queryNotifications(String memberId) {
        Cursor queryCursor = null;
        SQLiteDatabase sqLiteDatabase = openDatabase();
        // Stays null only if the query throws; the exception then propagates after the finally
        // block closes the cursor and releases the connection.
        List<Notification> notifications = null;
        try {
            queryCursor = NBSSQLiteInstrumentation.query(sqLiteDatabase, "message_mine", new String[]{"id", "gmt_create", "title", "content",
                    "send_type", "extension", "operate_status"}, "member_id=?", new String[]{memberId}, null, null, null);
            notifications = new ArrayList<>();
            // Indices are resolved once by name, so the projection order above can change freely.
            int idIdx = queryCursor.getColumnIndex("id");
            int gmtCreateIdx = queryCursor.getColumnIndex("gmt_create");
            int titleIdx = queryCursor.getColumnIndex("title");
            int contentIdx = queryCursor.getColumnIndex("content");
            int sendTypeIdx = queryCursor.getColumnIndex("send_type");
            int extensionIdx = queryCursor.getColumnIndex("extension");
            int operateStatusIdx = queryCursor.getColumnIndex("operate_status");
            while (queryCursor.moveToNext()) {
                Notification notification = new Notification();
                notification.noticeId = queryCursor.getString(idIdx);
                notification.gmtCreate = queryCursor.getLong(gmtCreateIdx);
                notification.title = queryCursor.getString(titleIdx);
                notification.content = queryCursor.getString(contentIdx);
                notification.sendType = queryCursor.getString(sendTypeIdx);
                notification.extension = queryCursor.getString(extensionIdx);
                notification.operateStatus = queryCursor.getString(operateStatusIdx);
                notifications.add(notification);
            }
        } finally {
            IoUtils.closeCursor(queryCursor);
            closeDatabase();
        }
        return notifications;
    }

    /**
     * open db, counting the callers that share it.
     */
    private synchronized static SQLiteDatabase openDatabase() {
        // Only the first caller opens the connection; later callers get the same object until the
        // count returns to zero.
        if (openCount.incrementAndGet() == 1) {
            database = dbHelper.getWritableDatabase();
        }
        return database;
    }

    /**
     * close db once the last caller is done.
     */
    private synchronized static void closeDatabase() {
        if (openCount.decrementAndGet() == 0) {
            // Closes the database object itself rather than the helper; clearing the field makes
            // the next first caller reopen it.
            database.close();
            database = null;
        }
    }

    /**
     * update operate status.
     */
    public static void updateOperateStatus(String noticeId, String memberId, String operateStatus) {
        // Both ids must be non-empty; the WHERE clause matches id and member_id together, so only
        // that member's row changes.
        if (!TextUtils.isEmpty(noticeId) && !TextUtils.isEmpty(memberId)) {
            SQLiteDatabase sqLiteDatabase = openDatabase();
            try {
                ContentValues contentValues = new ContentValues();
                // A null operateStatus is put as null and clears the column.
                contentValues.put("operate_status", operateStatus);
                NBSSQLiteInstrumentation.update(sqLiteDatabase, "message_mine", contentValues, "id=? AND member_id=?",
                        new String[]{noticeId, memberId});
            } catch (SQLiteException e) {
                AppLogger.logThrowable(e);
            } finally {
                closeDatabase();
            }
        }
    }

}

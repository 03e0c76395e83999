/*
 * Opens the message database at schema version 3, which holds one message_mine table keyed by
 * message id and member id together. getInstance builds a single shared helper on the application
 * context the first time it is called, using double-checked locking on a volatile field.
 */
package com.valnolor.cpb.account.message;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.valnolor.cpb.account.AccountManager;
import com.cydarex.jyh.helper.AppInitHelper;

public class MessageDbHelper extends SQLiteOpenHelper {
    private static volatile MessageDbHelper instance;

    public MessageDbHelper(Context context) {
        super(context, "message.db", (SQLiteDatabase.CursorFactory) null, 3);
    }

    public static MessageDbHelper getInstance() {
        if (instance == null) {
            synchronized (MessageDbHelper.class) {
                if (instance == null) {
                    instance = new MessageDbHelper(AppInitHelper.getAppContext());
                }
            }
        }
        return instance;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase database) {
        // Both branches run the same statement, and a non-null database takes the
        // NBSSQLiteInstrumentation branch; IF NOT EXISTS lets recreateTable call this again
        // without an error.
        if (!(database instanceof SQLiteDatabase)) {
            database.execSQL("CREATE TABLE IF NOT EXISTS message_mine(id TEXT NOT NULL, member_id TEXT NOT NULL, gmt_create INTEGER, title TEXT, content TEXT, send_type TEXT, extension TEXT, operate_status TEXT, PRIMARY KEY (id, member_id));\n");
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) database, "CREATE TABLE IF NOT EXISTS message_mine(id TEXT NOT NULL, member_id TEXT NOT NULL, gmt_create INTEGER, title TEXT, content TEXT, send_type TEXT, extension TEXT, operate_status TEXT, PRIMARY KEY (id, member_id));\n");
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Going from 1 to 2 adds a column and keeps the rows; any upgrade whose target is 3 drops
        // the table, so stored messages are lost.
        if (oldVersion == 1 && newVersion == 2) {
            addMemberIdColumn(db);
        } else if (3 == newVersion) {
            recreateTable(db);
        }
    }

    private void recreateTable(SQLiteDatabase db) {
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS message_mine");
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db, "DROP TABLE IF EXISTS message_mine");
        }
        // Rebuilds the table empty, with the current schema.
        onCreate(db);
    }

    private void addMemberIdColumn(SQLiteDatabase db) {
        // The new column's default is the member id read at upgrade time, joined into the
        // statement text.
        String AddMemberId = "ALTER TABLE message_mine ADD memberId TEXT DEFAULT " + AccountManager.getMemberId();
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(AddMemberId);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db, AddMemberId);
        }
    }
}

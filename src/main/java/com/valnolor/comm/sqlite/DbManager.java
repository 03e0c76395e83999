/*
 * Lazily builds one shared manager that opens "cpb.db" at schema version 2 through TableDbHelper
 * and keeps a readable and a writable handle. Table classes fetch both handles from this manager.
 */
package com.valnolor.comm.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbManager {

    private static DbManager instance;

    private SQLiteDatabase readableDb;

    private SQLiteDatabase writableDb;

    private TableDbHelper helper;

    private DbManager(Context context) {
        // =========默认数据库构造函数=============
        openDatabases(context);
    }

    public static DbManager getInstance(Context context) {
        // Only the first caller's context is used. Later contexts are ignored.
        if (instance == null) {
            instance = new DbManager(context);
        }
        return instance;
    }

    private void openDatabases(Context context) {
        // Raising the version makes SQLiteOpenHelper call onUpgrade, which reruns the table
        // creation.
        helper = new TableDbHelper(context, "cpb.db", 2);
        readableDb = helper.getReadableDatabase();
        writableDb = helper.getWritableDatabase();
    }

    public SQLiteDatabase getReadableDb() {
        return readableDb;
    }

    public SQLiteDatabase getWritableDb() {
        return writableDb;
    }

}

/*
 * Wraps one SQLite database for subclasses with synchronized helpers that insert, update, query,
 * count, trim and delete rows of a named table. Both database handles come from the DbManager
 * singleton when the object is built, and the helpers read through one handle and write through
 * the other. trimRows and queryValue order by an "id" column, so the tables they touch need one.
 * Methods that return a Cursor leave closing it to the caller, while the rest close their own
 * cursors. Each method locks on its own instance, so two subclass objects do not block each other.
 */
package com.valnolor.comm.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.cydarex.jyh.common.settings.AppSettings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * sqlite表封装
 * 
 */
class BaseSqliteTable {

    /**
     * 用户key的前多少位
     */
    protected String keyPrefix = "";

    /**
     * Taken from DbManager in the constructor and used by the query, update and count helpers.
     */
    private SQLiteDatabase readDb;

    /**
     * Used by insertRow, trimRows and deleteWhere.
     */
    private SQLiteDatabase writeDb;

    protected BaseSqliteTable(Context context) {
        DbManager manager = DbManager.getInstance(context);
        readDb = manager.getReadableDb();
        writeDb = manager.getWritableDb();
        // keyPrefix keeps the first 160 characters only when the stored value has at least 160;
        // otherwise it stays "".
        String currentUserId = AppSettings.getInstance().encInfo.get();
        if (currentUserId != null && currentUserId.length() >= 160) {
            keyPrefix = currentUserId.substring(0, 160);
        }

    }

    /**
     * 根据keyValues中的键值对更新表中数据，支持多键更新
     * 
     * @param keyValues
     *            查询额键值对
     * @param table
     *            表名
     */
    protected synchronized int updateRows(String table, ContentValues values,
            LinkedHashMap<String, String> keyValues) {

        // Also serves as the next free index in selectionArgs, so arguments line up with the "?"
        // placeholders in map order.
        int count = 0;
        String[] selectionArgs = new String[keyValues.size()];
        StringBuilder selection = new StringBuilder("");

        for (Map.Entry<String, String> entry : keyValues.entrySet()) {
            String k = entry.getKey();
            String v = entry.getValue();
            // Keys {a, b} build "a=? and b=? and ".
            selection.append(k).append("=? and ");
            selectionArgs[count++] = v;
        }
        // Drops the trailing " and " (5 characters), giving "a=? and b=?". An empty map leaves the
        // selection as "".
        if (selection.length() >= 5) {
            selection.delete(selection.length() - 5, selection.length());
        }

        // Returns the row count that the update call reports.
        return NBSSQLiteInstrumentation.update((SQLiteDatabase) readDb, table, values,
                selection.toString(), selectionArgs);

    }

    /**
     * 根据查询条件查询所有列的值。 指定多个查询条件，条件之间为“and”逻辑交集
     * 
     * @param table
     *            表名
     * @param selection
     *            查询条件
     * @param selectionArgs
     *            查询条件对应的值
     */
    protected synchronized Cursor queryRows(String table, String selection, String[] selectionArgs) {

        Cursor query = null;
        // Without arguments the selection text is ignored and the whole table comes back.
        if (selectionArgs == null || selectionArgs.length == 0) {

            query = NBSSQLiteInstrumentation.query((SQLiteDatabase) readDb, table, null, null, null, "", "",
                    null, "");

        } else {
            query = NBSSQLiteInstrumentation.query((SQLiteDatabase) readDb, table, null, selection,
                    selectionArgs, "", "", null, "");

        }

        return query;
    }

    /**
     * Reads one column from the lowest-id row and returns "0" when the table has no rows.
     */
    protected synchronized String queryValue(String column, String table) {
        Cursor cursor = NBSSQLiteInstrumentation.query((SQLiteDatabase) readDb, table, new String[]{column}, null, null,"",
                "", "id asc", "1");
        // On a fresh cursor, moveToNext moves to the first row, if there is one.
        if (cursor.moveToNext()) {
           String value = cursor.getString(cursor.getColumnIndex(column));
           cursor.close();
           return value;
        } else {
            cursor.close();
            return "0";         
        }
    }

    /**
     * 按id升序删除最前面的limit条记录
     * 
     * @param table
     *            表名
     * @param limit
     *            删除多少条
     */
    protected synchronized void trimRows(String table, int limit) {

        // Ids are gathered and the cursor is closed before any delete runs.
        ArrayList<Integer> ids = new ArrayList<Integer>();
        // limit becomes the SQL LIMIT text, so 1 gives "1" and selects only the single lowest id.
        Cursor localCursor = NBSSQLiteInstrumentation.query((SQLiteDatabase) readDb, table, null, null, null, "", "",
                "id asc", limit + "");
        while (localCursor.moveToNext()) {
            ids.add(localCursor.getInt(localCursor.getColumnIndex("id")));
        }
        localCursor.close();
        // Runs every delete inside one transaction, so they commit together.
        writeDb.beginTransaction();
        for (int id : ids) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) writeDb,"delete from " + table + " where id =" + id);
        }
        writeDb.setTransactionSuccessful();
        writeDb.endTransaction();
    }

    /**
     * 插入一条记录
     * 
     * @param map
     *            数据
     * @param tablename
     *            表名
     */
    protected synchronized long insertRow(LinkedHashMap<String, String> map, String tablename) {
        // Every value is stored as a string, whatever the column type.
        ContentValues localContentValues = new ContentValues();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            localContentValues.put(key, value);
        }

        // Returns the row id that the insert call reports.
        return NBSSQLiteInstrumentation.insert((SQLiteDatabase) writeDb, tablename, null, localContentValues);

    }

    /**
     * 根据列名/值，删除表中数据
     * 
     * @param tablename
     *            表名
     * @param key
     *            列名
     * @param value
     *            列对应的值
     */
    protected synchronized void deleteWhere(String tablename, String key, String value) {

        // The value is bound as an argument, but the table and column names are joined into the
        // SQL text, so they must be real names.
        writeDb.execSQL("delete from " + tablename + " where " + key + "=?", new Object[]{value});

    }

    protected synchronized long countRows(String table) {

        long count = 0;
        Cursor cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) readDb, "select count(*) from " + table,
                null);
        // count(*) yields a single row, and the loop keeps its value. The count stays 0 if no row
        // comes back.
        while (cursor.moveToNext()) {
            count = cursor.getLong(0);
        }
        cursor.close();

        return count;
    }

    /**
     * 降序查询
     */
    protected synchronized Cursor queryOrderedDesc(String tablename, String[] columns, String[] selectionkey,
            String[] selectionArgs, String limit, String orderedby) {
        Cursor localCursor = null;
        // A null table name returns a null cursor.
        if (tablename != null) {
            String selection = null;

            String[] selectionArg = null;
            // A filter applies only when both arrays are non-empty. Keys and arguments pair up by
            // position.
            if (selectionkey != null && selectionArgs != null && selectionArgs.length != 0
                    && selectionkey.length != 0) {
                String localStringBuilder = "";
                int length = selectionkey.length;
                for (int i = 0; i < length; i++) {
                    // Keys {a, b} give "a=? and b=? and ". Cutting at the last "and" leaves "a=?
                    // and b=? ".
                    localStringBuilder = localStringBuilder + selectionkey[i] + "=" + "?" + " and ";
                }
                selection = localStringBuilder.substring(0, localStringBuilder.lastIndexOf("and"));
                selectionArg = selectionArgs;
            }
            // " desc" is appended, so orderedby must be a plain column, for example "server_time"
            // becomes "server_time desc".
            localCursor = NBSSQLiteInstrumentation.query((SQLiteDatabase) readDb, tablename, columns, selection, selectionArg, "", "", orderedby
                    + " desc", limit);
        }
        return localCursor;
    }
}

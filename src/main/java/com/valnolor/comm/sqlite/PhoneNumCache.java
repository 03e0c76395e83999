/*
 * Caches phone numbers with an image URL and a server time in "phone_num_cache". savePhoneNum
 * inserts a number only if it is not already listed and then always rewrites that number's time
 * and URL through updatePhoneRecord. After an insert, trimToLimit removes the lowest-id row once
 * the table holds more than two rows. getPhoneNums and queryAll list numbers by server_time,
 * newest first, and getInstance lazily keeps one shared instance.
 */
package com.valnolor.comm.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class PhoneNumCache extends BaseSqliteTable {

    private static PhoneNumCache instance;

    public String tableName = "phone_num_cache";

    public String phoneColumn = "phone_num";

    public String imageUrlColumn = "imageurl";

    public String timeColumn = "server_time";

    public PhoneNumCache(Context context) {
        super(context);
    }

    public void savePhoneNum(String phoneNum, String imageUrl, String time) {
        // A null number is ignored entirely.
        if (phoneNum != null) {
            // Reads the whole table on every save to check for a duplicate.
            if (!getPhoneNums().contains(phoneNum)) {
                LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                map.put(phoneColumn, phoneNum);
                map.put(imageUrlColumn, imageUrl);
                map.put(timeColumn, time);
                insertRow(map, tableName);
                trimToLimit();
            }
            // For a number already cached, this refreshes its time and URL. After a fresh insert,
            // it rewrites the same values.
            updatePhoneRecord(phoneNum, time, imageUrl);
        }
    }

    /**
     * Numbers come back newest first, ordered by server_time descending as text, so time strings
     * must sort lexically. The cursor is closed before returning.
     */
    public ArrayList<String> getPhoneNums() {
        ArrayList<String> phoneNums = new ArrayList<String>();
        Cursor querys = queryAll();
        while (querys.moveToNext()) {
            String phoneNum = querys.getString(querys.getColumnIndex(phoneColumn));
            String time = querys.getString(querys.getColumnIndex(timeColumn));
            phoneNums.add(phoneNum);
        }
        querys.close();
        return phoneNums;
    }

    public Cursor queryAll() {
        // No filter or limit is applied, and rows are ordered by the server_time column,
        // descending.
        return queryOrderedDesc(tableName, null, null, null, null, timeColumn);
    }

    private void trimToLimit() {

        // With 2 rows, an insert makes 3, which is more than 2, so the lowest-id row is deleted
        // and 2 remain. Lowest id means the earliest inserted row, which need not be the oldest
        // server_time.
        if (countRows(tableName) > 2L) {
            trimRows(tableName, 1);
        }
    }

    public void deletePhoneNum(String phoneNum) {
        // Deletes every row holding that number.
        deleteWhere(tableName, phoneColumn, phoneNum);
    }

    public void updatePhoneRecord(String phoneNum, String time, String imageUrl) {
        ContentValues cv = new ContentValues();
        cv.put(timeColumn, time);
        cv.put(imageUrlColumn, imageUrl);
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put(phoneColumn, phoneNum);
        // Matches rows by phone_num. If no row matches, nothing changes.
        updateRows(tableName, cv, map);

    }

    /**
     * Changes only the image URL and leaves server_time as it is.
     */
    public void updateImageUrl(String phoneNum, String imageUrl) {
        ContentValues cv = new ContentValues();
        cv.put(imageUrlColumn, imageUrl);
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put(phoneColumn, phoneNum);
        updateRows(tableName, cv, map);
    }

    public static PhoneNumCache getInstance(Context context) {
        if (instance == null) {
            instance = new PhoneNumCache(context);
        }
        return instance;
    }

}

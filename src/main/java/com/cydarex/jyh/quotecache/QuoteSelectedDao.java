/*
 * Reads and writes a user's selected quotes in one of two tables chosen by trade mode, through the
 * shared QuoteDbHelper. Both public methods are static synchronized, so loads and saves run one at
 * a time. Each one opens the database, does its query or insert, and closes it. tableName maps a
 * mode string to its table and rejects any other value.
 */
package com.cydarex.jyh.quotecache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.cydarex.jyh.domain.fx.Quote;

import java.util.ArrayList;
import java.util.List;

public class QuoteSelectedDao {

    /**
     * Returns an empty list when no row matches. Each row becomes a Quote whose hided is true for
     * any positive stored value.
     */
    public static synchronized List<Quote> loadQuotes(String uid, String tradeMode) {
        SQLiteDatabase db = QuoteDbHelper.getInstance().getReadableDatabase();
        List<Quote> quotes = new ArrayList<>();
        Cursor cursor;
        // An unknown mode throws here, before any query runs.
        String tableName = tableName(tradeMode);
        // bind the uid as an argument instead of concatenating it into the SQL
        String selection = uid == null ? "jyh_uid=null" : "jyh_uid=?";
        String[] selectionArgs = uid == null ? null : new String[]{uid};
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.query(tableName, new String[]{"quote_id", "broker_id", "hided"}, selection, selectionArgs, null, null, null);
        } else {
            cursor = NBSSQLiteInstrumentation.query(
                            (SQLiteDatabase)db, tableName, new String[]{"quote_id", "broker_id", "hided"}, selection, selectionArgs, null, null, null );
        }
        // moveToFirst is false on an empty cursor, so the do-while body never runs without a row.
        if (cursor.moveToFirst()) {
            do {
                Quote quote = new Quote();
                quote.quoteId = cursor.getString(cursor.getColumnIndex("quote_id"));
                quote.brokerId = cursor.getString(cursor.getColumnIndex("broker_id"));
                quote.hided = cursor.getInt(cursor.getColumnIndex("hided")) > 0;
                quotes.add(quote);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return quotes;
    }

    /**
     * CONFLICT_REPLACE means a row with the same uid, quote id and broker id (the primary key) is
     * replaced, so saving again updates hided instead of adding a duplicate.
     */
    public static synchronized void saveQuote(String uid, Quote quote, String tradeMode) {
        SQLiteDatabase db = QuoteDbHelper.getInstance().getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("jyh_uid", uid);
        contentValues.put("quote_id", quote.quoteId);
        contentValues.put("broker_id", quote.brokerId);
        // The Boolean is stored as 1 or 0, which loadQuotes reads back with > 0.
        contentValues.put("hided", quote.hided);
        String tableName = tableName(tradeMode);
        if (!(db instanceof SQLiteDatabase)) {
            db.insertWithOnConflict(tableName, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        } else {
            NBSSQLiteInstrumentation.insertWithOnConflict((SQLiteDatabase) db, tableName, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        }

        db.close();
    }

    private static String tableName(String tradeMode){
        String tableName;
        // A null tradeMode makes the string switch throw NullPointerException; any other unlisted
        // string throws IllegalArgumentException.
        switch (tradeMode){
            case "sim":
                tableName = "quote_selected_variety";
                break;
            case "firm":
                tableName = "sim_quote_selected_variety";
                break;
            default:
                throw new IllegalArgumentException("unknown trade mode:" + tradeMode);
        }
        return tableName;
    }

}

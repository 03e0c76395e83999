/*
 * Opens the quote.db SQLite database at version 1 through one shared helper. When the database is
 * first created, it makes two tables of selected quotes. Each table has a primary key of user id,
 * quote id and broker id, plus a hided integer. getInstance builds the helper lazily from the
 * application context, and onCreate runs the schema statements one at a time.
 */
package com.cydarex.jyh.quotecache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.cydarex.jyh.helper.AppInitHelper;

public class QuoteDbHelper extends SQLiteOpenHelper {

    private static final int DB_VER = 1;

    private static final String DB_NAME = "quote.db";

    private static final String SQL = "CREATE TABLE IF NOT EXISTS quote_selected_variety(jyh_uid TEXT NOT NULL, quote_id TEXT NOT NULL, broker_id TEXT NOT NULL, hided INTEGER, PRIMARY KEY (jyh_uid,quote_id,broker_id));\n" +
            "CREATE TABLE IF NOT EXISTS sim_quote_selected_variety(jyh_uid TEXT NOT NULL, quote_id TEXT NOT NULL, broker_id TEXT NOT NULL, hided INTEGER, PRIMARY KEY (jyh_uid,quote_id,broker_id));\n";

    private QuoteDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    private static volatile QuoteDbHelper instance;

    /**
     * Double-checked locking: volatile makes the fully built helper visible to other threads, and
     * the second null check stops two threads from both constructing it.
     */
    public static QuoteDbHelper getInstance() {
        if(instance == null){
            synchronized (QuoteDbHelper.class){
                if( instance == null){
                    instance = new QuoteDbHelper(AppInitHelper.getAppContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // execSQL runs only one statement, so the script is split on ";\n". String.split drops the
        // trailing empty piece, which leaves exactly the two CREATE TABLE statements.
        String[] segs = SQL.split(";\n");
        for (String it : segs) {
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL(it);
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)db, it);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}

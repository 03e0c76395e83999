/*
 * Creates the incubator_db SQLite file at schema version 1 with a projects table and an
 * equity_records table keyed by plan and landing time. getInstance hands out one process-wide
 * helper built on the application context.
 */
package com.cydarex.jyh.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.cydarex.jyh.helper.AppInitHelper;

/**
 * This class helps open and create the database file.
 */
public class IncubatorDbHelper extends SQLiteOpenHelper {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built helper to other
     * threads.
     */
    private static volatile IncubatorDbHelper instance;

    public IncubatorDbHelper(Context context) {
        super(context, "incubator_db", null, 1);
    }

    public static IncubatorDbHelper getInstance() {
        if (instance == null) {
            synchronized (IncubatorDbHelper.class) {
                if (instance == null) {
                    instance = new IncubatorDbHelper(AppInitHelper.getAppContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS projects(" +
                "plan_id TEXT PRIMARY KEY NOT NULL, " +
                "term_end_date INTEGER, " +
                "max_y_axis TEXT NOT NULL, " +
                "min_y_axis TEXT NOT NULL);\n" +
                "CREATE TABLE IF NOT EXISTS equity_records(" +
                "plan_id TEXT NOT NULL REFERENCES projects(plan_id) ON UPDATE CASCADE ON DELETE RESTRICT," +
                "landing_time INTEGER NOT NULL," +
                "equity TEXT NOT NULL," +
                "PRIMARY KEY (plan_id,landing_time));";
        // execSQL runs a single statement, so the two CREATE TABLE statements are split on ";\n";
        // that exact separator must stay between them.
        for (String str : sql.split(";\n")) {
            NBSSQLiteInstrumentation.execSQL(db, str);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase oldDb, int oldVersion, int newVersion) {
        // No migrations.
    }

}

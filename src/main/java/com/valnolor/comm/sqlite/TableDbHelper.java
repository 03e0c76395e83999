/*
 * Builds tables from definitions in the app asset table.json, on first creation and on every
 * version upgrade. Each definition array gives the table name first, then column names, and an
 * autoincrement id column is added in front. Because the SQL is "create table if not exists", an
 * upgrade adds tables that are missing but leaves existing tables and their data as they are.
 * Errors during creation are printed and swallowed, so the database still opens even when tables
 * are missing.
 */
package com.valnolor.comm.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.valnolor.comm.log.AppLogger;
import com.cydarex.commonlib.IoUtils;
import com.cydarex.jyh.helper.AppInitHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * 创建表帮助类
 */
public class TableDbHelper extends SQLiteOpenHelper {

    public TableDbHelper(Context context, String name,
            SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);

    }

    public TableDbHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // An exception here stops creating any remaining tables but does not fail the open.
            createTables(db);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        try {
            // Adds only tables that do not exist yet. Existing tables keep their old columns.
            createTables(db);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * 根据表定义创建表，如 create table if not
     * exists XXX(id integer primary key
     * autoincrement,name_1 text,name_2 text)
     */
    private void createTables(SQLiteDatabase db) {

        ArrayList<String[]> tableDefines = loadTableDefinitions();
        if (tableDefines != null) {
            for (String[] define : tableDefines) {
                String sql = "create table if not exists";
                // The definition ["t","a","long/b"] becomes "create table if not exists t(id
                // integer primary key autoincrement,a text,b number)".
                for (int i = 0; i < define.length; i++) {
                    if (i == 0) {
                        sql += " " + define[i] + "(id integer primary key autoincrement";
                    } else {
                        // The "long/" marker is found anywhere in the entry, and the cleaned name
                        // is written back into the loaded array.
                        if (define[i].contains("long/")) {
                            define[i] = define[i].replace("long/", "");
                            sql += "," + define[i] + " number";
                        } else {
                            sql += "," + define[i] + " text";
                        }

                    }
                }
                sql += ")";
                NBSSQLiteInstrumentation.execSQL(db, sql);
            }

        }

    }

    /**
     * 加载数据库表定义文件
     */
    private ArrayList<String[]> loadTableDefinitions() {
        ArrayList<String[]> out = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(AppInitHelper.getAppContext().getAssets().open("table.json"),
                    Charset.forName("UTF-8")));
            Gson gson = new Gson();
            Table table = gson.fromJson(reader, Table.class);
            // Returns null when Gson yields no object or reading fails, and createTables then
            // creates nothing.
            if (table != null) {
                out = table.getTable();
            }
        } catch (IOException e) {
            AppLogger.logThrowable(e);
        } finally {
            // Closes the reader whether parsing succeeded or not.
            IoUtils.closeAll(reader);
        }
        return out;
    }

}

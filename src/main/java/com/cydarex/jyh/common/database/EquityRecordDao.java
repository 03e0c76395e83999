/*
 * Reads and writes a plan's equity chart data in a local SQLite database: one projects row per
 * plan holds the axis range and term end date, and many equity_records rows are keyed by plan and
 * landing time. Both public methods share one static connection behind a reference count, so each
 * call pairs openDatabase with closeDatabase in a finally block. Saving writes the projects row
 * and then the records in one transaction. Loading rebuilds the list in landing-time order and
 * puts the projects values on the first element.
 */
package com.cydarex.jyh.common.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.NonNull;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.valnolor.comm.log.AppLogger;
import com.valnolor.cpb.domain.incubator.IncuPlanChartRes;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.IoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * EquityRecord dao for operate local db.
 *
 */
public class EquityRecordDao {

    private static final String[] equityColumns = {
            "landing_time",
            "equity"
    };

    /**
     * Axis bounds are stored as TEXT, so they come back as strings and are parsed to float on
     * load.
     */
    private static final String[] projectColumns = {
            "max_y_axis",
            "min_y_axis",
            "term_end_date",
    };

    private final static IncubatorDbHelper dbHelper = IncubatorDbHelper.getInstance();
    /**
     * Counts callers between openDatabase and closeDatabase; the shared connection stays open
     * while it is above zero.
     */
    private final static AtomicInteger openCount = new AtomicInteger(0);
    private static SQLiteDatabase database;

    /**
     * load equity records of a plan; the first record also carries the plan's axis range and term end date.
     * Returns null when the database can't be opened.
     */
    public static List<IncuPlanChartRes.Record> queryEquityRecords(@NonNull String planId) {
        List<IncuPlanChartRes.Record> records = null;
        Cursor cursor = null;
        // A null handle skips both queries and returns null, which lets callers tell a failed open
        // from a plan with no rows (an empty list).
        SQLiteDatabase sqLiteDatabase = openDatabase();
        if (sqLiteDatabase != null) {
            try {
                cursor = NBSSQLiteInstrumentation.query(sqLiteDatabase, "equity_records", equityColumns, "plan_id = ?",
                        new String[]{planId}, null, null, "landing_time ASC");
                records = new ArrayList<>();
                if (cursor != null) {
                    int idxLandingTime = cursor.getColumnIndex("landing_time");
                    int idxEquity = cursor.getColumnIndex("equity");
                    while (cursor.moveToNext()) {
                        IncuPlanChartRes.Record record = new IncuPlanChartRes.Record();
                        record.landing_time = cursor.getLong(idxLandingTime);
                        record.equity = cursor.getString(idxEquity);
                        records.add(record);
                    }
                    // Closed here because the variable is reassigned next; the finally block
                    // closes only the cursor held last.
                    IoUtils.closeCursor(cursor);
                }
                cursor = NBSSQLiteInstrumentation.query(sqLiteDatabase, "projects", projectColumns, "plan_id = ?",
                        new String[]{planId}, null, null, null);
                // The projects values live on element 0, so they are attached only when at least
                // one record exists; otherwise the row is read and ignored.
                if (cursor != null && !CollectionUtils.isEmpty(records)) {
                    int idxMaxY = cursor.getColumnIndex("max_y_axis");
                    int idxMinY = cursor.getColumnIndex("min_y_axis");
                    int idxTermEndDate = cursor.getColumnIndex("term_end_date");
                    if (cursor.moveToNext()) {
                        records.get(0).term_end_date = cursor.getLong(idxTermEndDate);
                        // Example: a saved 12.5f is stored as the text "12.5" and parses back to
                        // 12.5f here.
                        records.get(0).max_y_axis = Float.parseFloat(cursor.getString(idxMaxY));
                        records.get(0).min_y_axis = Float.parseFloat(cursor.getString(idxMinY));
                    }
                }
            } finally {
                IoUtils.closeCursor(cursor);
                closeDatabase();
            }
        }
        return records;
    }

    /**
     * open db, counting the callers that share it.
     */
    private synchronized static SQLiteDatabase openDatabase() {
        // Only the first concurrent opener gets the connection. Example: two callers open, count
        // 2; the first closes, count 1, still open; the second closes, count 0, helper closed.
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
            dbHelper.close();
            database = null;
        }
    }

    /**
     * save equity records.
     */
    public static void saveEquityRecords(@NonNull String planId, List<IncuPlanChartRes.Record> records) {
        AppLogger.debug("dao-update", planId + "," + records);
        // Null or empty input writes nothing, not even the projects row, and never opens the
        // database.
        if (!CollectionUtils.isEmpty(records)) {
            SQLiteDatabase sqLiteDatabase = openDatabase();
            if (sqLiteDatabase != null) {
                ContentValues initialValues = new ContentValues();
                sqLiteDatabase.beginTransaction();
                try {
                    initialValues.put("plan_id", planId);
                    initialValues.put("term_end_date", CollectionUtils.isEmpty(records) ? 0 : records.get(0).term_end_date);
                    initialValues.put("max_y_axis", records.get(0).max_y_axis);
                    initialValues.put("min_y_axis", records.get(0).min_y_axis);
                    // CONFLICT_REPLACE on the plan_id primary key overwrites the plan's earlier
                    // axis range and term end date.
                    NBSSQLiteInstrumentation.insertWithOnConflict(sqLiteDatabase, "projects", null, initialValues,
                            SQLiteDatabase.CONFLICT_REPLACE);
                    for (IncuPlanChartRes.Record record : records) {
                        // The ContentValues is reused; clearing drops term_end_date and the axis
                        // keys, which equity_records has no columns for.
                        initialValues.clear();
                        initialValues.put("plan_id", planId);
                        initialValues.put("landing_time", record.landing_time);
                        initialValues.put("equity", record.equity);
                        // A record with an existing (plan_id, landing_time) replaces the stored
                        // equity, so resaving overlapping points adds no duplicates.
                        NBSSQLiteInstrumentation.insertWithOnConflict(sqLiteDatabase, "equity_records", null,
                                initialValues, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                    sqLiteDatabase.setTransactionSuccessful();
                } catch (SQLiteException ex) {
                    AppLogger.logError("equity_records", ex.getLocalizedMessage(), ex);
                } finally {
                    sqLiteDatabase.endTransaction();
                    closeDatabase();
                }
            }
        }
    }

}

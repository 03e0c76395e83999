/*
 * Subclasses call super.onCreate first, which sets the layout and finds the row container. Only
 * then may they use addRow and clearRows, both of which need that container. Each row is a plain
 * TextView appended in call order.
 */
package com.valnolor.cpb.account.tradeRecord;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;

/**
 * Detail screen of one trade record: a column of "label：value" rows. Boolean extra
 * "WHITE_BACKGROUND" gives it a white background (the record lists open it so).
 */
public abstract class RecordDetailActivity extends BaseActivity {

    private LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail);
        initTitleBar(true);
        rows = (LinearLayout) findViewById(R.id.lay_detail);
        if (getIntent().getBooleanExtra("WHITE_BACKGROUND", false)) {
            rows.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    protected void clearRows() {
        rows.removeAllViews();
    }

    /**
     * Adds a row; format is a string with one %1$s for the value.
     */
    protected void addRow(@StringRes int format, String value) {
        TextView row = new TextView(this);
        // The value passes through TextFormatter.textOrEmpty before filling the format. Rows get
        // no layout parameters or style of their own, so they take the container's defaults.
        row.setText(getString(format, TextFormatter.textOrEmpty(value)));
        rows.addView(row);
    }
}

/*
 * Shows one notice. The screen title comes from the "message_title" extra when it is not empty,
 * the notification is marked read through NotificationHelper, and the notice named by "notice_id"
 * is fetched. Its content is rendered as HTML into a single TextView, and a loading indicator
 * stays up while the request runs.
 */
package com.cydarex.jyh.ui.home.declaration;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.LoadNoticeRes;
import com.cydarex.jyh.helper.NotificationHelper;

/**
 * One notice: extras notice_id (the notice to load) and message_title (the screen title). Opened
 * from a push or the message list, it also marks that notification read.
 */
public class SystemNoticeDetailActivity extends BaseActivity {

    private TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notice_detail);
        contentView = (TextView) findViewById(R.id.tv_notice_content);
        String title = getIntent().getStringExtra("message_title");
        // An empty or missing title keeps the activity's own title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        initTitleBar(true);

        // Runs every time the screen opens, whether or not a notice id is given.
        NotificationHelper.markNotificationRead(this);
        String noticeId = getIntent().getStringExtra("notice_id");
        // Without an id no request is made and no loading indicator is shown; the content stays
        // empty.
        if (!TextUtils.isEmpty(noticeId)) {
            loadNotice(noticeId);
        }
    }

    private void loadNotice(String noticeId) {
        // Matched by dismissLoading in onFinish.
        showLoading();
        ApiRequests.loadNotice(noticeId, new NetworkCallback<LoadNoticeRes>(this) {
            @Override
            public void ok(@NonNull LoadNoticeRes res) {
                // If any level of the response is missing, the content view keeps its current
                // text.
                if (res.body != null && res.body.record != null && res.body.record.noticeContent != null) {
                    // The content may carry HTML markup.
                    contentView.setText(Html.fromHtml(res.body.record.noticeContent));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }
}

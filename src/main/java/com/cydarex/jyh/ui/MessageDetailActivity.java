/*
 * Shows one message's title and text from the intent extras. When no text is passed but a notice
 * id is, it fetches the notice from the server and renders its HTML content. A loading dialog
 * stays up for the fetch.
 */
package com.cydarex.jyh.ui;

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
 * One of the member's messages: extras notice_id, message_title and message_detail (the text;
 * loaded by notice id when absent). Opened from the message list or a push, it also marks that
 * notification read.
 */
public class MessageDetailActivity extends BaseActivity {

    private TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        initTitleBar(true);
        ((TextView) findViewById(R.id.tv_message_title)).setText(getIntent().getStringExtra("message_title"));
        contentView = (TextView) findViewById(R.id.tv_message_content);

        // Marked read on every open, whether the text came with the intent or is fetched.
        NotificationHelper.markNotificationRead(this);
        String content = getIntent().getStringExtra("message_detail");
        String noticeId = getIntent().getStringExtra("notice_id");
        // Only a missing extra triggers the fetch. An empty string is shown as is, and with
        // neither extra the text stays blank.
        if (content != null) {
            contentView.setText(content);
        } else if (!TextUtils.isEmpty(noticeId)) {
            loadNotice(noticeId);
        }
    }

    private void loadNotice(String noticeId) {
        // Dismissed in onFinish rather than ok, so a response without text also closes the dialog.
        showLoading();
        ApiRequests.loadNotice(noticeId, new NetworkCallback<LoadNoticeRes>(this) {
            @Override
            public void ok(@NonNull LoadNoticeRes res) {
                // Any missing level of the response leaves the text empty.
                if (res.body != null && res.body.record != null && res.body.record.noticeContent != null) {
                    // Fetched content is rendered as HTML, whereas the passed message_detail is
                    // shown as plain text.
                    contentView.setText(Html.fromHtml(res.body.record.noticeContent));
                }
            }

            @Override
            public void onFinish() {
                // The base class finishes first, then the dialog closes.
                super.onFinish();
                dismissLoading();
            }
        });
    }
}

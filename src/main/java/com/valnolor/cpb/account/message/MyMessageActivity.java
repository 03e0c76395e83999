/*
 * Each time the screen becomes active, the list is filled twice. First it shows what is already
 * stored for the member. Then, once the server answers, the reply is saved and the store is read
 * again. Both passes go through showNotifications, which sorts the list in place and hands it to
 * the adapter. Each row view gets its own NotificationInfo when its binding is set up, and later
 * binds only swap the notification it shows.
 */
package com.valnolor.cpb.account.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.common.database.NotificationDao;
import com.cydarex.jyh.domain.Notification;
import com.cydarex.jyh.domain.UserNotificationsRes;
import com.cydarex.jyh.ui.binding.NotificationItemBinding;
import com.cydarex.jyh.vm.NotificationInfo;

import java.util.Collections;
import java.util.List;

/**
 * 我的消息: the member's notifications, newest first. They are kept in message.db; the list shows
 * the stored ones and then the server's. A row opens its target or marks the message read.
 */
public class MyMessageActivity extends BaseActivity {

    /**
     * Row adapter shared by both refresh passes; each refresh replaces its whole item list rather
     * than appending.
     */
    private BindingListAdapter<NotificationItemBinding, Notification> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        initTitleBar(true);
        adapter = new BindingListAdapter<NotificationItemBinding, Notification>() {
            @Override
            public int getLayoutId() {
                return R.layout.list_item_msg;
            }

            @Override
            public void setupBinding(NotificationItemBinding binding) {
                // One NotificationInfo per row view, made once here; bindItem only points it at
                // another notification, so a recycled row keeps the same info object.
                binding.setInfo(new NotificationInfo(MyMessageActivity.this));
            }

            @Override
            protected void bindItem(NotificationItemBinding binding, @NonNull Notification item) {
                binding.getInfo().setNotification(item);
            }
        };
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_messages);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onActivate() {
        // Read once and captured as final, so the callback saves and queries under the same member
        // id that the first query used, even if the id changes before the reply.
        final String memberId = AccountManager.getMemberId();
        // With no member id, nothing is queried or requested and the list keeps whatever it held
        // before.
        if (memberId == null) {
            return;
        }
        showNotifications(NotificationDao.queryNotifications(memberId));
        ApiRequests.getUserNotifications(null, 0, 0, new NetworkCallback<UserNotificationsRes>(this) {
            @Override
            public void ok(@NonNull UserNotificationsRes res) {
                // Deleted entries are dropped from the reply before saving. When the body is
                // absent, nothing is saved and the stored list shown above stays on screen.
                res.removeDeletedNotifications();
                if (res.body != null) {
                    NotificationDao.saveNotifications(res.body.myNotifications, memberId);
                    // Re-reading the store rather than showing the reply keeps both passes on the
                    // same source and the same newest-first ordering.
                    showNotifications(NotificationDao.queryNotifications(memberId));
                }
            }
        });
    }

    private void showNotifications(List<Notification> notifications) {
        // Notification orders by noticeId; the newest comes first.
        Collections.sort(notifications, Collections.reverseOrder());
        // The list sorted in place above is the same object handed to the adapter; no copy is made
        // here.
        adapter.setItems(notifications);
        adapter.notifyDataSetChanged();
    }
}

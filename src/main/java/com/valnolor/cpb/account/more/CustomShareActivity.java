/*
 * Wires a ShareView to the analytics log and then asks it to fetch its content. Each share channel
 * the user picks is recorded under its own GAEvents id. The activity holds no state of its own:
 * ShareView drives the sharing, and this class only maps its seven channel callbacks onto
 * UmengAnalytics.onEvent calls.
 */
package com.valnolor.cpb.account.more;

import android.os.Bundle;

import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.R;

/**
 * 分享: shares the app (the share texts come from the server) through ShareView.
 */
public class CustomShareActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_share);
        initTitleBar(true);
        ShareView shareView = (ShareView) findViewById(R.id.share_view);
        // Installed before loadShareInfo is called, so it is already in place once the view has
        // content to share.
        shareView.setStatistician(new ShareView.ShareStatistician() {
            @Override
            public void onWeixinShare() {
                // Every callback has the same shape: this activity as context plus the eventId of
                // the matching GAEvents constant. A new channel needs both a new callback and a
                // new constant.
                UmengAnalytics.onEvent(CustomShareActivity.this, GAEvents.MYACCOUNT_MYSETUP_ABOUT_SHARE_WEIXIN.eventId);
            }

            @Override
            public void onWechatMomentsShare() {
                UmengAnalytics.onEvent(CustomShareActivity.this, GAEvents.MYACCOUNT_MYSETUP_ABOUT_SHARE_FRIENDS.eventId);
            }

            @Override
            public void onWeiboShare() {
                UmengAnalytics.onEvent(CustomShareActivity.this, GAEvents.MYACCOUNT_MYSETUP_ABOUT_SHARE_WEIBO.eventId);
            }

            @Override
            public void onQqShare() {
                UmengAnalytics.onEvent(CustomShareActivity.this, GAEvents.MYACCOUNT_MYSETUP_ABOUT_SHARE_QQ.eventId);
            }

            @Override
            public void onQzoneShare() {
                UmengAnalytics.onEvent(CustomShareActivity.this, GAEvents.MYACCOUNT_MYSETUP_ABOUT_SHARE_QQSPACE.eventId);
            }

            @Override
            public void onAddressShare() {
                UmengAnalytics.onEvent(CustomShareActivity.this, GAEvents.MYACCOUNT_MYSETUP_ABOUT_SHARE_ADDRESS.eventId);
            }

            @Override
            public void onQrCodeShare() {
                UmengAnalytics.onEvent(CustomShareActivity.this, GAEvents.MYACCOUNT_MYSETUP_ABOUT_SHARE_QRCODE.eventId);
            }
        });
        shareView.loadShareInfo();
    }
}

package com.valnolor.cpb.account.more;

import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;

/**
 * Listener that reports each share channel tap to analytics under this activity; it only records
 * events and never performs the share itself.
 */
class CustomShareActivity$1
        implements ShareView.ShareStatistician {
    final CustomShareActivity this$0;

    /**
     * The enclosing activity is held for the listener's lifetime, since each event is logged with
     * it as context.
     */
    CustomShareActivity$1(CustomShareActivity customshareactivity) {
        this$0 = customshareactivity;
    }

    @Override
    public void onWeixinShare() {
        UmengAnalytics.onEvent(this$0, GAEvents.MYACCOUNT_MYSETUP_ABOUT_SHARE_WEIXIN.eventId);
    }

    @Override
    public void onWechatMomentsShare() {
        UmengAnalytics.onEvent(this$0, GAEvents.MYACCOUNT_MYSETUP_ABOUT_SHARE_FRIENDS.eventId);
    }

    @Override
    public void onWeiboShare() {
        UmengAnalytics.onEvent(this$0, GAEvents.MYACCOUNT_MYSETUP_ABOUT_SHARE_WEIBO.eventId);
    }

    @Override
    public void onQqShare() {
        UmengAnalytics.onEvent(this$0, GAEvents.MYACCOUNT_MYSETUP_ABOUT_SHARE_QQ.eventId);
    }

    @Override
    public void onQzoneShare() {
        UmengAnalytics.onEvent(this$0, GAEvents.MYACCOUNT_MYSETUP_ABOUT_SHARE_QQSPACE.eventId);
    }

    @Override
    public void onAddressShare() {
        UmengAnalytics.onEvent(this$0, GAEvents.MYACCOUNT_MYSETUP_ABOUT_SHARE_ADDRESS.eventId);
    }

    @Override
    public void onQrCodeShare() {
        UmengAnalytics.onEvent(this$0, GAEvents.MYACCOUNT_MYSETUP_ABOUT_SHARE_QRCODE.eventId);
    }
}

// Stand-in for MobTech ShareSDK's WeChat callback activity (cn.sharesdk.wechat.utils): the
// WXEntryActivity extends it and overrides the hooks for messages WeChat asks the app to fetch or
// show.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}

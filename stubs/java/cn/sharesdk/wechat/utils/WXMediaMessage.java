// Stand-in for MobTech ShareSDK's copy of WeChat's media message (cn.sharesdk.wechat.utils).
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public Object mediaObject;
}

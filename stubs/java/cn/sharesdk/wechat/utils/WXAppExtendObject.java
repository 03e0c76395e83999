// Stand-in for MobTech ShareSDK's copy of WeChat's app-extend media object (cn.sharesdk.wechat.utils).
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
}

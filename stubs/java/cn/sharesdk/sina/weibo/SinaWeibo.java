// Stand-in for MobTech ShareSDK's SinaWeibo share platform (cn.sharesdk.sina.weibo).
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {

    public static final String NAME = SinaWeibo.class.getSimpleName();
}

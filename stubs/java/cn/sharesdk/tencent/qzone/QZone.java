// Stand-in for MobTech ShareSDK's QZone share platform (cn.sharesdk.tencent.qzone).
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = QZone.class.getSimpleName();
}

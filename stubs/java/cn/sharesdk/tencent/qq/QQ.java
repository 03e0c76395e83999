// Stand-in for MobTech ShareSDK's QQ share platform (cn.sharesdk.tencent.qq).
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = QQ.class.getSimpleName();
}

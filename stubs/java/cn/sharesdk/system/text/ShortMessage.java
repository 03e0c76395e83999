// Stand-in for MobTech ShareSDK's ShortMessage share platform (cn.sharesdk.system.text).
package cn.sharesdk.system.text;

import cn.sharesdk.framework.Platform;

public class ShortMessage extends Platform {

    public static final String NAME = ShortMessage.class.getSimpleName();
}

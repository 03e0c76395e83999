// Stand-in for MobTech ShareSDK's share platform (cn.sharesdk.framework.Platform): each platform
// is known by its class name, which is also its NAME.
package cn.sharesdk.framework;

public abstract class Platform {

    public static final int ACTION_SHARE = 9;

    public String getName() {
        return getClass().getSimpleName();
    }

    public static class ShareParams {

        private int shareType;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}

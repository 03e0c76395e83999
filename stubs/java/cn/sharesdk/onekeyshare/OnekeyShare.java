// Stand-in for MobTech ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare): collects what to share
// and, in silent mode with a platform set, shares it there and reports the result to the
// callback. No share service is reached here, so every share completes.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {

    /**
     * Only these six platform names can be shared to here, while ShareSDK supports many more.
     */
    private static final Platform[] PLATFORMS = {
            new Wechat(), new WechatMoments(), new SinaWeibo(), new QQ(), new QZone(), new ShortMessage()
    };

    private final HashMap<String, Object> params = new HashMap<>();
    private boolean silent;
    private String platform;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
        params.put("disableSSOWhenAuthorize", true);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setComment(String comment) {
        params.put("comment", comment);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        // Without silent mode and a platform, nothing is shown or shared here, unlike ShareSDK,
        // whose OnekeyShare then opens its platform list.
        if (!silent || platform == null) {
            return;
        }
        for (final Platform target : PLATFORMS) {
            if (target.getName().equals(platform)) {
                final HashMap<String, Object> shared = new HashMap<>(params);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onComplete(target, Platform.ACTION_SHARE, shared);
                        }
                    }
                });
                return;
            }
        }
    }
}

/*
 * Lists the share targets, each pairing a string resource for its label with a drawable resource
 * for its icon.
 */
package com.cydarex.jyh.ui.view;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.cydarex.jyh.R;

public enum ShareAction {
    WECHAT(R.string.wechat, R.drawable.weixin_custom_share),
    WECHAT_MOMENTS(R.string.wechat_moments, R.drawable.wx_zone_custom_share),
    WEIBO(R.string.weibo, R.drawable.weibo_custom_share),
    QQ(R.string.qq, R.drawable.qq_custom_share),
    Q_ZONE(R.string.q_zone, R.drawable.qzone_custom_share),
    CONTACTS(R.string.contacts, R.drawable.address_custom_share),
    QR_CODE(R.string.qr_code, R.drawable.qr_custom_share);
    /**
     * Resource ids, annotated in the constructor as string and drawable; they must be resolved
     * through a Context or Resources before display.
     */
    public final int nameRes;
    public final int iconRes;

    ShareAction(@StringRes int nameRes, @DrawableRes int iconRes) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }
}

/*
 * Handles WeChat API callbacks for login. Requests are only logged. A successful SendAuth response
 * has its authorisation code built into an access-token exchange URL, which is passed in a Bundle
 * to the subclass's requestAccessToken.
 */
package com.cydarex.jyh.wxapi;

import android.os.Bundle;

import com.valnolor.comm.log.AppLogger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public abstract class WxAuthListener implements IWXAPIEventHandler {


    @Override
    public void onReq(BaseReq baseReq) {
        AppLogger.logFormat("WXApiHandler", "Req", baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        AppLogger.logFormat("WXApiHandler", "Resp:errCode", baseResp.errCode);

        // Responses with any errCode other than ERR_OK, and successful responses of other types,
        // are only logged and nothing is passed on.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (baseResp instanceof SendAuth.Resp) {
                String code = ((SendAuth.Resp) baseResp).code;
                //需要向微信提交这个Code来得到ACCESS_TOKEN

                // The setting jyh.wx.apiUrl points the exchange at another server.
                String url = String.format(System.getProperty("jyh.wx.apiUrl", "https://api.weixin.qq.com")
                                + "/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                        "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code);

                // The subclass reads the finished URL from the "url" key of this Bundle.
                Bundle data = new Bundle();
                data.putString("url", url);
                requestAccessToken(data);

                // Only whether a code arrived is logged, not the code itself.
                AppLogger.logFormat("WXApiHandler", "Resp code", code != null);
            }
        }
    }

    @Override
    public String toString() {
        return this.getClass().getCanonicalName() + "#" + this.hashCode() + ":";
    }

    public abstract void requestAccessToken(Bundle data);

}

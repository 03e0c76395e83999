/*
 * A compound view that shows a grid of share targets and sends one set of share content (url,
 * icon, title, text) to the chosen target, either through OnekeyShare or, for the QR entry,
 * through a QrCodeDialog. initView inflates the layout, registers the WeChat API client, fills
 * shareItems and attaches the grid adapter. Content comes from setShareContent and, for fields
 * that are still empty, from the shares response fetched by loadShareInfo. A grid click maps the
 * clicked entry's drawable id to a channel, notifies the optional statistician, shares, and then
 * notifies the optional item-click listener.
 */
package com.valnolor.cpb.account.more;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.log.AppLogger;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.wxapi.ShareRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShareView extends LinearLayout {
    /**
     * Optional. Each channel click calls its matching callback before sharing, and a null
     * statistician is skipped.
     */
    public void setStatistician(ShareStatistician statistician) {
        this.statistician = statistician;
    }

    /**
     * One callback per grid entry. It fires on click even when the WeChat check then stops the
     * share and shows a toast.
     */
    public interface ShareStatistician {
        void onWeixinShare();

        void onWechatMomentsShare();

        void onWeiboShare();

        void onQqShare();

        void onQzoneShare();

        void onAddressShare();

        void onQrCodeShare();
    }
    /**
     * An ordered map from entry label to drawable id. Insertion order sets grid positions 0 to 6,
     * and the drawable id is what the click handler switches on.
     */
    Map<String, Integer> shareItems;
    private String shareContent;
    private String shareTitle;
    private TextView titleView;
    private String shareIcon;
    private Context context;
    private String shareUrl;
    /**
     * Becomes true once setShareContent receives a non-empty icon.
     */
    private boolean hasCustomIcon = false;
    private ShareItemClickListener listener;
    private ShareStatistician statistician;
    private IWXAPI wxApi;

    private GridView gridView;

    public ShareView(Context context) {
        super(context);
        this.initView(context, null, 0);
    }

    public ShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs, 0);
    }

    public ShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ShareView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initView(context, attrs, defStyleAttr);
    }

    /**
     * Order matters here: the views must be found before initGridView sets the adapter, and
     * shareItems must be filled before the adapter constructor copies it through getData.
     */
    private void initView(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_share, this, true);
        titleView = (TextView) findViewById(R.id.tv_title);
        gridView = (GridView) findViewById(R.id.custom_share_gridview);
        this.context = context;

        // The client is created and registered here so the click handler can check whether the app
        // is installed and which API level it supports.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        initShareItems();
        initGridView();
    }

    /**
     * Fields that already have values keep them; only null or empty fields take the sinaWb values
     * from the response. Example: if setShareContent gave a url but no title, the url stays and
     * the title comes from res.body.sinaWb. The fill happens only when the callback runs, so a
     * share started before then uses the older values.
     */
    public void loadShareInfo() {
        ApiRequests.getShares(new ApiCallback<ShareRes>() {
            @Override
            public void ok(@NonNull ShareRes res) {
                if (res.body != null && res.body.sinaWb != null) {
                    shareUrl = TextUtils.isEmpty(shareUrl) ? res.body.sinaWb.shareUrl : shareUrl;
                    shareIcon = TextUtils.isEmpty(shareIcon) ? res.body.sinaWb.shareIcon : shareIcon;
                    shareTitle = TextUtils.isEmpty(shareTitle) ? res.body.sinaWb.shareTitle : shareTitle;
                    shareContent = TextUtils.isEmpty(shareContent) ? res.body.sinaWb.shareContent : shareContent;
                }
            }
        });
    }

    /**
     * Sets only the url. The null icon, title and text leave those fields unchanged.
     */
    public void setShareMessage(String shareUrl) {
        setShareContent(shareUrl, null, null, null);
    }

    /**
     * Null or empty arguments never clear a field, so repeated calls can only overwrite fields
     * with non-empty values.
     */
    public void setShareContent(String shareUrl, String shareIcon, String shareTitle, String shareContent) {
        if (!TextUtils.isEmpty(shareUrl)) {
            this.shareUrl = shareUrl;
        }
        if (!TextUtils.isEmpty(shareIcon)) {
            this.shareIcon = shareIcon;
            hasCustomIcon = true;
        }
        if (!TextUtils.isEmpty(shareTitle)) {
            this.shareTitle = shareTitle;
        }
        if (!TextUtils.isEmpty(shareContent)) {
            this.shareContent = shareContent;
        }
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    private void initShareItems() {
        shareItems = new LinkedHashMap<String, Integer>();
        shareItems.put("微信", R.drawable.weixin_custom_share);
        shareItems.put("朋友圈", R.drawable.wx_zone_custom_share);
        shareItems.put("微博", R.drawable.weibo_custom_share);
        shareItems.put("QQ", R.drawable.qq_custom_share);
        shareItems.put("QQ空间", R.drawable.qzone_custom_share);
        shareItems.put("手机通讯录", R.drawable.address_custom_share);
        shareItems.put("二维码", R.drawable.qr_custom_share);
    }

    private void initGridView() {
        gridView.setAdapter(new ShareItemAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                if (position == 7) {
                    NBSEventTraceEngine.onItemClickExit();
                    return;
                }
                // The grid position indexes a new getData list in shareItems order, and the
                // drawable id chooses the channel. An id not covered by the switch goes straight
                // to the listener call.
                int imgId = (int) getData().get(position).get("img");
                switch (imgId) {
                    case R.drawable.wx_zone_custom_share:
                        if (statistician != null) {
                            statistician.onWechatMomentsShare();
                        }
                        // Both WeChat entries need the app installed and getWXAppSupportAPI() of
                        // at least Build.SDK_INT; otherwise a toast shows instead of the share.
                        if (!wxApi.isWXAppInstalled() || wxApi.getWXAppSupportAPI() < Build.SDK_INT) {
                            ToastUtils.show(ResourceUtils.getString(getContext(), R.string.please_install_wechat_app));
                        } else {
                            shareByChannel(WechatMoments.NAME);
                        }
                        break;
                    case R.drawable.weixin_custom_share:
                        if (statistician != null) {
                            statistician.onWeixinShare();
                        }
                        if (!wxApi.isWXAppInstalled() || wxApi.getWXAppSupportAPI() < Build.SDK_INT) {
                            ToastUtils.show(ResourceUtils.getString(getContext(), R.string.please_install_wechat_app));
                        } else {
                            shareByChannel(Wechat.NAME);
                        }
                        break;
                    case R.drawable.weibo_custom_share:
                        if (statistician != null) {
                            statistician.onWeiboShare();
                        }
                        shareByChannel(SinaWeibo.NAME);

                        break;
                    case R.drawable.qq_custom_share:
                        if (statistician != null) {
                            statistician.onQqShare();
                        }
                        shareByChannel(QQ.NAME);
                        break;
                    case R.drawable.qzone_custom_share:
                        if (statistician != null) {
                            statistician.onQzoneShare();
                        }
                        shareByChannel(QZone.NAME);
                        break;
                    case R.drawable.address_custom_share:
                        if (statistician != null) {
                            statistician.onAddressShare();
                        }
                        shareByChannel(ShortMessage.NAME);
                        break;
                    case R.drawable.qr_custom_share:
                        if (statistician != null) {
                            statistician.onQrCodeShare();
                        }
                        shareByChannel("QrCode");
                        break;
                }

                // The item-click listener fires after every handled click, including when the
                // WeChat check only showed a toast.
                if (listener != null) {
                    listener.onItemClicked();
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    private void showQrCode(String url) {
        QrCodeDialog.showQrCodeDialog(context, url, null);
    }

    public void setOnShareItemClickListener(ShareItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each channel gets its own arguments. Weibo gets the title, a newline, the content and the
     * url joined into one text, with no separate url. The short message entry gets the title, a
     * newline and the url, an empty url and no icon. QrCode encodes the url in a dialog. Example:
     * title "A", content "B" and url "u" give the Weibo text "A\nBu". A null channelType does
     * nothing.
     */
    private void shareByChannel(String channelType) {
        if (channelType != null) {
            String url = shareUrl;
            if (TextUtils.equals(channelType, Wechat.NAME)) {
                shareWithOneKey(Wechat.NAME, shareTitle, shareContent, url, shareIcon);
            } else if (TextUtils.equals(channelType, WechatMoments.NAME)) {
                shareWithOneKey(WechatMoments.NAME, shareTitle, shareContent, url, shareIcon);
            } else if (TextUtils.equals(channelType, SinaWeibo.NAME)) {
                String message = (shareTitle == null ? "" : shareTitle) + "\n"
                        + (shareContent == null ? "" : shareContent) + (url == null ? "" : url);
                shareWithOneKey(SinaWeibo.NAME, shareTitle, message, null, shareIcon);
            } else if (TextUtils.equals(channelType, QQ.NAME)) {
                shareWithOneKey(QQ.NAME, shareTitle, shareContent, url, shareIcon);
            } else if (TextUtils.equals(channelType, QZone.NAME)) {
                shareWithOneKey(QZone.NAME, shareTitle, shareContent, url, shareIcon);
            } else if (TextUtils.equals(channelType, ShortMessage.NAME)) {
                String message = (shareTitle == null ? "" : shareTitle) + "\n" + (url == null ? "" : url);
                shareWithOneKey(ShortMessage.NAME, shareTitle, message, "", null);
            } else if (TextUtils.equals(channelType, "QrCode")) {
                showQrCode(url);
            }
        }
    }

    /**
     * Builds one OnekeyShare request for a single platform. Null or empty arguments are simply not
     * set, so every field is optional.
     */
    private void shareWithOneKey(String platForm, String title, String text, String url, String icon) {
        final OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        if (!TextUtils.isEmpty(title)) {
            oks.setTitle(title);
        }
        // text是分享文本

        if (!TextUtils.isEmpty(text)) {
            oks.setText(text);
            oks.setComment(text);
        }
        // url是分享链接
        if (!TextUtils.isEmpty(url)) {
            // The url also fills titleUrl and siteUrl, and the title is used as the site name; all
            // of these are set only when a url is given.
            oks.setUrl(url);
            // titleUrl是标题的网络链接
            oks.setTitleUrl(url);
            // siteUrl是分享此内容的网站地址
            oks.setSiteUrl(url);
            // site是分享此内容的网站名称
            oks.setSite(title);
        }

        if (!TextUtils.isEmpty(icon)) {
            oks.setImageUrl(icon);
        }
        oks.setSilent(true);
        // 指定分享平台
        oks.setPlatform(platForm);

        Platform.ShareParams shareParams = new Platform.ShareParams();

        // 分享类型形参
        int mShareType = 4;
        shareParams.setShareType(mShareType);

        // Results come back through this callback: success and failure each show a toast using the
        // view's context, and cancel only logs.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                AppLogger.logFormat("Test"," share action onComplete ");
                ToastUtils.show(ResourceUtils.getString(ShareView.this.getContext(),R.string.share_to_friend_success));

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                AppLogger.logFormat("Test"," share action onError ");
                ToastUtils.show(ResourceUtils.getString(ShareView.this.getContext(),R.string.share_to_friend_fail));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                AppLogger.logFormat("Test"," setCallback onCancel ");
            }
        });

        // The request is shown with the context stored by initView.
        oks.show(context);
    }

    /**
     * Builds a new list of title/img maps in shareItems order on every call. The adapter keeps one
     * copy, and the click handler builds another to look up the clicked position.
     */
    List<Map<String, Object>> getData() {
        List<Map<String, Object>> listContent = new ArrayList<Map<String, Object>>();
        Map<String, Object> map = new HashMap<String, Object>();
        for (Map.Entry<String, Integer> entry : shareItems.entrySet()) {
            map = new HashMap<String, Object>();
            map.put("title", entry.getKey());
            map.put("img", entry.getValue());
            listContent.add(map);
        }
        return listContent;
    }

    /**
     * getItem returns the position itself and getItemId returns 0; the click handler reads
     * getData() by position instead.
     */
    class ShareItemAdapter extends BaseAdapter {

        List<Map<String, Object>> items;

        public ShareItemAdapter() {
            this.items = getData();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ShareItemHolder item;

            // A holder is inflated and tagged only for a new cell; a recycled cell reuses the
            // holder stored in its tag.
            if (convertView == null) {

                item = new ShareItemHolder();

                Context context = parent.getContext();

                convertView = LayoutInflater.from(context).inflate(
                        R.layout.custom_share_gridview, parent, false);

                item.icon = (ImageView) convertView
                        .findViewById(R.id.custom_share_icon);

                item.title = (TextView) convertView
                        .findViewById(R.id.custom_share_title);

                convertView.setTag(item);
            } else {
                item = (ShareItemHolder) convertView.getTag();
            }
            if (position != 7) {
                item.icon.setBackgroundResource((int) items.get(position).get(
                        "img"));
                item.title.setText((String) items.get(position).get("title"));
            }
            return convertView;
        }
    }

    /**
     * Holds the icon and title views of one grid cell and is kept in the cell's tag.
     */
    public static final class ShareItemHolder {
        public ImageView icon;
        public TextView title;
    }

    /**
     * Called after each handled grid click, whatever the channel.
     */
    public interface ShareItemClickListener {
        void onItemClicked();
    }
}

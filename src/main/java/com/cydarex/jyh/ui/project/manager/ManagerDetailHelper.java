/*
 * Static helpers for a manager detail screen. They log analytics events for share channels, tab
 * switches and project status taps, load share content from the server into a ShareView, open a
 * plan's detail page from a tapped ProjectCard, and show or hide a popup at the bottom of the
 * window. The methods share no state: each reads what it needs from its arguments.
 */
package com.cydarex.jyh.ui.project.manager;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.account.more.ShareView;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.domain.ShareInfoRes;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.view.ProjectCard;

class ManagerDetailHelper
{
    /**
     * Each share channel callback from ShareView is mapped to one analytics event id; no sharing
     * work is done here.
     */
    static class ShareEventListener
        implements ShareView.ShareStatistician
    {

        @Override
        public void onAddressShare()
        {
            UmengAnalytics.onEvent(GAEvents.JYH_TRADER_TRADERCLICK_SHARE_ADRESSBOOK.eventId);
        }

        @Override
        public void onQqShare()
        {
            UmengAnalytics.onEvent(GAEvents.JYH_TRADER_TRADERCLICK_SHARE_QQ.eventId);
        }

        @Override
        public void onQrCodeShare()
        {
            UmengAnalytics.onEvent(GAEvents.JYH_TRADER_TRADERCLICK_SHARE_QRCODE.eventId);
        }

        @Override
        public void onQzoneShare()
        {
            UmengAnalytics.onEvent(GAEvents.JYH_TRADER_TRADERCLICK_SHARE_QZONE.eventId);
        }

        @Override
        public void onWechatMomentsShare()
        {
            UmengAnalytics.onEvent(GAEvents.JYH_TRADER_TRADERCLICK_SHARE_FRIENDS.eventId);
        }

        @Override
        public void onWeiboShare()
        {
            UmengAnalytics.onEvent(GAEvents.JYH_TRADER_TRADERCLICK_SHARE_WEIBO.eventId);
        }

        @Override
        public void onWeixinShare()
        {
            UmengAnalytics.onEvent(GAEvents.JYH_TRADER_TRADERCLICK_SHARE_WEICHAT.eventId);
        }

        ShareEventListener()
        {
            super();
        }
    }


    ManagerDetailHelper()
    {
    }

    static void loadShareInfo(final ShareView shareview, String s)
    {
        // Requests share content with the fixed "MGR" and "FXLV" arguments plus the caller's s.
        // Only ok is overridden, so failures are left to ApiCallback's own handling.
        ApiRequests.shareProduct("MGR", "FXLV", s, new ApiCallback<ShareInfoRes>() {

            @Override
            public void ok(@NonNull ShareInfoRes shareinfores)
            {
                // The response arrives later, so a null shareview is checked here; in that case
                // the result is dropped.
                if(shareview != null)
                    shareview.setShareContent(shareinfores.body.shareUrl, shareinfores.body.shareIcon, shareinfores.body.shareTitle, shareinfores.body.shareCotent);
            }

        });
    }

    static void openPlanDetail(Activity activity, View view)
    {
        // Only a ProjectCard that holds a record can supply a plan id; any other view, or a card
        // without a record, does nothing.
        if((view instanceof ProjectCard) && ((ProjectCard)view).getRecord() != null)
        {
            String s = ((ProjectCard)view).getRecord().planId;
            // A null or empty planId opens nothing.
            if(!TextUtils.isEmpty(s))
                activity.startActivity(IntentFactory.createProjectDetailPublicIntent(s));
        }
    }

    static void togglePopup(Activity activity, PopupWindow popupwindow)
    {
        // A null popup is ignored; otherwise each call flips it between shown and dismissed.
        if(popupwindow != null)
            if(!popupwindow.isShowing())
            {
                // 81 = bottom, centred horizontally
                popupwindow.showAtLocation(activity.getWindow().getDecorView().getRootView(), 81, 0, 0);
                return;
            } else
            {
                popupwindow.dismiss();
                return;
            }
    }

    static void trackManagerTab(int i)
    {
        // Index 0 logs the challenge event and returns; every other index, negatives included,
        // breaks out of the switch and logs MANAGERS_FROEX. For example, trackManagerTab(1)
        // reaches default, breaks, and logs FROEX.
        switch(i)
        {
        default:
            break;

        case 0:
            UmengAnalytics.onEvent(GAEvents.MANAGERS_CHALLENGE.eventId);
            return;
        }
        UmengAnalytics.onEvent(GAEvents.MANAGERS_FROEX.eventId);
    }

    static void trackProjectStatusClick(View view)
    {
        if((view instanceof ProjectCard) && ((ProjectCard)view).getRecord() != null)
        {
            // Only the statuses "RAISING" and "PRC" log an event, one each; any other status, or a
            // view that isn't a ProjectCard with a record, logs nothing.
            switch(TextFormatter.textOrEmpty((CharSequence)((ProjectCard)view).getRecord().planStatus))
            {
            case "RAISING":
                UmengAnalytics.onEvent(GAEvents.TRADERS_TRADERDETAIL_RAISE.eventId);
                break;

            case "PRC":
                UmengAnalytics.onEvent(GAEvents.TRADERS_TRADERDETAIL_RUN.eventId);
                break;

            default:
                break;
            }
        }
    }
}

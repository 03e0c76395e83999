/*
 * Header row for a challenge ranking, built from a fixed layout holding an avatar, a rank badge, a
 * name and a rate. Every constructor path runs initViews, so the four child views are found once.
 * Each setter then only changes what its own view shows.
 */
package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.customview.HDCircleImageView;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.ImageLoader;

import java.math.BigDecimal;

public class MyChallengeHeadView extends LinearLayout {

    private ImageView rankBadge;
    private HDCircleImageView avatarView;
    private TextView nameView;
    private TextView rateView;

    public MyChallengeHeadView(Context context) {
        // The one- and two-argument constructors chain down to the three-argument one, which does
        // the inflation.
        this(context, null);
    }

    public MyChallengeHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyChallengeHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MyChallengeHeadView(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        // This constructor also calls initViews, so the child views exist before any setter
        // is used.
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        View root = LayoutInflater.from(getContext())
                .inflate(R.layout.head_buffett_challenge_self, this, true);

        avatarView = (HDCircleImageView) root.findViewById(R.id.circleImg_head);
        rankBadge = (ImageView) root.findViewById(R.id.iv_subscript);
        nameView = (TextView) root.findViewById(R.id.tv_name);
        rateView = (TextView) root.findViewById(R.id.tv_rate);
    }

    public void setHeadImageUrl(String url) {
        // A null or empty url shows the default avatar directly; otherwise the image is loaded
        // with that same drawable as its placeholder.
        if (!TextUtils.isEmpty(url)) {

            ImageLoader.loadWithPlaceholder(avatarView, url, R.drawable.user_head_default);
        } else {
            avatarView.setImageResource(R.drawable.user_head_default);
        }
    }

    public void setRankNo(String rankNo) {
        // Only the strings "1", "2" and "3" show a medal; null and every other value clear the
        // badge. The null check is needed because a switch on a null string throws.
        if (rankNo == null) {
            rankBadge.setImageDrawable(null);
            return;
        }

        switch (rankNo) {
            case "1":
                rankBadge.setImageResource(R.drawable.gold_medal);
                break;
            case "2":
                rankBadge.setImageResource(R.drawable.silver_medal);
                break;
            case "3":
                rankBadge.setImageResource(R.drawable.bronze_medal);
                break;
            default:
                rankBadge.setImageDrawable(null);
                break;
        }
    }

    public void setNickName(String nickName) {
        nameView.setText(nickName);
    }

    public void setRate(boolean ranked, String rate) {
        if (!ranked) {
            rateView.setText(R.string.update_no_earnings_ranking);
        } else {
            // The sign decides the style: "3.5" becomes a red "+3.5%", and zero also takes the
            // plus as "+0%". "-2" keeps its own minus as "-2%" in the falling style.
            BigDecimal bigRate = NumberParser.parseDecimal(rate);
            CharSequence text = bigRate.signum() >= 0 ? TextFormatter.redText("+" + rate + "%") :
                    TextFormatter.darkFallText(rate + "%");
            rateView.setText(text);
        }
    }

}

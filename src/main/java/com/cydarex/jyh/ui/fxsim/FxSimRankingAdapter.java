/*
 * Shows a ranked list of challenge participants in a RecyclerView, one row per
 * ActivityRankSnapshot held in the base list adapter's data. Rows ranked "1", "2" or "3" get a
 * medal image, larger text and taller padding. Any other rank is printed as text in a smaller
 * style. The owner also stores two things here: the last rank version string, which the fragment
 * sends back on its next load, and the current ActivityInfo. When a row is tapped, the activity
 * info decides the opened and ended flags passed to the intent that opens that member's
 * transaction flow.
 */
package com.cydarex.jyh.ui.fxsim;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BaseListAdapter;
import com.cydarex.jyh.domain.fxsim.ActivityInfo;
import com.cydarex.jyh.domain.fxsim.ActivityRankSnapshot;
import com.cydarex.jyh.domain.fxsim.RankSnapshot;
import com.cydarex.jyh.helper.Counter;

public class FxSimRankingAdapter extends BaseListAdapter {
    private ActivityInfo activityInfo;
    private String updateTime;
    /**
     * Paddings are converted from dp to pixels once, when the adapter is built. The medal set
     * differs from the default set only in top and bottom (8dp instead of 5dp).
     */
    private int defaultPaddingLeft = ResourceUtils.dpToPx(16.0F);
    private int defaultPaddingRight = ResourceUtils.dpToPx(8.0F);
    private int defaultPaddingTop = ResourceUtils.dpToPx(5.0F);
    private int defaultPaddingBottom = ResourceUtils.dpToPx(5.0F);
    private int medalPaddingLeft = ResourceUtils.dpToPx(16.0F);
    private int medalPaddingRight = ResourceUtils.dpToPx(8.0F);
    private int medalPaddingTop = ResourceUtils.dpToPx(8.0F);
    private int medalPaddingBottom = ResourceUtils.dpToPx(8.0F);
    public Counter loadState = new Counter.CounterImpl(0);

    class RankViewHolder extends RecyclerView.ViewHolder {
        public ImageView rankImage;
        public RelativeLayout rankLayout;
        public TextView topText;
        public TextView nicknameText;
        public TextView goalText;
        public RankViewHolder(View inflate) {
            super(inflate);
            rankImage = ((ImageView)inflate.findViewById(R.id.rank));
            rankLayout = ((RelativeLayout)inflate.findViewById(R.id.lay_parent));
            topText = ((TextView)inflate.findViewById(R.id.text_top));
            nicknameText = ((TextView)inflate.findViewById(R.id.text_nickname));
            goalText = ((TextView)inflate.findViewById(R.id.goal));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only ever builds RankViewHolder instances;
        // there is a single view type.
        bindRankItem((RankViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createRankViewHolder(parent, viewType);
    }

    public String getUpdateTime()
    {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public FxSimRankingAdapter.RankViewHolder createRankViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buffett_challenge_item, parent, false);
        // Replacing the layout params makes each row fill the list width and wrap its height,
        // whatever the inflated layout declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RankViewHolder(view);
    }

    public void bindRankItem(final RankViewHolder holder, int position) {
        // Rank styling and the score text are only applied when rankInfo is present; the nickname
        // further down is set for every row.
        if (((ActivityRankSnapshot)this.getData().get(position)).rankInfo != null) {
            RankSnapshot rankInfo = ((ActivityRankSnapshot) getItem(position)).rankInfo;
            if (rankInfo != null) {
                // rank must not be null here, because a switch on a null String throws
                // NullPointerException.
                switch (rankInfo.rank) {
                // Example: rank "2" takes the silver branch, which hides topText, shows the silver
                // medal, uses 14sp text and the medal padding.
                case "1":
                    holder.rankLayout.setPadding(this.medalPaddingLeft, this.medalPaddingTop, this.medalPaddingRight, this.medalPaddingBottom);
                    holder.topText.setVisibility(View.GONE);
                    holder.rankImage.setImageResource(R.drawable.gold_medal);
                    holder.topText.setTextSize(14.0F);
                    holder.nicknameText.setTextSize(14.0F);
                    holder.goalText.setTextSize(14.0F);
                    holder.rankImage.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    holder.rankLayout.setPadding(this.medalPaddingLeft, this.medalPaddingTop, this.medalPaddingRight, this.medalPaddingBottom);
                    holder.topText.setVisibility(View.GONE);
                    holder.rankImage.setImageResource(R.drawable.silver_medal);
                    holder.topText.setTextSize(14.0F);
                    holder.nicknameText.setTextSize(14.0F);
                    holder.goalText.setTextSize(14.0F);
                    holder.rankImage.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    holder.rankLayout.setPadding(this.medalPaddingLeft, this.medalPaddingTop, this.medalPaddingRight, this.medalPaddingBottom);
                    holder.topText.setVisibility(View.GONE);
                    holder.rankImage.setImageResource(R.drawable.bronze_medal);
                    holder.topText.setTextSize(14.0F);
                    holder.nicknameText.setTextSize(14.0F);
                    holder.goalText.setTextSize(14.0F);
                    holder.rankImage.setVisibility(View.VISIBLE);
                    break;
                // Example: rank "17" hides the medal, shows "17" in topText and uses 11sp text
                // with the default padding. Every branch sets the visibility of both views and all
                // three text sizes, because holders are recycled and a row that showed a medal may
                // be reused for a plain rank.
                default:
                    holder.rankLayout.setPadding(this.defaultPaddingLeft, this.defaultPaddingTop, this.defaultPaddingRight, this.defaultPaddingBottom);
                    holder.rankImage.setVisibility(View.GONE);
                    holder.topText.setVisibility(View.VISIBLE);
                    holder.topText.setTextSize(11.0F);
                    holder.nicknameText.setTextSize(11.0F);
                    holder.goalText.setTextSize(11.0F);
                    holder.topText.setText(String.valueOf(rankInfo.rank));
                    break;
                }
                // These run after the switch, so every ranked row gets its score colour and
                // percent text from RankSnapshot.
                holder.goalText.setTextColor(rankInfo.getScoreColor());
                holder.goalText.setText(rankInfo.getPercentText());
            }
        }
        // participantInfo is dereferenced without a check, so every item must carry one.
        holder.nicknameText.setText(TextFormatter.textOrEmpty(((ActivityRankSnapshot)this.getData().get(position)).participantInfo.nickname));

        // A new listener is attached on each bind. It reads the position when the click happens,
        // through getAdapterPosition, instead of capturing the bind position, so the tap matches
        // the item shown after later inserts or moves.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v,this);
                // The early return still calls onClickEventExit, keeping the trace enter and exit
                // calls paired.
                if (v.getContext() == null) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                int pos = holder.getAdapterPosition();
                RankSnapshot rankInfo = ((ActivityRankSnapshot) FxSimRankingAdapter.this.getData().get(pos)).rankInfo;
                String eventId = GAEvents.JYH_CHALLENGE_CHALLENGE_NO1.eventId;
                // Replaces the trailing rank digit of the event id with the clicked rank
                if (rankInfo != null) {
                    // Only the last character is dropped. Example: for an id ending in "1" and
                    // rank "12", the result is the id without that "1" followed by "12".
                    UmengAnalytics.onEvent(v.getContext(), eventId.substring(0, eventId.length() - 1) + rankInfo.rank);
                }

                // The intent is built from the item at the click-time position, not from the one
                // bound earlier.
                Intent intent = buildGameIntent((ActivityRankSnapshot) FxSimRankingAdapter.this.getData().get(pos));
                v.getContext().startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @NonNull
    protected Intent buildGameIntent(ActivityRankSnapshot data) {
        // If no activity info has been set yet, both flags are false.
        boolean isOpened = activityInfo != null && activityInfo.isOpened();
        boolean isEnded = activityInfo != null && activityInfo.isEnded();

        // Opens the flow for the tapped participant, using the row's activityId and the
        // participant's memberId.
        return GameTransactionFlowActivity.createIntentForMember(data.activityId, data.participantInfo.memberId, isOpened, isEnded);
    }

    /**
     * Set by the fragment after each load that returns an activity. It triggers no re-bind and
     * only affects intents built from later clicks.
     */
    public void setActivityInfo(ActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
    }
}

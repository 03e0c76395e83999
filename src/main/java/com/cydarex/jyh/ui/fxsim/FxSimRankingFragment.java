/*
 * Panel for the current challenge. A header shows the activity dates, issue number and status plus
 * the user's own rank, above a pull-to-refresh ranking list backed by FxSimRankingAdapter. Each
 * load calls getMyChallengeStatus with the adapter's last rank version. The response fills the
 * header, stores the activity in both the fragment and the adapter, updates the version and the
 * update-time label, and replaces the list only when the response is not flagged newest. Showing
 * the panel starts a load, through the refresh indicator when the list is empty. The join, history
 * and detail controls share this fragment's onClick, while the own-rank header opens the user's
 * transaction flow.
 */
package com.cydarex.jyh.ui.fxsim;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.log.AppLogger;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.network.ServiceException;
import com.valnolor.cpb.navigation.NavPanelFragment;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.MemberBaseInfo;
import com.cydarex.jyh.domain.fxsim.ActivityInfo;
import com.cydarex.jyh.domain.fxsim.ActivityRankSnapshot;
import com.cydarex.jyh.domain.fxsim.MyChallengeRes;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.view.BuffettChallengeView;
import com.cydarex.jyh.ui.view.MyChallengeHeadView;
import com.cydarex.jyh.ui.view.TKRefreshLayout;
import com.cydarex.jyh.util.TimeConstants;

import java.util.List;
import java.util.Locale;

public class FxSimRankingFragment extends NavPanelFragment implements View.OnClickListener {
    /**
     * The adapter is final and created with the fragment, so its rows and rank version outlive
     * onCreateView calls. onPanelShown checks its data to choose between a visible refresh and a
     * quiet reload.
     */
    private final FxSimRankingAdapter adapter = new FxSimRankingAdapter();
    private RecyclerView rankingList;
    private Button historyButton;
    private BuffettChallengeView headerView;
    private TextView activeTimeText;
    private TextView challengeDetailText;
    private Button joinGameButton;
    private TextView timeText;
    private TextView overText;
    private TKRefreshLayout refreshLayout;
    private TextView activeStatusText;
    private TextView termNoText;

    private MyChallengeHeadView challengeHeadView;

    /**
     * Holds the last non-null activity from a load. It is null until the first such load, and
     * until then taps on the own-rank header do nothing.
     */
    private ActivityInfo activityInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.buffett_challenge_fragment, container, false);
        initViews(root);
        return root;
    }

    private void initViews(final View view) {
        historyButton = (Button) view.findViewById(R.id.btn_history_challenges);
        rankingList = (RecyclerView) view.findViewById(R.id.rcy_list);
        refreshLayout = (TKRefreshLayout) view.findViewById(R.id.tk_refresh);
        overText = (TextView) view.findViewById(R.id.tv_over);

        // The header is built in code rather than taken from the fragment layout. Its child views
        // are looked up inside it, and it is later fixed above the list with addFixedExHeader.
        headerView = new BuffettChallengeView(getActivity());

        challengeDetailText = (TextView) headerView.findViewById(R.id.tv_challenge_detail);
        termNoText = (TextView) headerView.findViewById(R.id.tv_term_no);
        activeStatusText = (TextView) headerView.findViewById(R.id.tv_active_status);
        activeTimeText = (TextView) headerView.findViewById(R.id.tv_active_time);
        timeText = (TextView) headerView.findViewById(R.id.tv_time);
        joinGameButton = (Button) headerView.findViewById(R.id.btn_join_game);

        // Consumes clicks on the header without further action
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v,this);

                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // These three views share the fragment's onClick, which picks the action by view id.
        challengeDetailText.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        joinGameButton.setOnClickListener(this);

        challengeHeadView = (MyChallengeHeadView) headerView.findViewById(R.id.my_challenge_head);
        challengeHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v,this);
                // Copying the field to a local makes the null check and the intent use the same
                // value.
                ActivityInfo ai = activityInfo;
                if (ai != null && !TextUtils.isEmpty(ai.activityId)) {
                    startActivity(GameTransactionFlowActivity.createIntent(ai.activityId, ai.isOpened(), ai.isEnded()));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        rankingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rankingList.setAdapter(adapter);

        refreshLayout.addFixedExHeader(headerView);

        // Load-more is turned off because the whole ranking arrives in a single response.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // finishRefreshing is handed to loadRanking as its callback, which runs it from
                // afterResponse so the pull indicator stops when the request completes.
                loadRanking(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                });
            }
        });
    }

    private void loadRanking(final Runnable doOnViewDataLoaded) {
        // Sends the adapter's stored rank version, which is null before the first successful
        // response because the field starts unset.
        ApiRequests.getMyChallengeStatus(adapter.getUpdateTime(), new NetworkCallback<MyChallengeRes>(this, true) {
            @Override
            public void ok(@NonNull MyChallengeRes res) {
                if (res.body != null) {
                    ActivityInfo activity = res.body.activity;
                    // This is called even when activity is null; in that case it hides the
                    // refreshable area and shows the over text.
                    showActivityInfo(activity);
                    // On a null activity the adapter keeps the info it had before.
                    if (activity != null) {
                        FxSimRankingFragment.this.adapter.setActivityInfo(activity);
                    }

                    showMyRank(res.body.myChallenge);
                    // The rank version doubles as the update timestamp. It is parsed as a long,
                    // and a non-numeric value makes Long.parseLong throw NumberFormatException.
                    FxSimRankingFragment.this.adapter.setUpdateTime(res.body.rankVersion);
                    if (!TextUtils.isEmpty(FxSimRankingFragment.this.adapter.getUpdateTime())) {
                        long updateTime = Long.parseLong(FxSimRankingFragment.this.adapter.getUpdateTime());
                        // The parsed long is the only argument passed to the
                        // ranking_update_time_format resource, formatted with Locale.CHINA.
                        FxSimRankingFragment.this.timeText.setText(String.format(Locale.CHINA, ResourceUtils.getString(R.string.ranking_update_time_format, new Object[0]), new Object[]{Long.valueOf(updateTime)}));
                    }

                    // Example: when isNewestFlag() is true the list is left as it is, so the rows
                    // already shown stay.
                    if (!res.body.isNewestFlag()) {
                        FxSimRankingFragment.this.showRanks(res.body.ranks);
                    }
                }

            }

            @Override
            public void afterResponse() {
                // Runs before super.afterResponse so that the refresh indicator stops even if the
                // base class tears down state.
                if (doOnViewDataLoaded != null) {
                    doOnViewDataLoaded.run();
                }
                super.afterResponse();
            }

            @Override
            public void onError(Exception ex) {
                // Only ServiceExceptions flagged hasUserNotify show a toast with their message.
                // Every error still goes on to the base handling.
                if(ex instanceof ServiceException && ((ServiceException) ex).hasUserNotify){
                    ToastUtils.show(ex.getMessage());
                }

                super.onError(ex);
            }

        });
    }

    private void showRanks(List<ActivityRankSnapshot> ranks) {
        // A null or empty list leaves the current rows, so an empty ranking never clears what is
        // on screen.
        if(!CollectionUtils.isEmpty(ranks)) {
            adapter.setData(ranks);
        }
    }

    /**
     * A null own rank shows the join button in place of the own-rank header.
     */
    private void showMyRank(@Nullable ActivityRankSnapshot rank) {
        if(rank != null){
            joinGameButton.setVisibility(View.GONE);
            challengeHeadView.setVisibility(View.VISIBLE);

            // Without rankInfo, setRate gets a null score and the rank number is not updated.
            if(rank.rankInfo == null){
                challengeHeadView.setRate(rank.hasRank(),null);
            } else {
                // The numeric score is turned into text by string concatenation.
                String text = rank.rankInfo != null ? rank.rankInfo.score + "" : "0";
                challengeHeadView.setRate(rank.hasRank(), text);

                String rankNo = rank.rankInfo != null ? rank.rankInfo.rank : null;
                challengeHeadView.setRankNo(rankNo);
            }

            // The avatar and nickname are only updated when participant info is present.
            if(rank.participantInfo != null) {
                MemberBaseInfo participantInfo = rank.participantInfo;
                challengeHeadView.setHeadImageUrl(participantInfo.headIcon);
                challengeHeadView.setNickName(participantInfo.nickname);
            }
        } else {
            joinGameButton.setVisibility(View.VISIBLE);
            challengeHeadView.setVisibility(View.GONE);
        }
    }

    private void showActivityInfo(ActivityInfo info) {
        if (info != null) {
            activityInfo = info;

            // Fills the from-to date resource with the start time first and the end time second.
            String timeText = String.format(TimeConstants.chinaLocale,
                    ResourceUtils.getString(R.string.from_date_to_date, new Object[0]), info.startTime, info.endTime);
            activeTimeText.setText(timeText);

            termNoText.setText(String.format(ResourceUtils.getString(R.string.issue_number_for_filling, new Object[0]), info.activityCode));
            activeStatusText.setText(ActivityInfo.ActivityPhase.getText(info.activityPhase));

            activeStatusText.setBackgroundResource(ActivityInfo.ActivityPhase.getColorRes(info.activityPhase));
        } else {
            // A missing activity hides the whole refreshable area, header and list together, and
            // shows overText in its place.
            refreshLayout.setVisibility(View.GONE);
            overText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPanelHidden() {
        // Hiding the panel only writes a log entry; no request is cancelled here.
        AppLogger.logFormat("AUP", "release", this);
    }

    @Override
    public void onPanelShown() {
        // Every showing of the panel records this analytics event, before any load.
        UmengAnalytics.onEvent(getContext(), GAEvents.JYH_CHALLENGE_CHALLENGE.eventId);

        // With no rows, startRefresh shows the pull indicator and triggers onRefresh, which loads
        // and then stops the indicator. Otherwise the data is reloaded quietly with no callback.
        if (CollectionUtils.isEmpty(adapter.getData()) && refreshLayout != null) {
            refreshLayout.startRefresh();
        } else {
            loadRanking(null);
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        // Ids not listed fall through to the default case and do nothing.
        switch (v.getId()) {
            case R.id.btn_join_game:
                startActivity(IntentFactory.createMyGamesIntent());
                break;
            case R.id.btn_history_challenges:
                startActivity(new Intent(getActivity(), HistoricalGamesActivity.class));
                break;
            case R.id.tv_challenge_detail:
                startActivity(IntentFactory.createGameIntroIntent());
                break;
            default:
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}

/*
 * Copies one ActivityRank into observable fields that a data-bound ranking view reads. Each set()
 * call writes every field, so values from an earlier entry never linger. A null entry resets them
 * all. A null rankInfo resets only the rank fields, and the nickname is still read from
 * participantInfo.
 */
package com.cydarex.jyh.vm.fxsim;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.cydarex.commonlib.NumberParser;
import com.cydarex.jyh.domain.fxsim.ActivityRank;
import com.cydarex.jyh.vm.BaseViewModel;

import java.math.BigDecimal;

public class RankInfo extends BaseViewModel {

    public ObservableBoolean showMedal = new ObservableBoolean(false);
    /**
     * Holds -1 whenever no rank info is present, and set() restores that value on every reset.
     */
    public ObservableInt rank = new ObservableInt(-1);
    public ObservableField<BigDecimal> score = new ObservableField<BigDecimal>(BigDecimal.ZERO);
    public ObservableField<String> rewards = new ObservableField<String>("");
    public ObservableField<String> memberNickname = new ObservableField<>("");

    public void set(ActivityRank ar) {
        if (ar != null) {
            if (ar.rankInfo == null) {
                rank.set(-1);
                showMedal.set(false);
                score.set(null);
                rewards.set("");
            } else {
                int r = ar.rankInfo.getRankNumber();
                // Only the first three places get a medal
                showMedal.set(r >= 1 && r <= 3);
                rank.set(r);
                // A null or empty score string yields null without a parse call, so after a reset
                // the field holds null rather than its initial zero.
                score.set(TextUtils.isEmpty(ar.rankInfo.score) ? null : NumberParser.parseDecimal(ar.rankInfo.score));
                rewards.set(ar.rankInfo.rewardAmount);
            }

            if (ar.participantInfo != null) {
                memberNickname.set(ar.participantInfo.nickname);
            } else {
                memberNickname.set("");
            }
        } else {
            rank.set(-1);
            showMedal.set(false);
            score.set(null);
            rewards.set("");
            memberNickname.set("");
        }
    }
}

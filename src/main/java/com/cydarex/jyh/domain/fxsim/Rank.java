/*
 * Holds one participant's ranking entry as strings, with helpers that turn the score into display
 * text and a colour. Equality and hashing use all three string fields.
 */
package com.cydarex.jyh.domain.fxsim;

import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import java.io.Serializable;

public class Rank implements Serializable {

    private static final long serialVersionUID = -5572221269981766993L;
    public String score;
    public String rank;
    public String rewardAmount;

    /**
     * The score is passed through NumberParser.parseDecimal and then formatted into the
     * percent_with_sign_4 string resource.
     */
    public String getPercentText() {
        return ResourceUtils.getString(R.string.percent_with_sign_4, NumberParser.parseDecimal(score));
    }

    /**
     * A null score falls back to red. Otherwise zero or positive gives red and negative gives
     * light green, so "0" is red and "-1.5" is light green.
     */
    public int getScoreColor() {
        if (score != null) {
            return NumberParser.parseDouble(score) >= 0 ? ResourceUtils.getColor(R.color.red) : ResourceUtils.getColor(R.color.light_green);
        } else {
            return ResourceUtils.getColor(R.color.red);
        }
    }

    /**
     * The getClass check means a Rank never equals a RankSnapshot, even when the score, rank and
     * reward match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Rank rank1 = (Rank) o;

        if (score != null ? !score.equals(rank1.score) : rank1.score != null) return false;
        if (rank != null ? !rank.equals(rank1.rank) : rank1.rank != null) return false;
        return rewardAmount != null ? rewardAmount.equals(rank1.rewardAmount) : rank1.rewardAmount == null;

    }

    /**
     * Hashes the same three fields, null counting as 0, so it stays consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = score != null ? score.hashCode() : 0;
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        result = 31 * result + (rewardAmount != null ? rewardAmount.hashCode() : 0);
        return result;
    }

    /**
     * Passes -1 as the fallback value to NumberParser.parseInt.
     */
    public int getRankNumber() {
        return NumberParser.parseInt(rank, -1);
    }
}

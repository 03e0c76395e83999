/*
 * Holds one entry of a contest leaderboard: the participant, the rank data and the contest id.
 * accept decides whether two entries belong to the same participant in the same contest by
 * comparing activityId and the participant's memberId. reject routes to equals, which compares all
 * three fields in full.
 */
package com.cydarex.jyh.domain.fxsim;

import android.support.annotation.Nullable;

import com.cydarex.commonlib.Filter2;
import com.cydarex.jyh.domain.MemberBaseInfo;

import java.io.Serializable;

public class ActivityRank implements Filter2<ActivityRank>, Serializable {
  private static final long serialVersionUID = 3743301284682049294L;

  /**
   * 参赛者信息
   */
  @Nullable
  public MemberBaseInfo participantInfo;

  /**
   * 当前排名情况
   */
  @Nullable
  public Rank rankInfo;

  /**
   * 交易赛 ID
   */
  public String activityId;

  @Override
  public boolean accept(ActivityRank activityRank) {
    if (this == activityRank) return true;
    if (activityRank == null) return false;

    boolean activityIdFlag, uidFlag;
    if (activityId == null) activityIdFlag = activityRank.activityId == null;
    else activityIdFlag = activityId.equals(activityRank.activityId);
    // A null participantInfo or memberId on one side matches only a null on the other side.
    if (participantInfo == null) uidFlag = activityRank.participantInfo == null;
    else uidFlag = activityRank.participantInfo != null && (participantInfo.memberId == null
        ? activityRank.participantInfo.memberId == null
        : participantInfo.memberId.equals(activityRank.participantInfo.memberId));

    return activityIdFlag && uidFlag;
  }

  /**
   * Delegating to equals keeps the content check and equality in one place, so a change to equals
   * also changes what reject reports.
   */
  @Override
  public boolean reject(ActivityRank activityRank) {
    return equals(activityRank);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ActivityRank)) return false;
    ActivityRank other = (ActivityRank) obj;
    // participantInfo is compared through MemberBaseInfo.reject rather than equals. A null field
    // on either side matches only a null on the other.
    return (participantInfo == null ? other.participantInfo == null :
        participantInfo.reject(other.participantInfo))
        && (rankInfo == null ? other.rankInfo == null : rankInfo.equals(other.rankInfo))
        && (activityId == null ? other.activityId == null : activityId.equals(other.activityId));
  }

  @Override
  public int hashCode() {
    // Each non-null field contributes its hashCode and a null contributes 0, combined in field
    // order with the usual multiply-by-31 scheme.
    int result = participantInfo == null ? 0 : participantInfo.hashCode();
    result = 31 * result + (rankInfo == null ? 0 : rankInfo.hashCode());
    result = 31 * result + (activityId == null ? 0 : activityId.hashCode());
    return result;
  }
}

/*
 * Extends a contest entry with its rank and adds the two comparisons. accept matches entries by
 * participationId alone. reject checks the fields that describe the entry's content.
 */
package com.cydarex.jyh.domain.fxsim;

import com.cydarex.commonlib.Filter2;

public class ParticipationDetail extends ParticipationInfo implements Filter2<ParticipationDetail> {
  private static final long serialVersionUID = -4508871932244104719L;

  /**
   * 排名
   */
  public Rank rank;

  @Override
  public boolean accept(ParticipationDetail participationDetail) {
    if (this == participationDetail) return true;
    if (participationDetail == null) return false;

    if (participationId == null) {
      if (participationDetail.participationId != null) return false;
    } else if (!participationId.equals(participationDetail.participationId)) return false;

    return true;
  }

  @Override
  public boolean reject(ParticipationDetail participationDetail) {
    if (this == participationDetail) return true;

    // The contest is compared through ActivityInfo.reject, so a change to any contest field, such
    // as its phase, makes this false. memberInfo is not compared, and a null on either side
    // matches only a null.
    return (participationId != null ? participationId.equals(participationDetail.participationId) :
        participationDetail.participationId == null)
        && (activityInfo != null ? activityInfo.reject(participationDetail.activityInfo) :
        participationDetail.activityInfo == null)
        && (status != null ? status.equals(participationDetail.status) :
        participationDetail.status == null)
        && (rank != null ? rank.equals(participationDetail.rank) :
            participationDetail.rank == null)
        && (isAttended != null ? isAttended.equals(participationDetail.isAttended) :
        participationDetail.isAttended == null);
  }
}

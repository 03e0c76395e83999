/*
 * Describes one user's entry in a contest and defines value equality over it. equals and hashCode
 * use the same four fields (participationId, activityInfo, status and isAttended), which keeps
 * equal objects at equal hash codes. memberInfo takes no part in either.
 */
package com.cydarex.jyh.domain.fxsim;

import com.cydarex.jyh.domain.MemberBaseInfo;

import java.io.Serializable;

/**
 * 参赛信息
 */
public class ParticipationInfo implements Serializable {
  private static final long serialVersionUID = -5514250980590510607L;

  /**
   * 参赛 ID
   */
  public String participationId;

  /**
   * 参赛者信息
   */
  public MemberBaseInfo memberInfo;

  /**
   * 活动信息
   */
  public ActivityInfo activityInfo;

  /**
   * 参与状态
   */
  public String status;

  /**
   * 是否参与
   */
  public String isAttended;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ParticipationInfo)) return false;

    ParticipationInfo other = (ParticipationInfo) obj;
    return (participationId != null ? participationId.equals(other.participationId) :
        other.participationId == null)
        && (activityInfo != null ? activityInfo.equals(other.activityInfo) :
        other.activityInfo == null)
        && (status != null ? status.equals(other.status) : other.status == null)
        && (isAttended != null ? isAttended.equals(other.isAttended) : other.isAttended == null);
  }

  @Override
  public int hashCode() {
    // Null fields add 0, and the rest are combined in declaration order with the multiply-by-31
    // scheme. Any change to the field set here must be mirrored in equals.
    int result = participationId != null ? participationId.hashCode() : 0;
    result = 31 * result + (activityInfo != null ? activityInfo.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (isAttended != null ? isAttended.hashCode() : 0);
    return result;
  }
}

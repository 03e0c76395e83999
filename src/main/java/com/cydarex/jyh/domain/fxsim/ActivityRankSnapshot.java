/*
 * Captures a participant's standing in a contest at one rank version. rankInfo may be null, so
 * callers check hasRank before reading it.
 */
package com.cydarex.jyh.domain.fxsim;

import com.cydarex.jyh.domain.MemberBaseInfo;

import java.io.Serializable;

/**
 * 玩家的快照情况, 可能没有相应的排名信息
 */
public class ActivityRankSnapshot implements Serializable {
  private static final long serialVersionUID = -1763819026029211982L;

  /**
   * 参赛者信息
   */
  public MemberBaseInfo participantInfo;

  /**
   * 当前排名情况
   */
  public RankSnapshot rankInfo;

  /**
   * 交易赛 ID
   */
  public String activityId;

  /**
   * 当前排名版本
   */
  public long rankVersion;

  public boolean hasRank() {
    return rankInfo != null;
  }
}

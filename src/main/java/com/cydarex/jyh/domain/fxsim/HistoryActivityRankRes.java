/*
 * Holds one page of a past contest's leaderboard, along with the contest itself, its total reward
 * (which may be null) and paging counters. getBaseBody returns the same Body as getBody.
 */
package com.cydarex.jyh.domain.fxsim;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.util.List;

public class HistoryActivityRankRes extends BaseRes {
  private static final long serialVersionUID = -3491718650141176230L;

  public Body body;

  @Nullable
  public BaseRes.Body getBaseBody() {
    return getBody();
  }

  @Nullable
  public Body getBody() {
    return body;
  }

  public static class Body extends CheckResultBody {
    private static final long serialVersionUID = -3274629310351369053L;

    /**
     * 交易赛活动总奖励
     */
    @Nullable
    public String totalReward;

    /**
     * 活动信息
     */
    public ActivityInfo activity;

    /**
     * 玩家排名信息
     */
    public List<ActivityRank> ranks;

    /**
     * 页码信息
     */
    public int currentPage;
    /**
     * Unset counters read as 0, so a totalPages of 0 cannot be told apart from a missing value.
     */
    public int pageSize;
    public int totalItems;
    public int totalPages;
  }
}

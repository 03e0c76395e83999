/*
 * Carries the current user's contest view: the contest, a leaderboard of snapshots, the user's own
 * snapshot, and the leaderboard's version and freshness markers. Several fields may be null. The
 * freshness marker arrives as a string, which isNewestFlag turns into a boolean.
 */
package com.cydarex.jyh.domain.fxsim;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.util.List;

public class MyChallengeRes extends BaseRes {
  private static final long serialVersionUID = 4489270703932312766L;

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
    private static final long serialVersionUID = 8420840072924998611L;

    /**
     * 活动信息
     */
    @Nullable
    public ActivityInfo activity;

    /**
     * 排行榜版本
     */
    @Nullable
    public String rankVersion;

    /**
     * 排行榜是否最新的
     */
    @Nullable
    public String isNewest;

    /**
     * 排行榜
     */
    public List<ActivityRankSnapshot> ranks;

    /**
     * 我的记录
     */
    @Nullable
    public ActivityRankSnapshot myChallenge;

    /**
     * Only the exact string "Y" yields true; a null isNewest gives false.
     */
    public boolean isNewestFlag() {
      return "Y".equals(isNewest);
    }
  }
}

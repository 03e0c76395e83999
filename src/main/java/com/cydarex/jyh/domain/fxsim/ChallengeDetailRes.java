/*
 * Wraps the reply for one contest entry's detail: the contest, the participation with its rank,
 * and the order records. getBaseBody returns the same Body object as getBody, typed as
 * BaseRes.Body. Both return null when no body was set.
 */
package com.cydarex.jyh.domain.fxsim;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.util.List;

public class ChallengeDetailRes extends BaseRes {
  private static final long serialVersionUID = -4048604047323714651L;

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
    private static final long serialVersionUID = -2160378943285645699L;

    /**
     * 活动信息
     */
    public ActivityInfo activity;

    /**
     * 参赛信息
     */
    public ParticipationDetail participation;

    /**
     * 交易记录
     */
    public List<OrderRecord> orders;
  }
}

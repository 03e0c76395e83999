/*
 * Wraps the reply for a contest entry, holding a single ParticipationInfo in its Body. getBaseBody
 * returns the same Body as getBody, or null when body was not set.
 */
package com.cydarex.jyh.domain.fxsim;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class ParticipationRes extends BaseRes {
  private static final long serialVersionUID = 3835271438844250758L;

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
    private static final long serialVersionUID = 2471004673658149376L;

    /**
     * 参赛信息
     */
    public ParticipationInfo participation;
  }
}

/*
 * Wraps the reply to a contest query, whose Body holds one ActivityInfo. getBaseBody returns the
 * object from getBody typed as BaseRes.Body, or null when none was set.
 */
package com.cydarex.jyh.domain.fxsim;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class QryActivityRes extends BaseRes {
  private static final long serialVersionUID = -245393187548217680L;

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
    private static final long serialVersionUID = -5167918371269499190L;

    public ActivityInfo activityInfo;
  }
}

/*
 * Carries the data gathered before placing a simulated order: a quote and the contest it falls
 * under, either of which may be null. getBaseBody returns the body from getBody under the base
 * type.
 */
package com.cydarex.jyh.domain.fxsim;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.cydarex.jyh.domain.fx.QuoteDetail;

public class CreateOrderPreRes extends BaseRes {
  private static final long serialVersionUID = -3854759787897374815L;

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
    private static final long serialVersionUID = 3591768286703261948L;

    @Nullable
    public QuoteDetail quote;

    @Nullable
    public ActivityInfo activityInfo;
  }
}

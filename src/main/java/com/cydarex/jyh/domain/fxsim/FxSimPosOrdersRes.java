/*
 * Carries the open orders and the trading account's asset summary for a contest account, tagged
 * with an activityCode instead of a plan. getBaseBody and getBody return the same Body, or null if
 * none was set.
 */
package com.cydarex.jyh.domain.fxsim;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.cydarex.jyh.domain.fx.FxBaseOrder;
import com.cydarex.jyh.domain.fx.TradeAccountAssetInfo;

import java.util.List;

public class FxSimPosOrdersRes extends BaseRes {
  private static final long serialVersionUID = 2474763023220667772L;

  public Body body;

  @Nullable
  public BaseRes.Body getBaseBody() {
    return getBody();
  }

  @Nullable
  public Body getBody() {
    return body;
  }

  public static class Body extends BaseRes.Body {
    private static final long serialVersionUID = 8410807633592296955L;

    public String activityCode;
    public List<FxBaseOrder> orders;
    public TradeAccountAssetInfo tradeAccountAssetInfo;
  }
}

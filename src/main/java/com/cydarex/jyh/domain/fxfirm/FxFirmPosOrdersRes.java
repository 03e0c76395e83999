/*
 * Carries the position-order reply for a plan-based account. The inherited getBody returns the
 * Body held in the public body field. That Body groups the plan description, the list of orders
 * and the account's asset summary. PosPlanInfo is a plain serializable record: its raise window is
 * held as long values, while its trading window is held as strings.
 */
package com.cydarex.jyh.domain.fxfirm;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.cydarex.jyh.domain.fx.FxBaseOrder;
import com.cydarex.jyh.domain.fx.TradeAccountAssetInfo;

import java.io.Serializable;
import java.util.List;

public class FxFirmPosOrdersRes extends BaseRes {
private static final long serialVersionUID = 7675901961467996482L;

  public Body body;

  @Nullable
  @Override
  public BaseRes.Body getBody() {
    return body;
  }

  public static class Body extends BaseRes.Body {
    private static final long serialVersionUID = 8410807633592296955L;

    public PosPlanInfo posPlanInfo;
    public List<FxBaseOrder> orders;
    public TradeAccountAssetInfo tradeAccountAssetInfo;
  }

  public static class PosPlanInfo implements Serializable {

    private static final long serialVersionUID = -5242815675597020824L;
    public String planId;
    public String planName;
    public String planShortName;
    public String planShowName;
    public long raiseBeginTime;
    public long raiseEndTime;
    public String tradeBeginTime;
    public String tradeEndTime;
    public String planStatus;
    public String planType;
    public String goodsId;
    public String jyhUid;
  }

}

/*
 * Carries the home screen data for the contest section: the current contest, currency pair quotes,
 * the slogan page address and a participation flag. Body turns the raw flag and the address into
 * booleans for callers.
 */
package com.cydarex.jyh.domain.fxsim;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.cydarex.jyh.domain.fx.Quote;

import java.util.List;

public class HomeInfoRes extends BaseRes {
  private static final long serialVersionUID = 248478981556270281L;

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
    private static final long serialVersionUID = -5560866189474817611L;

    /**
     * 当前交易赛活动信息
     */
    public ActivityInfo activityInfo;

    private String isAttended;

    /**
     * 货币对行情信息
     */
    public List<Quote> quotes;

    /**
     * 交易赛活动标语页面地址
     */
    public String activitySloganUrl;

    /**
     * Only the exact string "Y" counts as attended; null, "N" and "y" all give false.
     */
    public boolean isAttendedFlag() {
      return "Y".equals(isAttended);
    }

    /**
     * No slogan page address means there is no slogan to show.
     */
    public boolean isSloganHidden() {
      return TextUtils.isEmpty(activitySloganUrl);
    }
  }
}

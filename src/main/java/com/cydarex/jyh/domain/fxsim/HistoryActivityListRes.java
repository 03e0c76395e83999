/*
 * Holds one page of past contests together with the paging counters. getBaseBody returns the Body
 * from getBody under the base type.
 */
package com.cydarex.jyh.domain.fxsim;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.util.List;

public class HistoryActivityListRes extends BaseRes {
  private static final long serialVersionUID = 8380169721609019474L;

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
    private static final long serialVersionUID = 4935030924086499589L;

    /**
     * 活动信息
     */
    public List<ActivityInfo> activities;

    /**
     * 页码信息
     */
    public int currentPage;
    /**
     * These counters are plain ints, so any the reply leaves unset read as 0 rather than null.
     */
    public int pageSize;
    public int totalItems;
    public int totalPages;
  }
}

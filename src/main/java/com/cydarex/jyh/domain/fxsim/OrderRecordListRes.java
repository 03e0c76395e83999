/*
 * Holds one page of order records, which may be null, plus the paging counters. getBaseBody
 * returns the Body from getBody typed as BaseRes.Body.
 */
package com.cydarex.jyh.domain.fxsim;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.util.List;

public class OrderRecordListRes extends BaseRes {
  private static final long serialVersionUID = 4508059431387438514L;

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
    private static final long serialVersionUID = -3530798918169634404L;

    @Nullable
    public List<OrderRecord> orders;

    /**
     * 页码信息
     */
    public int currentPage;
    /**
     * Unset counters stay at the int default of 0.
     */
    public int pageSize;
    public int totalItems;
    public int totalPages;
  }
}

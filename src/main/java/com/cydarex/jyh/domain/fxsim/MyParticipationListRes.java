/*
 * Holds one page of the user's contest entries, with paging values that arrive as strings. Body
 * parses them on demand through NumberParser, passing Integer.MIN_VALUE as the second argument.
 * isCurrentPage builds on getCurPageNum.
 */
package com.cydarex.jyh.domain.fxsim;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.cydarex.commonlib.NumberParser;

import java.util.List;

public class MyParticipationListRes extends BaseRes {
  private static final long serialVersionUID = 5164356628344510138L;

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
    private static final long serialVersionUID = -5339884916044973418L;

    @Nullable
    public List<ParticipationDetail> paticipationDetails;

    public String curPage;
    public String recordSize;
    public String totalRecodeSize;
    public String totalPages;

    /**
     * The empty check comes first, so an empty or null curPage never matches, even when page is
     * Integer.MIN_VALUE. With curPage "3" and page 3, the result is true.
     */
    public boolean isCurrentPage(int page) {
      return !TextUtils.isEmpty(curPage) && getCurPageNum() == page;
    }

    public int getCurPageNum() {
      return NumberParser.parseInt(curPage, Integer.MIN_VALUE);
    }

    public int getTotalRecordSize() {
      return NumberParser.parseInt(totalRecodeSize, Integer.MIN_VALUE);
    }

    public int getTotalPagesNum() {
      return NumberParser.parseInt(totalPages, Integer.MIN_VALUE);
    }
  }
}

/*
 * Wraps the reply for a single quote's detail, held in the Body's quoteInfo field. getBaseBody
 * passes through to getBody, so both return the same object, or null when body was not set.
 */
package com.cydarex.jyh.domain.fxsim;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.cydarex.jyh.domain.fx.QuoteDetail;

public class QuoteDetailRes extends BaseRes {
  private static final long serialVersionUID = 5174923250314622600L;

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
    private static final long serialVersionUID = 8260382760840066496L;

    public QuoteDetail quoteInfo;
  }
}

/*
 * Abstract body base that adds a CheckResult field to BaseRes.Body for the response bodies that
 * extend it.
 */
package com.valnolor.cpb.domain;

import com.valnolor.cpb.comm.BaseRes;

public abstract class CheckResultBody extends BaseRes.Body {
    private static final long serialVersionUID = -4307369039946633927L;

    public CheckResult checkResult;
}

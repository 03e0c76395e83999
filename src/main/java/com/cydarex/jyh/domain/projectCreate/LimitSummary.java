/*
 * Groups one check result with one MZLimit and one FMZLimit so both limit sets travel together as
 * one serializable value.
 */
package com.cydarex.jyh.domain.projectCreate;

import com.valnolor.cpb.domain.CheckResult;

import java.io.Serializable;

public class LimitSummary  implements Serializable {
    private static final long serialVersionUID = 3173141111782897013L;
    public CheckResult crtCheck;
    public MZLimit mzLimit;
    public FMZLimit fmzLimit;
}

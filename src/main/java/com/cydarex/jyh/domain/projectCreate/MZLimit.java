/*
 * Serializable set of limits on raise begin and end times and their steps, the prc begin step, end
 * day of the week and day count, plus a check result; numbers start at -1.
 */
package com.cydarex.jyh.domain.projectCreate;

import com.valnolor.cpb.domain.CheckResult;

import java.io.Serializable;

public class MZLimit implements Serializable {
    private static final long serialVersionUID = -6314317290659018379L;
    public long raiseBeginTimeMinLimit = -1;
    public int raiseBeginTimeMaxStep = -1;
    public long raiseEndTimeMinLimit = -1;
    public int raiseEndTimeMaxStep = -1;
    public int prcBeginTimeStep = -1;
    public int[] prcEndDayWeekLimit;
    public int prcMinDaysLimit = -1;
    public int prcMaxDaysLimit = -1;
    public CheckResult crtCheck;
}

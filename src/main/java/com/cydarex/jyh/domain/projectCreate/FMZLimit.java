/*
 * Serializable set of limits on the prc begin time, its steps, the end day of the week and the day
 * count, with a check result; numeric fields start at -1.
 */
package com.cydarex.jyh.domain.projectCreate;

import com.valnolor.cpb.domain.CheckResult;

import java.io.Serializable;

public class FMZLimit implements Serializable {
    private static final long serialVersionUID = -6314317290659018379L;
    public long prcBeginTimeMinLimit = -1;
    public int prcBeginTimeMaxStep = -1;
    public int prcBeginTimeMinStep = -1;
    public int[] prcEndDayWeekLimit;
    public int prcMinDaysLimit = -1;
    public int prcMaxDaysLimit = -1;
    public CheckResult crtCheck;
}

/*
 * Holds the bindable ids as int constants. The numbers skip 1, 2, 6 and 18 to 20, and
 * DataBinderMapper's name array holds null at those indices and each name below at its value.
 */
package com.cydarex.jyh;

/**
 * The ids of the bindable variables and properties, in the order the layouts' data-binding
 * compiler numbers them (alphabetical, 0 for all properties).
 */
public class BR {
    public static final int _all = 0;
    public static final int busy = 3;
    public static final int dateInfo = 4;
    public static final int info = 5;
    public static final int medals = 7;
    public static final int moneyInfo = 8;
    public static final int nameInfo = 9;
    public static final int nav = 10;
    public static final int nickname = 11;
    public static final int order = 12;
    public static final int planName = 13;
    public static final int planShortName = 14;
    public static final int planStatus = 15;
    public static final int planSuccessRate = 16;
    public static final int planTime = 17;
    /**
     * This is the highest id, so that name array needs 22 slots.
     */
    public static final int update = 21;
}

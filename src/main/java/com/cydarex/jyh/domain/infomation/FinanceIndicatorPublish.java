/*
 * One finance calendar entry. The dates are boxed Longs and may be null, and the values and
 * importance are held as strings.
 */
package com.cydarex.jyh.domain.infomation;

import java.io.Serializable;

public class FinanceIndicatorPublish implements Serializable {

    private static final long serialVersionUID = -4015253417437025855L;
    public Long date;
    public String time;
    public String country;
    public String week;
    public String title;
    public String concernReasons;
    public String dataInfluence;
    public String publishedOrganization;
    public String publishedFrequency;
    public String indicators;
    public String statisticalMethod;
    public String importance;
    public String frontValue;
    public String predictedValue;
    public String publishedValue;
    public String dataInterpretation;
    public Long nextPublishedtime;
    public String cid;
    public String cJRLCalendar_id;
    public String fid;
}

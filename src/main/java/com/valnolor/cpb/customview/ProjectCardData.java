/*
 * Serializable holder pairing a ProjectRecord with its chart data and an x/y position whose fields
 * start at -1.
 */
package com.valnolor.cpb.customview;

import com.valnolor.cpb.domain.incubator.ProjectRecord;

import java.io.Serializable;

public class ProjectCardData implements Serializable {

    private static final long serialVersionUID = -303874283624806916L;

    private ProjectRecord planRecord;
    private ProjectCardChartData chartDataSet;
    private int positionX = -1;
    private int positionY = -1;

}

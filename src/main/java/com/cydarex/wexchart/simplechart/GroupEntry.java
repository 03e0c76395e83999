package com.cydarex.wexchart.simplechart;

/**
 * A bar of a bar chart: the value of one group (a term, an hour).
 */
public class GroupEntry extends BarRect {
}

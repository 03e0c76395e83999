/*
 * Holds one chart's data list together with the settings and computed state a chart view reads
 * while laying out: a visible index window, value ranges, colours, axis flags, label lists and
 * grid point lists. computeValueRange and computeYRange derive ranges from the whole list. The
 * fill methods append label and point objects, and the layout methods later give the labels their
 * values, so callers fill before laying out. Several getters normalise their field, and some of
 * them write the corrected value back.
 */
package com.cydarex.wexchart.simplechart;

import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;

import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.wexchart.gesture.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends ChartElement> {

    /**
     * minValue and maxValue come from computeValueRange. minY and maxY are set by callers and
     * serve as the bar scale in BarChart.
     */
    private float minValue;
    private float maxValue;
    private float minY;
    private float maxY;
    /**
     * Kept as passed, without copying, so later changes to the caller's list appear here.
     */
    private List<? extends T> dataList;
    private RectF contentRect;
    private int baseColor = 0xff4c9bff;
    private int fillColor = 0xff4c9bff;
    private boolean scaled = false;
    private boolean leftAxisShown = false;
    private boolean rightAxisShown = false;
    private boolean topAxisShown = false;
    private boolean bottomAxisShown = false;
    private boolean highlighted = false;
    private boolean showPoints = true;
    private int leftDecimals = 2;
    private long startTime = 0;
    private long endTime = 0;
    private int bottomDecimals = 2;
    private CharSequence title = "";
    private CharSequence bottomSuffix = "";
    private String datePattern = "MM.dd";
    private boolean locked = false;
    private int axisColor = 0xff666666;
    private int curveColor = 0xff666666;
    private int barColor = 0xff666666;
    private int labelSize = 8;
    private float offset = 0f;
    private boolean labelAdjusted = false;
    private boolean animated = true;
    private boolean snapping = true;
    private boolean compact = false;
    private List<AxisLabel> leftLabels = new ArrayList<>();
    private List<AxisLabel> rightLabels = new ArrayList<>();
    private int rowCount = 4;
    private int labelCount = 4;
    private List<AxisLabel> unusedLabels = new ArrayList<>();
    private List<AxisLabel> bottomLabels = new ArrayList<>();
    private float leftLabelWidth = 0;
    private float rightLabelWidth = 0;
    /**
     * Read as insets (left 9, top 15, right 9, bottom 15) that BarChart adds to the view padding,
     * not as the coordinates of a rectangle.
     */
    private RectF contentBounds = new RectF(9, 15, 9, 15);
    private List<ChartPoint> points = new ArrayList<>();
    private List<ChartPoint> secondaryPoints = new ArrayList<>();
    private int gridColor = 0xff666666;
    private int labelColor = 0xff000000;
    private float xScaleMin;
    private float xScaleMax;
    private float yScaleMin;
    private float yScaleMax;
    private boolean curveVisible = true;
    private boolean stacked = false;
    private boolean showLabels = true;
    /**
     * -1 means that no index is highlighted.
     */
    private int highlightIndex = -1;
    private int highlightColor = 0xffffffff;
    private int baseRadius = 5;
    private int highlightRadius = 10;
    /**
     * -1 marks a window edge as unset, and getStartIndex and getEndIndex turn that into the full
     * list.
     */
    private int startIndex = -1;
    private int endIndex = -1;
    private int displayCount = -1;
    private PointDisplayStyle pointStyle = PointDisplayStyle.Even;


    /**
     * Reports the showPoints flag.
     */
    public boolean isVisible() {
        return this.showPoints;
    }

    public boolean isShowLabels() {
        return showLabels;
    }

    /**
     * The unchecked cast only changes the static type. It returns the same list given to
     * setDataList, which may hold a narrower subtype than T.
     */
    @SuppressWarnings("unchecked")
    public List<T> getDataList() {
        return (List<T>) dataList;
    }

    public void setDataList(List<? extends T> dataList) {
        this.dataList = dataList;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinY() {
        return minY;
    }

    public void setMinY(float minY) {
        this.minY = minY;
    }

    public float getMaxY() {
        return maxY;
    }

    public void setMaxY(float maxY) {
        this.maxY = maxY;
    }

    public boolean isEmpty(){
        return dataList == null || dataList.isEmpty();
    }

    public void setContentRect(RectF r){
        contentRect = r;
    }

    /**
     * Only negative values are clamped, to 0. A start past the end of the data is returned as is.
     */
    public int getStartIndex() {
        return startIndex < 0?0:startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    /**
     * Falls back to the data count when the end is unset or too large. With 10 items, -1 and 15
     * both give 10, while 6 stays 6.
     */
    public int getEndIndex() {
        return endIndex >= 0 && endIndex <= getDataCount() ? endIndex : getDataCount();
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public int getLeftDecimals() {
        return leftDecimals;
    }

    public void setLeftDecimals(int leftDecimals) {
        this.leftDecimals = leftDecimals;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public String getDatePattern() {
        return datePattern;
    }

    public void setDatePattern(String datePattern) {
        this.datePattern = datePattern;
    }

    public int getHighlightRadius() {
        return highlightRadius;
    }

    public void setHighlightRadius(int highlightRadius) {
        this.highlightRadius = highlightRadius;
    }

    public int getBaseRadius() {
        return baseRadius;
    }

    public void setBaseRadius(int baseRadius) {
        this.baseRadius = baseRadius;
    }


    public void setAxisVisibility(boolean right, boolean left, boolean top, boolean bottom) {
        rightAxisShown = right;
        leftAxisShown = left;
        topAxisShown = top;
        bottomAxisShown = bottom;
    }

    public boolean isLeftAxisShown() {
        return leftAxisShown;
    }

    public boolean isRightAxisShown() {
        return rightAxisShown;
    }

    public boolean isTopAxisShown() {
        return topAxisShown;
    }

    public boolean isBottomAxisShown() {
        return bottomAxisShown;
    }

    public int getHighlightIndex() {
        return highlightIndex;
    }

    public void setHighlightIndex(int highlightIndex) {
        this.highlightIndex = highlightIndex;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    public boolean isHighlighted(){
        return highlighted;
    }

    /**
     * Any call also hides the left, top and bottom axes. The right axis flag is left alone, and
     * passing false does not bring the others back.
     */
    public void setHighlighted(boolean highlighted){
        this.highlighted = highlighted;
        leftAxisShown = false;
        topAxisShown = false;
        bottomAxisShown = false;
    }

    /**
     * Recreated lazily, so this never returns null.
     */
    public List<ChartPoint> getPoints(){
        if(points == null)
            points = new ArrayList<>();
        return this.points;
    }

    /**
     * Appends labelCount new points on each call without clearing, so two calls with the default
     * count of 4 leave 8 points.
     */
    public void fillPoints(){
        if (points == null)
            points = new ArrayList<>();
        for(int i = 0;i<labelCount;i++){
            points.add(new ChartPoint());
        }
    }

    public List<ChartPoint> getSecondaryPoints(){
        if(secondaryPoints == null)
            secondaryPoints = new ArrayList<>();
        return this.secondaryPoints;
    }

    public void fillSecondaryPoints(){
        if(secondaryPoints == null)
            secondaryPoints = new ArrayList<>();
        for(int i = 0;i< labelCount;i++){
            secondaryPoints.add(new ChartPoint());
        }
    }

    public int getGridColor() {
        return gridColor;
    }

    public boolean isCurveVisible() {
        return curveVisible;
    }

    public boolean isStacked() {
        return stacked;
    }

    public void setStacked(boolean stacked) {
        this.stacked = stacked;
    }

    public int getAxisColor() {
        return axisColor;
    }

    public void setAxisColor(int axisColor) {
        this.axisColor = axisColor;
    }

    public int getLabelSize() {
        return labelSize;
    }

    public boolean isLabelAdjusted() {
        return labelAdjusted;
    }

    public void setLabelAdjusted(boolean labelAdjusted) {
        this.labelAdjusted = labelAdjusted;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isSnapping() {
        return snapping;
    }

    public float getOffset() {
        return offset;
    }

    protected void setOffset(float offset) {
        this.offset = offset;
    }

    public List<AxisLabel> getLeftLabels() {
        return leftLabels;
    }

    public void fillLeftLabels(){
        for(int i = 0;i<labelCount;i++){
            leftLabels.add(new AxisLabel());
        }
    }

    public List<AxisLabel> getRightLabels() {
        return rightLabels;
    }

    /**
     * Sized by rowCount, while the other fill methods use labelCount.
     */
    public void fillRightLabels(){
        for(int i = 0;i<rowCount;i++){
            rightLabels.add(new AxisLabel());
        }
    }

    public List<AxisLabel> getBottomLabels() {
        return bottomLabels;
    }

    public void fillBottomLabels(){
        for(int i = 0;i<labelCount;i++){
            bottomLabels.add(new AxisLabel());
        }
    }

    public int getLabelCount() {
        return labelCount;
    }

    public float getXScaleMin() {
        return xScaleMin;
    }

    public float getXScaleMax() {
        return xScaleMax;
    }

    public float getYScaleMin() {
        return yScaleMin;
    }

    public void setYScaleMin(float yScaleMin) {
        this.yScaleMin = yScaleMin;
    }

    public float getYScaleMax() {
        return yScaleMax;
    }

    public void setYScaleMax(float yScaleMax) {
        this.yScaleMax = yScaleMax;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor){
        this.fillColor = fillColor;
    }

    /**
     * Annotated to require at least 2 rows.
     */
    public void setRowCount(@IntRange(from = 2) int rowCount) {
        this.rowCount = rowCount;
    }

    public int getBarColor() {
        return barColor;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public int getCurveColor() {
        return curveColor;
    }

    public void setCurveColor(int curveColor) {
        this.curveColor = curveColor;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public float getLeftLabelWidth() {
        return leftLabelWidth;
    }

    public float getRightLabelWidth() {
        return rightLabelWidth;
    }

    public RectF getContentBounds() {
        return contentBounds;
    }

    public boolean isScaled() {
        return scaled;
    }

    public void setScaled(boolean scaled) {
        this.scaled = scaled;
    }

    public PointDisplayStyle getPointStyle() {
        return pointStyle;
    }

    public void setPointStyle(PointDisplayStyle pointStyle) {
        this.pointStyle = pointStyle;
    }

    /**
     * Never reports fewer than the data count, and stores the raised value. The default of -1
     * becomes the data count on the first read.
     */
    public int getDisplayCount() {
        if (displayCount < getDataCount()) {
            displayCount = getDataCount();
        }
        return displayCount;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Forces at least one unit between start and end and keeps the correction. A start of 100 with
     * an end of 0 or 100 yields 101.
     */
    public long getEndTime() {
        if (endTime <= startTime) {
            endTime = startTime + 1;
        }
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Covers the whole list, not only the visible window, and yields null for a null or empty
     * list.
     */
    private float[] computeValues() {
        float[] values;
        if (isEmpty()) {
            values = null;
        } else {
            values = new float[dataList.size()];
            for (int i = 0, size = dataList.size(); i < size; i++) {
                values[i] = dataList.get(i).getValue();
            }
        }
        return values;
    }

    private float[] computeYValues() {
        float[] yVals;
        if (isEmpty()) {
            yVals = null;
        } else {
            yVals = new float[dataList.size()];
            for (int i = 0, size = dataList.size(); i < size; i++) {
                yVals[i] = dataList.get(i).getLineValue();
            }
        }
        return yVals;
    }

    /**
     * Null for a null or empty list, otherwise the final element regardless of the visible window.
     */
    @Nullable
    public ChartElement getLastPoint() {
        return CollectionUtils.isEmpty(dataList) ? null : dataList.get(dataList.size() - 1);
    }

    public int getDataCount() {
        return CollectionUtils.isEmpty(getDataList()) ? 0 : getDataList().size();
    }

    /**
     * The width of the window after both index getters normalise. An empty list gives 0 - 0.
     */
    public int getVisibleCount() {
        return getEndIndex() - getStartIndex();
    }

    /**
     * The first visible element, or null when the start index is at or beyond the data count.
     */
    public ChartElement getSelectedPoint() {
        // An unset start index (-1) reads as the first point.
        return getDataCount() > getStartIndex() ? dataList.get(getStartIndex()) : null;
    }

    /**
     * The last element inside the visible window, or null when the end index is 0.
     */
    public ChartElement getPreviousPoint() {
        return getEndIndex() > 0 ? dataList.get(getEndIndex() - 1) : null;
    }

    /**
     * Min and max of getValue over every element. These are kept separately from minY and maxY,
     * which this method leaves alone.
     */
    public void computeValueRange() {
        float[] values = computeValues();
        minValue = CollectionUtils.min(values);
        maxValue = CollectionUtils.max(values);
    }

    /**
     * Fills yScaleMin and yScaleMax from getLineValue. BarChart uses this range to place polyline
     * points, and unlocked bottom labels use it too.
     */
    public void computeYRange() {
        float[] yVals = computeYValues();
        yScaleMin = CollectionUtils.min(yVals);
        yScaleMax = CollectionUtils.max(yVals);
    }

    /**
     * Keeps the widest measured label text, so an empty label list stores 0.
     */
    public void measureLeftLabels(Paint paint) {
        float maxWidth = 0;
        for(AxisLabel l:leftLabels){
             float w = paint.measureText(l.getText());
            if(w>maxWidth){
                maxWidth = w;
            }
        }
        rightLabelWidth = maxWidth;
    }

    public void measureRightLabels(Paint paint) {
        float maxWidth = 0;
        for(AxisLabel l:bottomLabels){
            float w = paint.measureText(l.getText());
            if(w>maxWidth){
                maxWidth = w;
            }
        }
        leftLabelWidth = maxWidth;
    }

    /**
     * Steps from top towards bottom in (size - 1) equal intervals, and the last label gets bottom
     * itself so float drift cannot move it. With top 0, bottom 100 and 5 labels the interval is
     * -25, giving 0, 25, 50, 75, 100. A single label just gets bottom and the interval goes
     * unused. An empty list writes nothing.
     */
    public void layoutBottomLabels() {
        float top = 0;
        float bottom = 0;

        // Locked charts label the minY..maxY range here, and unlocked ones the computed line
        // range.
        top = locked ? minY : yScaleMin;
        bottom = locked ? maxY : yScaleMax;


        float interval = (top - bottom) / (bottomLabels.size() - 1);
        int last = bottomLabels.size();
        for (int i = 0; i < last; i++) {
            float value = i == last - 1 ? bottom : top - i * interval;
            bottomLabels.get(i).set(value, StringUtils.formatFloat(bottomDecimals, value) + bottomSuffix);
        }
    }

    public void layoutLeftLabels() {
        float top = 0;
        float bottom = 0;

        // The choice is the reverse of the bottom labels: locked uses yScaleMin..yScaleMax and
        // unlocked uses minY..maxY.
        top = locked ? yScaleMin : minY;
        bottom = locked ? yScaleMax : maxY;

        float interval = (top - bottom) / (leftLabels.size() - 1);
        int last = leftLabels.size();
        for (int i = 0; i < last; i++) {
            float value = i == last - 1 ? bottom : top - i * interval;
            AxisLabel l = leftLabels.get(i);
            // The label text is the value formatted to leftDecimals digits with title appended
            // after it.
            l.set(value, StringUtils.formatFloat(leftDecimals, value) + title);
        }
    }

    /**
     * The value held by pointStyle, which defaults to Even.
     */
    public enum PointDisplayStyle {
        Even,
        Full,
        FullPart
    }
}

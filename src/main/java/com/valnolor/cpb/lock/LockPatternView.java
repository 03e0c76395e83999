/*
 * Lets the user draw an unlock pattern over a 3x3 grid and reports it as a sequence of cell
 * indices. Touch events add each circle the finger enters to selectedCells, in order. When the
 * finger lifts, the sequence is checked through PatternListener.isPatternValid, shown briefly in
 * the error state if rejected, and then handed to onPatternDetected on a later message. The grid
 * is laid out on the first draw. Cells are painted by state, and selected cells are joined by
 * stretched, rotated line bitmaps, with a trailing line to the finger while it moves between
 * cells.
 */
package com.valnolor.cpb.lock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.cydarex.jyh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A replicate of the lock pattern that's shown on Android.
 */
public class LockPatternView extends View {
    /**
     * Optional; with no listener, every finished pattern is accepted and cleared.
     */
    private PatternListener listener;

    private float viewWidth;
    private float viewHeight;
    private float bitmapHeight = 0;
    private float innerRadius = 0;
    /**
     * Half the outer circle height, used both as the draw offset and as the touch hit radius. It
     * stays 0 until the first layout, so no touch can hit a cell before then.
     */
    private float circleRadius = 0;

    private Bitmap normalBitmap;
    private Bitmap pressedBitmap;
    private Bitmap errorBitmap;
    private Bitmap lineBitmap;
    private Bitmap lineErrorBitmap;
    private Bitmap pressedInnerBitmap;
    private Bitmap errorInnerBitmap;

    private boolean initialized;
    /**
     * Set when a move lands between cells or when a touch lands on an already selected cell. A
     * line then runs from the last selected cell to lastTouchX/lastTouchY.
     */
    private boolean showTrail;

    private PatternCell[][] cells = new PatternCell[3][3];

    private List<PatternCell> selectedCells = new ArrayList<PatternCell>();

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Matrix matrix = new Matrix();

    private float lastTouchX;
    private float lastTouchY;

    public LockPatternView(Context context) {
        super(context);
        initialized = false;
        showTrail = false;
        init(context);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialized = false;
        showTrail = false;
        init(context);
    }

    public LockPatternView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialized = false;
        showTrail = false;
        init(context);
    }

    private void init(Context context) {
        normalBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.gesture_circle_normal);
        pressedBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.gesture_circle_click);
        errorBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.gesture_circle_error);
        lineBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.gesture_line);
        lineErrorBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.gesture_line_error);
        pressedInnerBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.gesture_circle_in_click);
        errorInnerBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.gesture_circle_in_error);

        // Cells get their index here, row by row from 0 at the top left to 8 at the bottom right;
        // their positions wait for layout.
        for (PatternCell[] cellrow : cells)
            for (int i = 0; i < cellrow.length; ++i)
                cellrow[i] = new PatternCell();
        int index = 0;
        for (PatternCell[] cellrow : cells)
            for (PatternCell cell : cellrow)
                cell.index = index++;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!initialized) {
            layoutCells();
        }
        drawPattern(canvas);
    }

    private void layoutCells() {
        float horizontalSpacing = 0.0f;
        float verticalSpacing = 0.0f;
        viewWidth = getWidth();
        viewHeight = getHeight();

        float cellSpacing = viewWidth;

        // The grid uses the largest centered square: for 600 by 800, verticalSpacing is 100 and
        // both sides become 600.
        if (viewWidth > viewHeight) {
            horizontalSpacing = (viewWidth - viewHeight) / 2;
            viewWidth = viewHeight;
            cellSpacing = viewWidth;
        }
        if (viewWidth < viewHeight) {
            verticalSpacing = (viewHeight - viewWidth) / 2;
            viewHeight = viewWidth;
        }

        // Taken before dividing: for a 600 side, deviation is (600 % 16) / 2 = 4 and cellSpacing
        // becomes 100, which pushes the grid 4 pixels down.
        float deviation = (cellSpacing % 16) / 2;
        cellSpacing = cellSpacing / 6;
        float circleRadius = cellSpacing * 3;
        verticalSpacing = verticalSpacing + deviation;

        // Circle bitmaps wider than one cell spacing are scaled to 1.2 times it, which is 120
        // pixels in the example. All seven bitmaps share the same ratio, so rings, dots and lines
        // keep their relative sizes.
        if (normalBitmap.getWidth() > cellSpacing) {
            float ratio = (cellSpacing * 1.2f) / (float) normalBitmap.getWidth();
            normalBitmap = BitmapUtils.scale(normalBitmap, ratio);
            pressedBitmap = BitmapUtils.scale(pressedBitmap, ratio);
            errorBitmap = BitmapUtils.scale(errorBitmap, ratio);
            lineBitmap = BitmapUtils.scale(lineBitmap, ratio);
            lineErrorBitmap = BitmapUtils.scale(lineErrorBitmap, ratio);
            pressedInnerBitmap = BitmapUtils.scale(pressedInnerBitmap, ratio);
            errorInnerBitmap = BitmapUtils.scale(errorInnerBitmap, ratio);
            circleRadius = normalBitmap.getWidth() / 2.0f;
        }

        bitmapHeight = normalBitmap.getHeight();
        innerRadius = pressedInnerBitmap.getHeight() / 2;

        // Columns sit one spacing in from each side and at the middle. With the numbers above, x
        // is 100, 300 and 500 and y is 204, 404 and 604.
        cells[0][0].setPosition(horizontalSpacing + cellSpacing, verticalSpacing + cellSpacing);
        cells[0][1].setPosition((viewWidth / 2 + horizontalSpacing), verticalSpacing + cellSpacing);
        cells[0][2].setPosition((viewWidth + horizontalSpacing - cellSpacing), verticalSpacing + cellSpacing);

        cells[1][0].setPosition(horizontalSpacing + cellSpacing, viewHeight / 2 + verticalSpacing);
        cells[1][1].setPosition((viewWidth / 2 + horizontalSpacing), viewHeight / 2 + verticalSpacing);
        cells[1][2].setPosition((viewWidth + horizontalSpacing - cellSpacing), viewHeight / 2 + verticalSpacing);

        cells[2][0].setPosition(horizontalSpacing + cellSpacing, viewHeight + verticalSpacing - cellSpacing);
        cells[2][1].setPosition((viewWidth / 2 + horizontalSpacing), (viewHeight + verticalSpacing - cellSpacing));
        cells[2][2].setPosition((viewWidth + (horizontalSpacing - cellSpacing)), (verticalSpacing + viewHeight - cellSpacing));

        // Set after scaling, so hit-testing and drawing use the circle size actually drawn.
        this.circleRadius = bitmapHeight / 2;
        this.initialized = true;
    }

    private void drawPattern(Canvas canvas) {
        for (PatternCell[] cellrow : cells) {
            for (PatternCell cell : cellrow) {
                // State 1 is selected and state 2 is error, each with its own ring and inner dot;
                // any other state draws only the plain ring.
                if (cell.state == 1) {
                    canvas.drawBitmap(pressedBitmap, (cell.x - circleRadius), (cell.y - circleRadius), paint);
                    canvas.drawBitmap(pressedInnerBitmap, (cell.x - innerRadius), (cell.y - innerRadius), paint);
                } else if (cell.state == 2) {
                    canvas.drawBitmap(errorBitmap, (cell.x - circleRadius), (cell.y - circleRadius), paint);
                    canvas.drawBitmap(errorInnerBitmap, (cell.x - innerRadius), (cell.y - innerRadius), paint);
                } else {
                    canvas.drawBitmap(normalBitmap, (cell.x - circleRadius), (cell.y - circleRadius), paint);
                }
            }
        }

        // Connectors join consecutive selected cells in selection order, so a single selected cell
        // draws no line unless the trail is showing.
        if (selectedCells.size() > 0) {
            final int alpha = paint.getAlpha();

            PatternCell start = selectedCells.get(0);
            for (int i = 1; i < selectedCells.size(); i++) {
                PatternCell end = selectedCells.get(i);
                drawConnector(canvas, start, end);
                start = end;
            }

            if (showTrail) {
                // A temporary cell at the finger, with state 0, so the trail always uses the
                // normal line bitmap.
                PatternCell target = new PatternCell((int) lastTouchX, (int) lastTouchY);
                drawConnector(canvas, start, target);
            }

            paint.setAlpha(alpha);
        }
    }

    /**
     * Stretches the line bitmap horizontally to the gap length, centers it vertically on the start
     * cell, and rotates the canvas about the start cell so the line points at the end cell. The
     * rotation is undone afterwards so later draws are unaffected.
     */
    private void drawConnector(Canvas canvas, PatternCell startCell, PatternCell endCell) {
        float lineLength = (float) distance(startCell.x, startCell.y, endCell.x, endCell.y);

        float theta = angleBetween(startCell, endCell);
        canvas.rotate(theta, startCell.x, startCell.y);

        matrix.setScale(lineLength / lineBitmap.getWidth(), 1.0f);
        matrix.postTranslate(startCell.x, startCell.y - (lineBitmap.getHeight() / 2f));

        // The line leading into an error cell uses the error line bitmap.
        if (endCell.state == 2)
            canvas.drawBitmap(lineErrorBitmap, matrix, paint);
        else
            canvas.drawBitmap(lineBitmap, matrix, paint);

        canvas.rotate(-theta, startCell.x, startCell.y);
    }

    private float angleBetween(PatternCell startCell, PatternCell endCell) {
        float x1 = startCell.x, x2 = endCell.x;
        float y1 = startCell.y, y2 = endCell.y;
        // atan2 of start minus end points away from the end cell, so adding 180 degrees gives the
        // direction from start to end. From (100,204) to (300,204) this gives 180 + 180 = 360, a
        // rightward line.
        return (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2)) + 180;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        showTrail = false;
        float tx = event.getX(), ty = event.getY();
        PatternCell currentCell = null;
        boolean patternEnd = false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentCell = getCellAt(tx, ty);
                break;
            case MotionEvent.ACTION_MOVE:
                currentCell = getCellAt(tx, ty);
                if (currentCell == null) {
                    showTrail = true;
                    lastTouchX = tx;
                    lastTouchY = ty;
                }
                break;
            case MotionEvent.ACTION_UP:
                currentCell = getCellAt(tx, ty);
                // The cell under the lift point is not added; only cells reached during down and
                // move events count.
                patternEnd = true;
                break;
        }

        if (currentCell != null && !patternEnd) {
            // Entering a cell for the first time selects it. Entering one already in the pattern
            // only updates the trail, so no cell appears twice.
            final int checkResult = isCellSelected(currentCell);
            if (checkResult == 1) {
                showTrail = true;
                lastTouchX = tx;
                lastTouchY = ty;
            }
            if (checkResult == 0) {
                currentCell.state = 1;
                addCell(currentCell);
            }
        }

        if (patternEnd) {
            // Indices are copied out before the selection is cleared, so the posted callback still
            // sees the finished pattern.
            final int[] pattern = getSelectedIndices();
            // Reads as: if a listener exists and rejects the pattern, show the error; otherwise
            // clear at once.
            if (!(listener == null || listener.isPatternValid(pattern))) {
                displayError();
            } else {
                clearSelection();
            }

            // Posting runs onPatternDetected on a later message, after isPatternValid and after
            // this event has finished.
            post(new Runnable() {
                @Override
                public void run() {
                    notifyListener(pattern);
                }

            });
        }

        invalidate();
        return true;
    }

    private void notifyListener(int[] pattern) {
        if (listener != null) {
            listener.onPatternDetected(pattern);
        }
    }

    private void clearSelection() {
        for (PatternCell cell : this.selectedCells) {
            cell.state = 0;
        }
        this.selectedCells.clear();
    }

    public void displayError() {
        for (PatternCell cell : selectedCells) {
            // Marks every selected cell as an error, then clears them and redraws 100 ms later.
            // The invalidate in onTouchEvent shows the error state in the meantime.
            cell.state = 2;
        }
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                clearSelection();
                invalidate();
            }
        }, 100L);
    }

    private int isCellSelected(PatternCell cell) {
        // Returns 1 if the cell is already in the pattern, else 0. List.contains compares by
        // identity here, since PatternCell does not override equals.
        if (selectedCells.contains(cell)) {
            return 1;
        }
        return 0;
    }

    private void addCell(PatternCell cell) {
        this.selectedCells.add(cell);
    }

    private PatternCell getCellAt(float x, float y) {
        PatternCell currentCell;
        for (PatternCell[] cellrow : cells) {
            for (PatternCell patternCell : cellrow) {
                currentCell = patternCell;
                // Returns the first cell, in index order, whose center is closer than circleRadius
                // to the point.
                if (currentCell != null && distance(currentCell.x, currentCell.y, x, y) < circleRadius) {
                    return currentCell;
                }
            }
        }

        return null;
    }

    private static double distance(float currentX, float currentY, float targetX, float targetY) {
        return Math.hypot(currentX - targetX, currentY - targetY);
    }

    private int[] getSelectedIndices() {
        int[] pattern = new int[this.selectedCells.size()];
        for (int i = 0; i < pattern.length; i++) {
            pattern[i] = selectedCells.get(i).index;
        }
        return pattern;
    }

    public void setPatternChecker(PatternListener listener) {
        this.listener = listener;
    }

    /**
     * A {@code LockPatternView} supplies a pattern and gets it back with a check for correctness.
     */
    public interface PatternListener {
        /**
         * @param pattern An integer array, where each element is the index of the corresponding cell.
         */
        void onPatternDetected(int[] pattern);

        /**
         * Return true if the supplied pattern matches the correct one.
         */
        boolean isPatternValid(int[] pattern);
    }
}

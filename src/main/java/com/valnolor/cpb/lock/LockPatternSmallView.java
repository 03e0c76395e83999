/*
 * Draws a read-only 3x3 grid of small circles, some of them highlighted, as a preview of a lock
 * pattern. Cell positions depend on the view size, so the grid is built on the first draw. A
 * selection string given before that is kept in pendingCellIds and applied right after the grid
 * exists. selectFromString marks cells by digit and clearPattern resets them; both request a
 * redraw.
 */
package com.valnolor.cpb.lock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.cydarex.jyh.R;

import java.util.ArrayList;
import java.util.List;

public class LockPatternSmallView extends View {
    private Bitmap normalBitmap;
    private Bitmap pressedBitmap;

    private float viewWidth;
    private float viewHeight;
    private float bitmapHeight = 0;
    private float halfBitmapHeight = 0;

    private boolean initialized = false;

    /**
     * Holds a selection requested before layout; it is cleared once applied or when the pattern is
     * cleared.
     */
    private String pendingCellIds;

    private PatternCell[][] cells = new PatternCell[3][3];

    private List<PatternCell> selectedCells = new ArrayList<PatternCell>();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LockPatternSmallView(Context context) {
        super(context);
    }

    public LockPatternSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // getWidth and getHeight only have real values after layout, which is why the grid is
        // built lazily here and not in a constructor.
        if (!initialized) {
            initCells();
            if (pendingCellIds != null) {
                String ids = pendingCellIds;
                pendingCellIds = null;
                selectFromString(ids);
            }
        }
        drawCells(canvas);
    }

    private void initCells() {
        normalBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.gesture_circle_top_normal);
        pressedBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.gesture_circle_top_click);

        viewWidth = getWidth();
        viewHeight = getHeight();

        float startX = 0.0f;
        float startY = 0.0f;

        float circleRadius = viewWidth;

        // A non-square view is reduced to a centered square: for 400 by 300, startX becomes 50 and
        // both sides become 300.
        if (viewWidth > viewHeight) {
            startX = (viewWidth - viewHeight) / 2;
            viewWidth = viewHeight;
            circleRadius = viewWidth;
        }
        if (viewWidth < viewHeight) {
            startY = (viewHeight - viewWidth) / 2;
            viewHeight = viewWidth;
        }

        float cellWidth = circleRadius / 6;
        // For a 300 wide square, cellWidth is 50 and deviation is (300 % 16) / 2 = 6, which shifts
        // the grid 6 pixels down.
        float deviation = (circleRadius % 16) / 2;
        circleRadius = circleRadius / 2;
        startY = startY + deviation;

        // Bitmaps wider than a sixth of the square are scaled by the ratio that brings the normal
        // bitmap to exactly that width, and the pressed bitmap uses the same ratio.
        if (normalBitmap.getWidth() > cellWidth) {
            float ratio = cellWidth / (float) normalBitmap.getWidth();
            normalBitmap = BitmapUtils.scale(normalBitmap, ratio);
            pressedBitmap = BitmapUtils.scale(pressedBitmap, ratio);
            circleRadius = normalBitmap.getWidth() / 2.0f;
        }
        Log.i("whatde", "value: X - " + startX + " Y - " + startY + " circleWidth - " + circleRadius + " viewWidth - " + viewWidth + " viewHeight - " + viewHeight + " deviation" + deviation);

        bitmapHeight = normalBitmap.getHeight();
        halfBitmapHeight = bitmapHeight / 2;

        // Neighbouring centers are three half-heights, or 1.5 bitmap heights, apart around the
        // square's center (viewWidth / 2 + startX, viewHeight / 2 + startY).
        cells[0][0] = new PatternCell(viewWidth / 2 + startX - halfBitmapHeight * 3, viewHeight / 2 + startY - halfBitmapHeight * 3);
        cells[0][1] = new PatternCell(viewWidth / 2 + startX, viewHeight / 2 + startY - halfBitmapHeight * 3);
        cells[0][2] = new PatternCell(viewWidth / 2 + startX + halfBitmapHeight * 3, viewHeight / 2 + startY - halfBitmapHeight * 3);

        cells[1][0] = new PatternCell(viewWidth / 2 + startX - halfBitmapHeight * 3, viewHeight / 2 + startY);
        cells[1][1] = new PatternCell(viewWidth / 2 + startX, viewHeight / 2 + startY);
        cells[1][2] = new PatternCell(viewWidth / 2 + startX + halfBitmapHeight * 3, viewHeight / 2 + startY);

        cells[2][0] = new PatternCell(viewWidth / 2 + startX - halfBitmapHeight * 3, viewHeight / 2 + startY + halfBitmapHeight * 3);
        cells[2][1] = new PatternCell(viewWidth / 2 + startX, viewHeight / 2 + startY + halfBitmapHeight * 3);
        cells[2][2] = new PatternCell(viewWidth / 2 + startX + halfBitmapHeight * 3, viewHeight / 2 + startY + halfBitmapHeight * 3);

        // Indices run row by row, 0 to 8, starting at the top left.
        int index = 0;
        for (PatternCell[] cell : cells) {
            for (PatternCell cell2 : cell) {
                cell2.index = index++;
            }
        }

        this.initialized = true;
    }

    public void selectFromString(String cellIds) {
        cellIds = cellIds.trim();
        if (!initialized) {
            pendingCellIds = cellIds;
            return;
        }

        // The nine cells are appended in row order, so position d in selectedCells is the cell
        // with index d, and clearPattern can later reset them.
        for (PatternCell[] cell : cells) {
            for (PatternCell cell2 : cell) {
                selectedCells.add(cell2);
            }
        }

        for (int i = 0; i < cellIds.length(); ++i) {
            // Only ASCII digits count: char codes 48 to 57 ('0' to '9') become 0 to 9, and any
            // other character, such as a space, is ignored. For "0 4 8", cells 0, 4 and 8 are
            // highlighted.
            int index = (int) cellIds.charAt(i);
            if (index < 58 && index > 47) {
                index -= 48;
                selectedCells.get(index).state = 1;
            }
        }

        postInvalidate();
    }

    public void clearPattern() {
        // Dropping a pending string keeps a selection made before layout from appearing on the
        // first draw.
        pendingCellIds = null;
        for (PatternCell cell : selectedCells) {
            cell.state = 0;
        }
        selectedCells.clear();
        postInvalidate();
    }

    private void drawCells(Canvas canvas) {
        for (PatternCell[] cellrow : cells) {
            for (PatternCell cell : cellrow) {
                // State 1 draws the pressed bitmap and any other state draws the normal one, each
                // centered on the cell by subtracting half the bitmap height.
                if (cell.state == 1) {
                    canvas.drawBitmap(pressedBitmap, (cell.x - halfBitmapHeight), (cell.y - halfBitmapHeight), paint);
                } else {
                    canvas.drawBitmap(normalBitmap, (cell.x - halfBitmapHeight), (cell.y - halfBitmapHeight), paint);
                }
            }
        }
    }

}

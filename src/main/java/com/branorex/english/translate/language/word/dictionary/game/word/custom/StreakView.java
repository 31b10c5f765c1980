package com.branorex.english.translate.language.word.dictionary.game.word.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.branorex.english.translate.language.word.dictionary.game.word.commons.GridIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * Layer of a LetterBoard that draws the streak lines (the words marked on the grid) and lets the
 * player draw a new one: press on a letter, drag along a row, a column or a diagonal, release.
 * The board sets the grid size and listens to the drawing.
 */
public class StreakView extends View {

    /**
     * A line over the grid from the start cell to the end cell, in one colour.
     */
    public static class StreakLine {
        private final GridIndex startIndex = new GridIndex();
        private final GridIndex endIndex = new GridIndex();
        private int color = Color.GRAY;

        public GridIndex getStartIndex() {
            return startIndex;
        }

        public GridIndex getEndIndex() {
            return endIndex;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    interface OnInteractionListener {
        void onTouchBegin(StreakLine streakLine);

        void onTouchDrag(StreakLine streakLine);

        void onTouchEnd(StreakLine streakLine);
    }

    private final List<StreakLine> lines = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StreakLine activeLine;
    private OnInteractionListener interactionListener;
    private boolean interactive = true;
    private boolean enableOverrideStreakLineColor = false;
    private int overrideStreakLineColor = Color.GRAY;
    private int rowCount = 0;
    private int colCount = 0;

    public StreakView(Context context) {
        this(context, null);
    }

    public StreakView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public boolean isInteractive() {
        return interactive;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setEnableOverrideStreakLineColor(boolean enable) {
        enableOverrideStreakLineColor = enable;
        invalidate();
    }

    public void setOverrideStreakLineColor(int color) {
        overrideStreakLineColor = color;
        invalidate();
    }

    public void addStreakLine(StreakLine streakLine) {
        lines.add(streakLine);
        invalidate();
    }

    public void popStreakLine() {
        if (!lines.isEmpty()) {
            lines.remove(lines.size() - 1);
            invalidate();
        }
    }

    public void removeAllStreakLine() {
        lines.clear();
        activeLine = null;
        invalidate();
    }

    void setGridSize(int rows, int cols) {
        rowCount = rows;
        colCount = cols;
        invalidate();
    }

    void setInteractionListener(OnInteractionListener listener) {
        interactionListener = listener;
    }

    private float cellWidth() {
        return colCount > 0 ? (float) getWidth() / colCount : 0f;
    }

    private float cellHeight() {
        return rowCount > 0 ? (float) getHeight() / rowCount : 0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!interactive || rowCount == 0 || colCount == 0) {
            return false;
        }
        int row = clamp((int) (event.getY() / cellHeight()), rowCount);
        int col = clamp((int) (event.getX() / cellWidth()), colCount);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activeLine = new StreakLine();
                activeLine.startIndex.set(row, col);
                activeLine.endIndex.set(row, col);
                if (enableOverrideStreakLineColor) {
                    activeLine.setColor(overrideStreakLineColor);
                }
                lines.add(activeLine);
                if (interactionListener != null) {
                    interactionListener.onTouchBegin(activeLine);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (activeLine != null) {
                    snapEnd(activeLine, row, col);
                    if (interactionListener != null) {
                        interactionListener.onTouchDrag(activeLine);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (activeLine != null) {
                    StreakLine ended = activeLine;
                    activeLine = null;
                    if (interactionListener != null) {
                        interactionListener.onTouchEnd(ended);
                    }
                    invalidate();
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Keeps the line straight: the end moves to the touched cell when it lies on the start's row,
     * column or diagonal, otherwise to the nearest such cell.
     */
    private void snapEnd(StreakLine line, int row, int col) {
        int dRow = row - line.startIndex.row;
        int dCol = col - line.startIndex.col;
        int absRow = Math.abs(dRow);
        int absCol = Math.abs(dCol);
        if (absRow > 2 * absCol) {
            dCol = 0;
        } else if (absCol > 2 * absRow) {
            dRow = 0;
        } else {
            int length = Math.min(absRow, absCol);
            dRow = Integer.signum(dRow) * length;
            dCol = Integer.signum(dCol) * length;
        }
        line.endIndex.set(line.startIndex.row + dRow, line.startIndex.col + dCol);
    }

    private static int clamp(int value, int count) {
        return Math.max(0, Math.min(count - 1, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = cellWidth();
        float cellHeight = cellHeight();
        if (cellWidth == 0f || cellHeight == 0f) {
            return;
        }
        linePaint.setStrokeWidth(Math.min(cellWidth, cellHeight) * 0.8f);
        for (StreakLine line : lines) {
            linePaint.setColor(enableOverrideStreakLineColor && line == activeLine ? overrideStreakLineColor : line.getColor());
            canvas.drawLine(
                    (line.startIndex.col + 0.5f) * cellWidth, (line.startIndex.row + 0.5f) * cellHeight,
                    (line.endIndex.col + 0.5f) * cellWidth, (line.endIndex.row + 0.5f) * cellHeight,
                    linePaint);
        }
    }
}

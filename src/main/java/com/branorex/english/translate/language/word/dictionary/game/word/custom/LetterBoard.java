package com.branorex.english.translate.language.word.dictionary.game.word.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.branorex.english.translate.language.word.dictionary.R;

/**
 * The word-search board: the letter grid of its data adapter, with a StreakView on top on which
 * the player marks words. The selection listener gets each streak line with the letters it
 * covers, read from the start cell to the end cell.
 */
public class LetterBoard extends FrameLayout implements LetterGridDataAdapter.Observer, StreakView.OnInteractionListener {

    public interface OnLetterSelectionListener {
        void onSelectionBegin(StreakView.StreakLine streakLine, String string);

        void onSelectionDrag(StreakView.StreakLine streakLine, String string);

        void onSelectionEnd(StreakView.StreakLine streakLine, String string);
    }

    private final StreakView streakView;
    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int defaultCellSize;
    private LetterGridDataAdapter dataAdapter;
    private OnLetterSelectionListener selectionListener;

    public LetterBoard(Context context) {
        this(context, null);
    }

    public LetterBoard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        defaultCellSize = (int) (40 * getResources().getDisplayMetrics().density);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        letterPaint.setColor(ContextCompat.getColor(context, R.color.black2));
        streakView = new StreakView(context);
        streakView.setInteractionListener(this);
        addView(streakView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public StreakView getStreakView() {
        return streakView;
    }

    public void setDataAdapter(LetterGridDataAdapter adapter) {
        if (dataAdapter != null) {
            dataAdapter.unregisterObserver(this);
        }
        dataAdapter = adapter;
        if (dataAdapter != null) {
            dataAdapter.registerObserver(this);
        }
        onChanged();
    }

    public void setSelectionListener(OnLetterSelectionListener listener) {
        selectionListener = listener;
    }

    public void popStreakLine() {
        streakView.popStreakLine();
    }

    /**
     * Scales the drawn board around its top centre, e.g. to make it as wide as the screen.
     */
    public void scale(float scaleX, float scaleY) {
        if (Float.isNaN(scaleX) || Float.isInfinite(scaleX) || Float.isNaN(scaleY) || Float.isInfinite(scaleY)) {
            return;
        }
        setPivotX(getWidth() / 2f);
        setPivotY(0f);
        setScaleX(scaleX);
        setScaleY(scaleY);
    }

    /**
     * New letters (a new round): the old streak lines go and the grid is measured again.
     */
    @Override
    public void onChanged() {
        streakView.removeAllStreakLine();
        streakView.setGridSize(rowCount(), colCount());
        requestLayout();
        invalidate();
    }

    private int rowCount() {
        return dataAdapter != null ? dataAdapter.getRowCount() : 0;
    }

    private int colCount() {
        return dataAdapter != null ? dataAdapter.getColCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = rowCount();
        int cols = colCount();
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? cols * defaultCellSize : MeasureSpec.getSize(widthMeasureSpec);
        int cell = cols > 0 ? width / cols : defaultCellSize;
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = resolveSize(rows * cell, heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
        streakView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rows = rowCount();
        int cols = colCount();
        if (rows == 0 || cols == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float cellWidth = (float) getWidth() / cols;
        float cellHeight = (float) getHeight() / rows;
        letterPaint.setTextSize(Math.min(cellWidth, cellHeight) * 0.5f);
        float baseline = (letterPaint.descent() + letterPaint.ascent()) / 2f;
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                canvas.drawText(String.valueOf(dataAdapter.getLetter(row, col)),
                        (col + 0.5f) * cellWidth, (row + 0.5f) * cellHeight - baseline, letterPaint);
            }
        }
    }

    private String lettersOf(StreakView.StreakLine line) {
        if (dataAdapter == null) {
            return "";
        }
        int row = line.getStartIndex().row;
        int col = line.getStartIndex().col;
        int endRow = line.getEndIndex().row;
        int endCol = line.getEndIndex().col;
        int dRow = Integer.signum(endRow - row);
        int dCol = Integer.signum(endCol - col);
        int length = Math.max(Math.abs(endRow - row), Math.abs(endCol - col)) + 1;
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(dataAdapter.getLetter(row, col));
            row += dRow;
            col += dCol;
        }
        return builder.toString();
    }

    @Override
    public void onTouchBegin(StreakView.StreakLine streakLine) {
        if (selectionListener != null) {
            selectionListener.onSelectionBegin(streakLine, lettersOf(streakLine));
        }
    }

    @Override
    public void onTouchDrag(StreakView.StreakLine streakLine) {
        if (selectionListener != null) {
            selectionListener.onSelectionDrag(streakLine, lettersOf(streakLine));
        }
    }

    @Override
    public void onTouchEnd(StreakView.StreakLine streakLine) {
        if (selectionListener != null) {
            selectionListener.onSelectionEnd(streakLine, lettersOf(streakLine));
        }
    }
}

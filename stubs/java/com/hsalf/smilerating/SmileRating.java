// Stand-in for com.hsalf.smilerating.SmileRating (smiley rating view, JitPack/jcenter only, not
// served here); only the members the app calls. Five plain circles in a row, from TERRIBLE (0) on the
// left to GREAT (4) on the right; tapping one selects it (drawn darker) and tells the listener,
// with reselected = true when it was already the selected one. Height follows width, as in the library.
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SmileRating extends View {
    private static final int COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSmileySelectionListener listener;
    private int selected = -1;

    public SmileRating(Context context) {
        super(context);
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmileRating(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width / COUNT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        for (int i = 0; i < COUNT; i++) {
            paint.setColor(i == selected ? Color.rgb(0xF5, 0x9E, 0x0B) : Color.rgb(0xFD, 0xE6, 0x8A));
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, Math.min(cell, getHeight()) * 0.4f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = Math.max(0, Math.min(COUNT - 1, (int) (event.getX() * COUNT / Math.max(getWidth(), 1))));
            boolean reselected = index == selected;
            selected = index;
            invalidate();
            performClick();
            if (listener != null) listener.onSmileySelected(index, reselected);
        }
        return true;
    }

    public interface OnSmileySelectionListener {
        void onSmileySelected(int smiley, boolean reselected);
    }
}

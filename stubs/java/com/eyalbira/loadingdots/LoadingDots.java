// Stand-in for com.eyalbira.loadingdots.LoadingDots (loading-dots view, jcenter only, not served
// here). The app only places it in layouts and shows or hides it: three dots that jump in turn
// while the view is shown.
package com.eyalbira.loadingdots;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class LoadingDots extends View {
    private static final int DOTS = 3;
    private static final long PERIOD_MS = 900;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingDots(Context context) {
        this(context, null);
    }

    public LoadingDots(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingDots(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = Math.round(8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(dot * (2 * DOTS - 1), widthMeasureSpec),
                resolveSize(dot * 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (2f * DOTS - 1);
        float radius = Math.min(step, getHeight() / 2f) / 2f;
        long t = SystemClock.uptimeMillis() % PERIOD_MS;
        int jumping = (int) (t * DOTS / PERIOD_MS);
        for (int i = 0; i < DOTS; i++) {
            float y = getHeight() - radius - (i == jumping ? getHeight() / 2f - radius : 0);
            canvas.drawCircle(step * 2 * i + step / 2, y, radius, paint);
        }
        if (isShown()) postInvalidateDelayed(PERIOD_MS / DOTS);
    }
}

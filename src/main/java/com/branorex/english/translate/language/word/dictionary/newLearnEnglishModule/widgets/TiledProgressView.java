package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.branorex.english.translate.language.word.dictionary.R;

/**
 * Horizontal progress bar whose filled part is drawn as a row of tiles. setProgress moves the
 * fill to the new value with a short animation and slides the tiles along while it moves.
 * Values below 0 show an empty bar and values above the maximum a full one; getProgress returns
 * the last value set.
 */
public class TiledProgressView extends View {

    private int maxProgress = 100;
    private int progress = 0;
    private float shownFraction = 0f;
    private float tileOffset = 0f;
    private final float tileWidth;
    private final float tileGap;
    private final float corner;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tilePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final RectF tile = new RectF();
    private final ValueAnimator progressAnimator = ValueAnimator.ofFloat(0f, 0f);
    private final ValueAnimator tileAnimator = ValueAnimator.ofFloat(0f, 1f);

    public TiledProgressView(Context context) {
        this(context, null);
    }

    public TiledProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TiledProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        tileWidth = 12f * density;
        tileGap = 3f * density;
        corner = 4f * density;
        trackPaint.setColor(ContextCompat.getColor(context, R.color.color_light_gray));
        tilePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        progressAnimator.setDuration(200);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.addUpdateListener(new TiledProgressUpdateListener(this, 0));
        tileAnimator.setDuration(600);
        tileAnimator.setInterpolator(new LinearInterpolator());
        tileAnimator.addUpdateListener(new TiledProgressUpdateListener(this, 1));
    }

    public void setMaxProgress(int max) {
        maxProgress = max > 0 ? max : 1;
        setProgress(progress);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        progress = value;
        float target = Math.max(0f, Math.min(1f, (float) value / maxProgress));
        progressAnimator.cancel();
        progressAnimator.setFloatValues(shownFraction, target);
        progressAnimator.start();
        if (!tileAnimator.isRunning()) {
            tileAnimator.start();
        }
    }

    public static void onProgressAnimationUpdate(TiledProgressView view, ValueAnimator animator) {
        view.shownFraction = (float) animator.getAnimatedValue();
        view.invalidate();
    }

    public static void onTileAnimationUpdate(TiledProgressView view, ValueAnimator animator) {
        view.tileOffset = (float) animator.getAnimatedValue() * (view.tileWidth + view.tileGap);
        view.invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        progressAnimator.cancel();
        tileAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return;
        }
        canvas.drawRoundRect(bounds, corner, corner, trackPaint);
        float fillEnd = bounds.left + bounds.width() * shownFraction;
        if (fillEnd <= bounds.left) {
            return;
        }
        canvas.save();
        canvas.clipRect(bounds.left, bounds.top, fillEnd, bounds.bottom);
        float step = tileWidth + tileGap;
        for (float x = bounds.left - step + tileOffset; x < fillEnd; x += step) {
            tile.set(x, bounds.top, x + tileWidth, bounds.bottom);
            canvas.drawRoundRect(tile, corner, corner, tilePaint);
        }
        canvas.restore();
    }
}

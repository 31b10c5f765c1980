// Stand-in for com.plattysoft.leonids.ParticleSystem (com.plattysoft.leonids:LeonidsLib, not served
// here); only the members the app calls. A small working emitter: copies of one drawable leave the
// emitter point in random directions with random speed (dp per ms), scale and spin (degrees per
// second), and fade out before their time to live ends. They are drawn by an overlay view added to
// the activity's content view, which removes itself when emission has stopped and the last one died.
package com.plattysoft.leonids;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ParticleSystem {
    private final ViewGroup parent;
    private final Drawable drawable;
    private final int maxParticles;
    private final long timeToLive;
    private final float density;
    private final Random random = new Random();
    private final List<float[]> particles = new ArrayList<>(); // x, y, vx, vy, scale, spin, born
    private float minScale = 1f, maxScale = 1f, minSpeed, maxSpeed, minSpin, maxSpin;
    private long fadeOut;
    private Interpolator fadeInterpolator;
    private Overlay overlay;
    private float emitterX, emitterY;
    private int perSecond;
    private long emitStart;
    private int emitted;
    private boolean emitting;

    public ParticleSystem(Activity a, int maxParticles, int drawableRedId, long timeToLive) {
        this.parent = a.findViewById(android.R.id.content);
        this.drawable = a.getDrawable(drawableRedId).mutate();
        this.maxParticles = maxParticles;
        this.timeToLive = timeToLive;
        this.density = a.getResources().getDisplayMetrics().density;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        return this;
    }

    public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
        this.minSpeed = speedMin * density;
        this.maxSpeed = speedMax * density;
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        this.minSpin = minRotationSpeed;
        this.maxSpin = maxRotationSpeed;
        return this;
    }

    public ParticleSystem setFadeOut(long millisecondsBeforeEnd, Interpolator interpolator) {
        this.fadeOut = millisecondsBeforeEnd;
        this.fadeInterpolator = interpolator;
        return this;
    }

    /** Emits from window coordinates (emitterX, emitterY) until stopEmitting(). */
    public void emit(int emitterX, int emitterY, int particlesPerSecond) {
        if (parent == null) return;
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        this.emitterX = emitterX - location[0];
        this.emitterY = emitterY - location[1];
        this.perSecond = particlesPerSecond;
        this.emitStart = SystemClock.uptimeMillis();
        this.emitted = 0;
        this.emitting = true;
        if (overlay == null) {
            overlay = new Overlay(parent.getContext());
            parent.addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        overlay.postInvalidateOnAnimation();
    }

    public void stopEmitting() {
        emitting = false;
    }

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    private void spawnUntil(long now) {
        int due = (int) ((now - emitStart) * perSecond / 1000) + 1;
        for (; emitted < due && particles.size() < maxParticles; emitted++) {
            double angle = random.nextDouble() * 2 * Math.PI;
            float speed = between(minSpeed, maxSpeed);
            particles.add(new float[]{emitterX, emitterY, (float) Math.cos(angle) * speed,
                    (float) Math.sin(angle) * speed, between(minScale, maxScale),
                    between(minSpin, maxSpin), now - emitStart});
        }
        emitted = Math.max(emitted, due);
    }

    private final class Overlay extends View {
        Overlay(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            long now = SystemClock.uptimeMillis();
            if (emitting) spawnUntil(now);
            int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
            if (w <= 0 || h <= 0) w = h = Math.round(24 * density);
            for (Iterator<float[]> it = particles.iterator(); it.hasNext(); ) {
                float[] p = it.next();
                float age = now - emitStart - p[6];
                if (age >= timeToLive) {
                    it.remove();
                    continue;
                }
                float alpha = 1f;
                if (fadeOut > 0 && age > timeToLive - fadeOut) {
                    float t = (age - (timeToLive - fadeOut)) / fadeOut;
                    alpha = 1f - (fadeInterpolator != null ? fadeInterpolator.getInterpolation(t) : t);
                }
                canvas.save();
                canvas.translate(p[0] + p[2] * age, p[1] + p[3] * age);
                canvas.rotate(p[5] * age / 1000f);
                canvas.scale(p[4], p[4]);
                drawable.setBounds(-w / 2, -h / 2, w / 2, h / 2);
                drawable.setAlpha(Math.round(255 * alpha));
                drawable.draw(canvas);
                canvas.restore();
            }
            if (emitting || !particles.isEmpty()) {
                postInvalidateOnAnimation();
            } else {
                overlay = null;
                parent.post(() -> parent.removeView(this));
            }
        }
    }
}

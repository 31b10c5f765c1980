/*
 * Routes each frame of a ValueAnimator to one of two static update methods on TiledProgressView,
 * picked by the kind given at construction, so one listener class serves both the progress and the
 * tile animations.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets;

import android.animation.ValueAnimator;

public final class TiledProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final TiledProgressView progressView;

    public TiledProgressUpdateListener(TiledProgressView tiledProgressView, int kind) {
        this.kind = kind;
        this.progressView = tiledProgressView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only kind 0 reaches onProgressAnimationUpdate; any other value, including negatives,
        // falls through to onTileAnimationUpdate.
        switch (this.kind) {
            case 0:
                TiledProgressView.onProgressAnimationUpdate(this.progressView, valueAnimator);
                return;
            default:
                TiledProgressView.onTileAnimationUpdate(this.progressView, valueAnimator);
                return;
        }
    }
}

/*
 * Animates one view between double size and normal size. Each call builds a new AnimatorSet that
 * tweens scaleX and scaleY together over 150 ms with ease-in-out easing. The two methods may be
 * called in any order, and each animates from whatever scale the view has at that moment.
 */
package com.branorex.english.translate.language.word.dictionary.recordView;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ScaleAnim {

    private View view;
    public ScaleAnim(View view) {
        this.view = view;
    }

    void scaleUp() {
        AnimatorSet animatorSet = new AnimatorSet();

        // With one target value, ObjectAnimator reads the property's current value as the start,
        // so a scaleUp begun mid-scaleDown carries on from the partial size.
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(view, "scaleY", 2f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(view, "scaleX", 2f);

        animatorSet.setDuration(150);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(scaleDownX, scaleDownY);
        animatorSet.start();
    }

    void scaleDown() {
        AnimatorSet animatorSet = new AnimatorSet();

        // The target 1f is the view's unscaled size, which undoes the 2f that scaleUp applies.
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(view, "scaleY", 1f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(view, "scaleX", 1f);

        animatorSet.setDuration(150);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(scaleDownX, scaleDownY);
        animatorSet.start();
    }
}

package com.branorex.english.translate.language.word.dictionary.dictionary;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

/**
 * Keyboard view whose showWithAnimation defers becoming visible until the supplied animation
 * finishes.
 */
public class CustomKeyboardView extends KeyboardView {

    public CustomKeyboardView ( Context context, AttributeSet attrs ) {
        super(context, attrs);
    }

    /**
     * Replaces any listener already set on the animation. The view becomes VISIBLE only in
     * onAnimationEnd, so it stays in its current visibility while the animation runs.
     */
    public void showWithAnimation (Animation animation){
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
               setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        setAnimation(animation);
    }
}

package com.branorex.english.translate.language.word.dictionary.dictionary;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

/**
 * Keyboard view whose showWithAnimation makes it visible and slides it in with the supplied
 * animation.
 */
public class CustomKeyboardView extends KeyboardView {

    public CustomKeyboardView ( Context context, AttributeSet attrs ) {
        super(context, attrs);
    }

    /**
     * Replaces any listener already set on the animation. The view becomes VISIBLE at once and
     * the animation starts, since a hidden view is never drawn and its animation would never run.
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
        setVisibility(View.VISIBLE);
        startAnimation(animation);
    }
}

package com.branorex.english.translate.language.word.dictionary.widgets

import android.content.Context
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import android.view.animation.Animation

class CustomKeyboardView : KeyboardView {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The view becomes VISIBLE at once and the animation starts, so it slides in on screen; a
     * hidden view is never drawn, so an animation that only waited on it would never run.
     */
    fun showWithAnimation(animation: Animation) {
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                visibility = VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        visibility = VISIBLE
        startAnimation(animation)
    }

}

package com.branorex.english.translate.language.word.dictionary.widgets

import android.content.Context
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import android.view.animation.Animation

class CustomKeyboardView : KeyboardView {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The view becomes VISIBLE only when the animation ends. Until then it keeps whatever
     * visibility it had before this call.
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
        this.animation = animation
    }

}

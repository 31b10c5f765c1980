/*
 * Passes a balloon click on to BalloonView.BalloonClickListener through shared Ref holders. The
 * popped flag is copied into a one-element array before the call and copied back after it. The
 * last target is read through a lambda, so the inner listener sees whatever animator the ref holds
 * when it asks.
 */
package com.branorex.english.translate.language.word.dictionary.game.widgets

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.branorex.english.translate.language.word.dictionary.databinding.ViewBalloonGameBalloonBinding
import com.branorex.english.translate.language.word.dictionary.utils.SoundHelper
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Forwards each click, with the state captured here, to BalloonView.BalloonClickListener.
 */
class BalloonClickListener(
    val balloon: BalloonView,
    val container: ConstraintLayout,
    val poppedFlag: Ref.BooleanRef,
    val soundHelper: SoundHelper,
    val lastTarget: Ref.ObjectRef<*>,
    val balloonBinding: ViewBalloonGameBalloonBinding,
    val speed: Float,
    val onPopped: Function1<*, *>
) : View.OnClickListener {
    override fun onClick(view: View) {
        val popped = booleanArrayOf(poppedFlag.element)
        // A new inner listener is built for every click, so anything it keeps only in itself is
        // lost when onClick returns.
        BalloonView.BalloonClickListener(
            balloon,
            container,
            popped,
            soundHelper,
            { lastTarget.element as ValueAnimator? },
            balloonBinding,
            speed,
            onPopped as (Boolean) -> Unit
        ).onClick(view)
        // Copying the flag back lets later clicks and the owner of poppedFlag see any change the
        // inner listener made.
        poppedFlag.element = popped[0]
    }
}

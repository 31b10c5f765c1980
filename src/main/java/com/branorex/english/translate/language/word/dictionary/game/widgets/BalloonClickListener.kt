package com.branorex.english.translate.language.word.dictionary.game.widgets

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.branorex.english.translate.language.word.dictionary.databinding.ViewBalloonGameBalloonBinding
import com.branorex.english.translate.language.word.dictionary.utils.SoundHelper
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Forwards each click, with the state captured here, to BalloonView.onBalloonClick.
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
        BalloonView.onBalloonClick(
            balloon,
            container,
            poppedFlag,
            soundHelper,
            lastTarget,
            balloonBinding,
            speed,
            onPopped as Function1<Any?, Any?>,
            view
        )
    }
}

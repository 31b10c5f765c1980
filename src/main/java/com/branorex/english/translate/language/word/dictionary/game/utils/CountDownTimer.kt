/*
 * Adapts CountDownTimerWithPause to lambdas: its onTick and onFinish overrides just forward to the
 * functions given at construction, so callers need no subclass.
 */
package com.branorex.english.translate.language.word.dictionary.game.utils

import com.branorex.english.translate.language.word.dictionary.demo.CountDownTimerWithPause

class CountDownTimer(millisInFuture: Long, countDownInterval: Long, private val onTick: (millisUntilFinished: Long) -> Unit, private val onFinish: () -> Unit) : CountDownTimerWithPause(millisInFuture, countDownInterval) {
    override fun onFinish() {
        this.onFinish.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        this.onTick.invoke(millisUntilFinished)
    }
}

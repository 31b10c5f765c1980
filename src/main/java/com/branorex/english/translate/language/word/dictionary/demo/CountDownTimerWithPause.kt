package com.branorex.english.translate.language.word.dictionary.demo

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A count-down timer that can be paused and resumed. After start() it calls onTick with the time
 * left every countDownInterval ms on the main thread, and onFinish once the time has run out.
 * pause() keeps the time left, resume() goes on from it, cancel() stops the timer.
 */
abstract class CountDownTimerWithPause(
    private val millisInFuture: Long,
    private val countDownInterval: Long
) {
    private val mHandler = Handler(Looper.getMainLooper())
    private var mMillisLeft = 0L
    private var mStopTime = 0L
    private var isRunning = false

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    private val mTick = object : Runnable {
        override fun run() {
            if (!isRunning) return
            val left = mStopTime - SystemClock.elapsedRealtime()
            if (left <= 0) {
                isRunning = false
                mMillisLeft = 0
                onFinish()
                return
            }
            onTick(left)
            // onTick may have paused or cancelled the timer.
            if (isRunning) mHandler.postDelayed(this, minOf(countDownInterval, left))
        }
    }

    fun start(): CountDownTimerWithPause {
        mHandler.removeCallbacks(mTick)
        mMillisLeft = millisInFuture
        isRunning = false
        resume()
        return this
    }

    fun pause() {
        if (!isRunning) return
        isRunning = false
        mHandler.removeCallbacks(mTick)
        mMillisLeft = maxOf(0L, mStopTime - SystemClock.elapsedRealtime())
    }

    /**
     * Does nothing before start(), after cancel() or once finished.
     */
    fun resume() {
        if (isRunning || mMillisLeft <= 0) return
        isRunning = true
        mStopTime = SystemClock.elapsedRealtime() + mMillisLeft
        mHandler.post(mTick)
    }

    fun cancel() {
        isRunning = false
        mMillisLeft = 0
        mHandler.removeCallbacks(mTick)
    }
}

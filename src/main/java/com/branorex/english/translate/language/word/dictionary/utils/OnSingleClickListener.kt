package com.branorex.english.translate.language.word.dictionary.utils

import android.os.SystemClock
import android.view.View

/**
 * This class provides functionality to ensure clicks are not registered by the user in rapid sequence
 * E.g user double clicks a button and the first click opens a new fragment, onClick for the same button
 * from first click can be triggered again in the new fragment.
 */
abstract class OnSingleClickListener : View.OnClickListener {

    companion object {
        private const val MIN_CLICK_INTERVAL: Long = 1500
    }

    private var mLastClickTime: Long = 0

    abstract fun onSingleClick(v: View?)

    /**
     * The first click passes as long as uptime already exceeds 1500 ms, since the last time starts
     * at 0.
     */
    override fun onClick(v: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime

        // If click interval is not more than the minimum, ignore the click. Only a passed click
        // restarts the window.
        if (elapsedTime <= MIN_CLICK_INTERVAL) return
        mLastClickTime = currentClickTime

        onSingleClick(v)
    }
}

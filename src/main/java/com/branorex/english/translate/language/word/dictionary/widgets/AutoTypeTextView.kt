package com.branorex.english.translate.language.word.dictionary.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that can type its text out one character at a time.
 */
class AutoTypeTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val mHandler = Handler(Looper.getMainLooper())
    private var mTypingSpeed = 100L
    private var mFullText: CharSequence = ""
    private var mTypedCount = 0

    private val typeNext = object : Runnable {
        override fun run() {
            mTypedCount++
            text = mFullText.subSequence(0, mTypedCount)
            if (mTypedCount < mFullText.length) mHandler.postDelayed(this, mTypingSpeed)
        }
    }

    /**
     * Delay between two characters, in milliseconds.
     */
    fun setTypingSpeed(fSpeed: Long) {
        mTypingSpeed = fSpeed
    }

    /**
     * Starts typing fText from the beginning; typing still going on is dropped.
     */
    fun setTextAutoTyping(fText: CharSequence) {
        mHandler.removeCallbacks(typeNext)
        mFullText = fText
        mTypedCount = 0
        text = ""
        if (fText.isNotEmpty()) mHandler.postDelayed(typeNext, mTypingSpeed)
    }

    override fun onDetachedFromWindow() {
        mHandler.removeCallbacks(typeNext)
        super.onDetachedFromWindow()
    }
}

package com.branorex.english.translate.language.word.dictionary.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that types its text out one character at a time. setTextAutoTyping starts the typing,
 * setTypingSpeed sets the delay between characters in milliseconds (it also applies to a typing
 * already running). A plain setText while typing stops the typing and keeps that text.
 */
class AutoTypeTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private var typingSpeed: Long = 50
    private var fullText: CharSequence = ""
    private var typedCount = 0

    private val typeNextCharacter: Runnable = object : Runnable {
        override fun run() {
            // Someone else changed the text: the typing gives way to it.
            if (text.toString() != fullText.subSequence(0, typedCount).toString()) return
            if (typedCount >= fullText.length) return
            typedCount++
            text = fullText.subSequence(0, typedCount)
            if (typedCount < fullText.length) postDelayed(this, typingSpeed)
        }
    }

    fun setTextAutoTyping(fText: String?) {
        removeCallbacks(typeNextCharacter)
        fullText = fText ?: ""
        typedCount = 0
        text = ""
        postDelayed(typeNextCharacter, typingSpeed)
    }

    fun setTypingSpeed(fSpeed: Long) {
        typingSpeed = if (fSpeed < 0) 0 else fSpeed
    }
}

/*
 * A text span that applies one fixed Typeface both when measuring and when drawing, so line breaks
 * match the rendered glyphs.
 */
package com.branorex.english.translate.language.word.dictionary.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class TypefaceSpan(
    private val typeface: Typeface,
    ) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = typeface
        // The OR operation keeps the paint's existing flags and only adds subpixel text
        // positioning.
        tp.flags = tp.flags or Paint.SUBPIXEL_TEXT_FLAG
    }

    /**
     * This mirrors updateDrawState so that measured widths use the same typeface and flags as the
     * drawn text.
     */
    override fun updateMeasureState(p: TextPaint) {
        p.typeface = typeface
        p.flags = p.flags or Paint.SUBPIXEL_TEXT_FLAG
    }
}

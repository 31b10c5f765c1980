/*
 * A RelativeLayout that always measures itself as a square whose side is driven by the height
 * constraint from its parent.
 */
package com.branorex.english.translate.language.word.dictionary.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class SquareHeightLayout : RelativeLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing heightMeasureSpec for both dimensions gives the width the same size and mode as
        // the height; for example, an exact 120dp height yields a 120dp width, and the parent's
        // width constraint is ignored.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }
}

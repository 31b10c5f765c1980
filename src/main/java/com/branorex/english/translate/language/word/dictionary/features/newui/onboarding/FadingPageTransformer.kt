/*
 * Turns ViewPager2's slide into an in-place crossfade by cancelling each page's horizontal offset
 * and fading it by distance from centre.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.onboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class FadingPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = (-page.width * position)

        when {
            // Pages a full width or more away are hidden; at position 0.25 the alpha is 0.75.
            position <= -1f || position >= 1f -> page.alpha = 0f
            position == 0f -> page.alpha = 1f
            else -> page.alpha = (1 - abs(position))
        }
    }
}

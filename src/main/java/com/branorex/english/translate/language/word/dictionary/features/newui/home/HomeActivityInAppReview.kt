/*
 * Suspends the calling coroutine for two seconds without blocking the thread, then launches an
 * in-app review that sets isReviewShown from its callback.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import com.branorex.english.translate.language.word.dictionary.utils.launchInAppReview
import kotlinx.coroutines.delay

private suspend fun HomeActivity.showDelayedInAppReview() {
    delay(2000)
    launchInAppReview(this) {
        isReviewShown = true
    }
}

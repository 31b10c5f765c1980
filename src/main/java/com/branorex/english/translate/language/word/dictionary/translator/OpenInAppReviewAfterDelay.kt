/*
 * After a two-second suspend, launches the in-app review only if three checks pass: the app-open
 * count is exactly 2, the activity's isReviewShown flag is false, and DBUtil allows the translate
 * review. The launch callback sets that flag.
 */
package com.branorex.english.translate.language.word.dictionary.translator

import android.util.Log
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.utils.Preferences
import com.branorex.english.translate.language.word.dictionary.utils.launchInAppReview
import kotlinx.coroutines.delay

private fun NewTranslatorActivity.markReviewShown() {
    isReviewShown = true
}

suspend fun NewTranslatorActivity.openInAppReviewAfterDelay() {
    delay(2000)
    // Exactly 2, so no other open count can trigger this.
    if (Preferences.getInstance(this).getAppOpenCount() == 2 &&
        !isReviewShown &&
        DBUtil.getIsTranslateReviewOn()
    ) {
        Log.e("review", "success")
        launchInAppReview { markReviewShown() }
    }
}

/*
 * Shows the in-app review prompt two seconds later, only on the second app open, when none was
 * shown yet and DBUtil allows it.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.utils.Preferences
import com.branorex.english.translate.language.word.dictionary.utils.launchInAppReview
import kotlinx.coroutines.delay

/**
 * Fires the in-app review prompt after a 2-second delay.
 */
private suspend fun openInAppReviewDelayed(fragment: TextTranslatorFragment) {
  // Cancellation throws CancellationException, a subclass of IllegalStateException, so a cancelled
  // wait returns without prompting.
  try {
    delay(2000L)
  } catch (e: IllegalStateException) {
    return
  }

  try {
    // Checked after the wait, since the fragment may have detached in the meantime.
    if (!fragment.isAdded) return
    if (Preferences.getInstance(fragment.activity).appOpenCount == 2 &&
        !fragment.isReviewShown &&
        DBUtil.getIsTranslateReviewOn()
    ) {
      fragment.activity?.let {
        it.launchInAppReview {
          fragment.isReviewShown = true
        }
      }
    }
  } catch (e: IllegalStateException) {
    // Skip the review prompt on failure.
  }
}

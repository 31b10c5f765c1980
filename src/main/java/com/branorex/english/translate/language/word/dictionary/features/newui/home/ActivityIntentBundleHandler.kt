package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.os.Bundle

// Adds no extras to the activity intent.
internal object ActivityIntentBundleHandler : (Bundle) -> Unit {
  /**
   * The bundle is left exactly as it is passed in; nothing is read or removed.
   */
  override fun invoke(bundle: Bundle) {
  }
}

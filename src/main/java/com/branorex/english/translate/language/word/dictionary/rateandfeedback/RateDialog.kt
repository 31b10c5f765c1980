package com.branorex.english.translate.language.word.dictionary.rateandfeedback

import android.app.Activity
import com.branorex.english.translate.language.word.dictionary.more_apps_utils.rateApp

object RateDialog {

    /**
     * Opens this app's store page for a rating.
     */
    fun rate_app(activity: Activity) {
        rateApp(activity, activity.packageName)
    }
}

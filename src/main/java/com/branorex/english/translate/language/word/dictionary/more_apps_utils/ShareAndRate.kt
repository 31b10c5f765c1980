package com.branorex.english.translate.language.word.dictionary.more_apps_utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the store page of fPackageName, in the store app when there is one, else in a browser.
 */
fun rateApp(fContext: Context, fPackageName: String) {
    try {
        fContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$fPackageName")))
    } catch (e: ActivityNotFoundException) {
        fContext.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$fPackageName"))
        )
    }
}

/**
 * Lets the user pick an app to share fText with.
 */
fun shareApp(fContext: Context, fText: String) {
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, fText)
    }
    fContext.startActivity(Intent.createChooser(sendIntent, null))
}

/*
 * Shows a no-internet alert from any Activity, first applying the saved app language. Title and
 * message fall back to default string resources when null. Tapping OK and dismissing both go
 * through onDialogDismiss, which finishes the activity when finishActivity is true. setAppLanguage
 * stores "en" on first use and pushes the chosen locale into the process default and the
 * activity's resources.
 */
package com.branorex.english.translate.language.word.dictionary.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.DrawableCompat
import com.branorex.english.translate.language.word.dictionary.R
import java.util.Locale

/**
 * One alert is held for the activity that showed it last, so at most one no-internet alert shows
 * at a time in that activity. An alert still marked showing in another activity (one destroyed
 * without dismissing it) does not keep this activity's alert from showing.
 */
private var mAlertDialog: AlertDialog? = null
fun Activity.showNoInternetAlert(
    finishActivity: Boolean = false, message: String? = null, dialogTitle: String? = null
) {
    // Runs on every call, even when the early return below follows.
    setAppLanguage()
    if (mAlertDialog?.isShowing == true && mAlertDialog?.ownerActivity === this) return
    setAppOpenAdShow(false)
    mAlertDialog = showAlert(
        fTitle = dialogTitle ?: getStringRes(R.string.no_internet_connection),
        fMessage = message ?: getStringRes(R.string.check_your_internet),
        fPositiveButtonText = getStringRes(android.R.string.ok),
        fOnAlertButtonClickListener = object : OnAlertButtonClickListener {
            override fun onPositiveButtonClick() {
                onDialogDismiss(finishActivity)
            }
        })
    mAlertDialog?.apply {
        setOwnerActivity(this@showNoInternetAlert)
        val d: Drawable = getDrawableRes(android.R.drawable.ic_dialog_alert)!!
        val wrapDrawable = DrawableCompat.wrap(d)
        DrawableCompat.setTint(wrapDrawable, getColorRes(R.color.colorPrimary))
        setIcon(getDrawableRes(R.drawable.ic_error_no_network))
        setOnDismissListener {
            // The identity check stops an older alert's dismissal from clearing the reference to a
            // newer one.
            if (mAlertDialog === it) mAlertDialog = null
            setAppShowingAnyDialogOnScreen(false)
            onDialogDismiss(finishActivity)
        }
        // No show() happens for a finishing activity or an alert already on screen, but the
        // reference is still kept.
        if (isFinishing || isShowing) return@apply
        setAppShowingAnyDialogOnScreen(true)
        show()
    }
}

private fun Activity.onDialogDismiss(finishActivity: Boolean = false) {
    setAppOpenAdShow(false)
    if (finishActivity) {
        finish()
    }
}

private fun Activity.setAppLanguage(): Context {
    // The first call stores "en", so later reads find a value.
    if (!contain("selcted_lan"))
        save("selcted_lan","en")
    val language: String? = getString("selcted_lan")
    // Both a null and an empty stored value fall back to English.
    val myLocale: Locale = if (language != null && language.isNotEmpty()){
        Locale(getString("selcted_lan","en")!!)
    }else{
        Locale("en")
    }
    // Changes the default locale for the whole process, not just this activity.
    Locale.setDefault(myLocale)
    val res: Resources = this.resources
    val conf: Configuration = res.configuration
    conf.locale = myLocale
    // Only this activity's Resources receive the new configuration.
    res.updateConfiguration(conf, res.displayMetrics)
    return this
}

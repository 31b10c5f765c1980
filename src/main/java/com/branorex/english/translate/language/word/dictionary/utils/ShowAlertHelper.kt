package com.branorex.english.translate.language.word.dictionary.utils

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.branorex.english.translate.language.word.dictionary.R

/**
 * One dialog is tracked app-wide, and it keeps its activity referenced until this is cleared.
 */
private var mAlertDialog: AlertDialog? = null

/**
 * show an alert with the given title and message and an OK button
 *
 * @param [fIsActivityFinish] true if want to finish that activity, default false
 * @receiver that activity where want to show messages
 */
fun Activity.showAllTypeOfAlert(
    fTitle: String? = null,
    fMessage: String? = null,
    fIsActivityFinish: Boolean = false,
) {

    // A finishing activity cannot host a new window.
    if (isFinishing)
        return

    mAlertDialog?.let { alertDialog ->
        try {
            // Closes the previous alert first so two never stack; a window already detached throws
            // IllegalArgumentException, which is ignored.
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
                alertDialog.cancel()
                mAlertDialog = null
            }
        } catch (
            @Suppress("UNUSED_PARAMETER") e: IllegalArgumentException,
        ) {
            //ignore
        }
    }

    setAppOpenAdShow(false)

    mAlertDialog = showAlert(
        fTitle,
        fMessage,
        getStringRes(android.R.string.ok),
        fOnAlertButtonClickListener = object : OnAlertButtonClickListener {
            override fun onPositiveButtonClick() {
                this@showAllTypeOfAlert.onDialogDismiss(fIsActivityFinish)
            }
        },
    )
    mAlertDialog?.setOnDismissListener { if (mAlertDialog === it) mAlertDialog = null }
    // The dialog is built even with neither title nor message, but is shown only when at least one
    // is set.
    if (mAlertDialog != null
        && !isFinishing
        && !mAlertDialog!!.isShowing
        && (fTitle != null || fMessage != null)
    ) {
        mAlertDialog!!.show()
    }
}

/**
 * called when the alert's positive button is clicked
 *
 * @param [fIsActivityFinish] true if want to finish that activity, default false
 */
private fun Activity.onDialogDismiss(
    fIsActivityFinish: Boolean,
) {
    setAppOpenAdShow(false)
    // Clearing here means the next call has no stale dialog to dismiss.
    mAlertDialog = null
    if (fIsActivityFinish) {
        finish()
    }
}

/**
 * Builds, without showing, an alert with the texts given; each button closes it and then tells
 * the listener. A button without text is left out.
 */
fun Context.showAlert(
    fTitle: String? = null,
    fMessage: String? = null,
    fPositiveButtonText: String? = null,
    fNegativeButtonText: String? = null,
    fOnAlertButtonClickListener: OnAlertButtonClickListener? = null,
): AlertDialog {
    val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
    fTitle?.let { builder.setTitle(it) }
    fMessage?.let { builder.setMessage(it) }
    fPositiveButtonText?.let {
        builder.setPositiveButton(it) { dialog, _ ->
            dialog.dismiss()
            fOnAlertButtonClickListener?.onPositiveButtonClick()
        }
    }
    fNegativeButtonText?.let {
        builder.setNegativeButton(it) { dialog, _ ->
            dialog.dismiss()
            fOnAlertButtonClickListener?.onNegativeButtonClick()
        }
    }
    return builder.create()
}

package com.branorex.english.translate.language.word.dictionary.rateandfeedback.feedBackHelper

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.branorex.english.translate.language.word.dictionary.R

object FeedbackUtils {

    /**
     * Asks what could be better; Send hands the text to a mail app, addressed by the user.
     * onDismiss runs when the dialog closes, whichever way.
     */
    fun feedbackDialog(activity: Activity, onDismiss: () -> Unit = {}) {
        val input = EditText(activity)
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.app_name))
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                    putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                    putExtra(Intent.EXTRA_TEXT, input.text.toString())
                }
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { onDismiss() }
            .show()
    }
}

/*
 * Builds and shows a permission dialog for screen access, with Continue and Cancel buttons that
 * close it before running the caller's callbacks. The dialog returned is already showing.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator

import android.app.AlertDialog
import android.content.Context
import com.branorex.english.translate.language.word.dictionary.R

object PermissionDialogUtil {

    fun showScreenRecordingPermissionDialog(
        context: Context,
        onContinue: () -> Unit,
        onCancel: (() -> Unit)? = null,
        chatText: String?
    ): AlertDialog {
        // A null chatText falls back to this label, which fills the placeholder in the dialog_text
        // string.
        val chatLabel = chatText ?: "AI Chat Translate"
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.permission_required_for_screen_access))
            .setMessage(context.getString(R.string.dialog_text,chatLabel))
            .setPositiveButton(
                context.getString(R.string.continue_txt)
            ) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                onContinue()
            }
            .setNegativeButton(
                context.getString(R.string.cancel)
            ) { dialog, _ ->
                dialog.dismiss()
                // onCancel may be null, and then Cancel only closes the dialog.
                onCancel?.invoke()
            }
            .setCancelable(false)
            .create()

        alertDialog.show()
        return alertDialog
    }
}

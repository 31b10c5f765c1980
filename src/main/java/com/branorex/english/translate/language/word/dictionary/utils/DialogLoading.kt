/*
 * Full-screen loading dialog: it inflates dialog_loading_layout under the FullScreenDialogLoading
 * style and stretches its window to fill the screen.
 */
package com.branorex.english.translate.language.word.dictionary.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.branorex.english.translate.language.word.dictionary.R

class DialogLoading(context: Context) :
    Dialog(context, R.style.FullScreenDialogLoading) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading_layout)
        val window = window
        // Done after setContentView; the window is null-checked because Dialog.getWindow may
        // return null.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}

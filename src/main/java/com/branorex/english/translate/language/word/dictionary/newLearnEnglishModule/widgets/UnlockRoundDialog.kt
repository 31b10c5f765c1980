/*
 * Shows a list of locked rounds and, once the user confirms a tapped round in an alert, passes
 * that round's id to onUnlockRound. The init block inflates the layout, sizes the window to 80% of
 * the screen and binds an adapter built on lockRoundList. showUnlockRoundDialog refills that same
 * list, then shows the dialog. Item clicks go to onListItemClick, which reads entries from
 * lockRoundList by list position. App-wide dialog and ad flags are set when the dialog is shown
 * and cleared when it is dismissed.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView

import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.DialogUnlockRoundListBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.adapter.NewUnlockRoundAdapter
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.model.LockRoundList
import com.branorex.english.translate.language.word.dictionary.utils.OnAlertButtonClickListener
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.setAppShowingAnyDialogOnScreen
import com.branorex.english.translate.language.word.dictionary.utils.showAlert

import java.util.Locale

class UnlockRoundDialog(
    private val activity: Activity,
    typeface: Typeface,
    private val onUnlockRound: (roundId: Int) -> Unit,
) : Dialog(activity) {

    private lateinit var binding: DialogUnlockRoundListBinding

    private var unlockRoundAdapter: NewUnlockRoundAdapter? = null

    /**
     * This instance is handed to the adapter at construction. It is only cleared and refilled in
     * place, never reassigned, and click handling indexes into it by position.
     */
    private val lockRoundList: ArrayList<LockRoundList> = ArrayList()

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogUnlockRoundListBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)

        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window and attributes both get the same size: on a 1080x2400 screen the dialog
            // becomes 864x1920 pixels.
            it.setLayout(
                (activity.resources.displayMetrics.widthPixels * 0.8).toInt(),
                (activity.resources.displayMetrics.heightPixels * 0.8).toInt()
            )
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(it.attributes)
            layoutParams.width = (activity.resources.displayMetrics.widthPixels * 0.8).toInt()
            layoutParams.height = (activity.resources.displayMetrics.heightPixels * 0.8).toInt()
            layoutParams.gravity = Gravity.NO_GRAVITY
            it.attributes = layoutParams
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Cancelling by back press or an outside touch also ends in dismiss, so the
        // on-screen-dialog flag is cleared on every way out.
        setOnDismissListener { onDismiss(it) }
        unlockRoundAdapter = NewUnlockRoundAdapter(activity, typeface, lockRoundList)
        binding.listview.adapter = unlockRoundAdapter
        setClickListener()
    }

    private fun setClickListener() {
        binding.listview.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            onListItemClick(this, parent, view, position, id)
        }
    }

    /**
     * Entries are copied into the dialog's own list, so later changes to the caller's list do not
     * reach the adapter. An empty list shows an empty dialog.
     */
    fun showUnlockRoundDialog(fLockRoundList: ArrayList<LockRoundList>) {
        lockRoundList.clear()
        lockRoundList.addAll(fLockRoundList)
        if (unlockRoundAdapter != null){
            unlockRoundAdapter?.notifyDataSetChanged()
        }
        binding.listview.deferNotifyDataSetChanged()
        binding.listview.smoothScrollToPosition(0)
        // Skips showing while the activity is finishing, and never calls show twice. If the dialog
        // is already visible, only its rows refresh.
        if (!activity.isFinishing && !isShowing) {
            setAppOpenAdShow(false)
            setAppShowingAnyDialogOnScreen(true)
            show()
        }
    }

    companion object {

        private fun onDismiss(dialogInterface: DialogInterface) {
            setAppShowingAnyDialogOnScreen(false)
        }

        /**
         * Uses position directly as an index into lockRoundList, which assumes the adapter's rows
         * follow that list's order.
         */
        private fun onListItemClick(
            dialog: UnlockRoundDialog,
            parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            setAppOpenAdShow(false)
            val msg =
                dialog.context.getStringRes(R.string.want_to_unlock_round,
                    dialog.lockRoundList[position].round_name.uppercase(Locale.getDefault())
                )
            dialog.activity.showAlert(
                fMessage = msg,
                fPositiveButtonText = "हा",
                fNegativeButtonText = "नही",
                fOnAlertButtonClickListener = object : OnAlertButtonClickListener {
                    // Only the positive button has a handler here. The dialog is dismissed before
                    // the callback runs, so the dismiss listener resets the flag first. The round
                    // is looked up again from position at confirm time.
                    override fun onPositiveButtonClick() {
                        dialog.dismiss()
                        dialog.onUnlockRound(dialog.lockRoundList[position].round_id)
                    }
                },
            ).show()
        }
    }
}

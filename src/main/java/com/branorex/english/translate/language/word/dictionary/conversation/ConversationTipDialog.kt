/*
 * Shows a centered dialog about one conversation message that back and outside touches cannot
 * close. The caller creates it once with a play callback, then calls showConversationTipDialog
 * with a message. That call stores the message, puts the friend's name in the title and shows the
 * dialog if the activity is not finishing and the dialog is not already showing. All three buttons
 * dismiss it: tips opens TipsActivity, cancel just closes it, and play hands the stored message to
 * the callback. The app-wide dialog flag is set to true on show and reset to false by the dismiss
 * listener.
 */
package com.branorex.english.translate.language.word.dictionary.conversation

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.conversation.activity.TipsActivity
import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationMessageDataModel
import com.branorex.english.translate.language.word.dictionary.databinding.DialogConversationItemClickBinding
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.setAppShowingAnyDialogOnScreen
import com.branorex.english.translate.language.word.dictionary.utils.startActivity

class ConversationTipDialog(
    private val activity: Activity, private val onPlayClick: (ConversationMessageDataModel) -> Unit
) : Dialog(activity) {
    private var mBinding: DialogConversationItemClickBinding
    /**
     * Null until showConversationTipDialog runs; play passes it on only when it is set.
     */
    private var mSelectedData: ConversationMessageDataModel? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogConversationItemClickBinding.inflate(LayoutInflater.from(activity))
        setContentView(mBinding.root)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is 95% of the screen width, so 1080 pixels gives 1026. The same values are
            // also written into the window attributes along with centered gravity.
            setLayout((activity.resources.displayMetrics.widthPixels * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

            val layoutParams = WindowManager.LayoutParams().apply {
                copyFrom(attributes)
                width = (activity.resources.displayMetrics.widthPixels * 0.95).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            attributes = layoutParams
        }

        // Back presses and outside touches do not close it, so only the buttons end the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setOnDismissListener { setAppShowingAnyDialogOnScreen(false) }

        mBinding.txtTips.setOnClickListener {
            dismiss()
            activity.startActivity(TipsActivity::class.java)
        }

        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }

        mBinding.btnPlay.setOnClickListener {
            dismiss()
            cancel()
            mSelectedData?.apply {
                onPlayClick(this)
            }
        }
    }

    fun showConversationTipDialog(fSelectedData: ConversationMessageDataModel) {
        mSelectedData = fSelectedData
        mBinding.apply {
            txtAnswer.text = activity.getStringRes(R.string.conversation_dialog_title, fSelectedData.friendName)
        }
        // A second call while the dialog is showing still replaces the data and title but does not
        // show it again.
        if (!activity.isFinishing && !isShowing) {
            setAppOpenAdShow(false)
            setAppShowingAnyDialogOnScreen(true)
            show()
        }
    }

}

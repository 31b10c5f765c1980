/*
 * Shows a centered dialog that cannot be cancelled by the user and offers a next action and a
 * cancel action. The cancel button dismisses the dialog. Every dismissal, whatever its cause,
 * clears the app-wide dialog-showing flag and runs onCancelClick. The next button only calls
 * onNextClick and leaves dismissing to the caller. showRewardVideoDialog is the entry point that
 * sets the global flags before the dialog is shown.
 */
package com.branorex.english.translate.language.word.dictionary.game.widgets

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.branorex.english.translate.language.word.dictionary.databinding.DialogRewardVideoBinding
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.setAppShowingAnyDialogOnScreen

class RewardVideoDialog(
    private val activity: Activity,
    private var onNextClick: () -> Unit,
    private var onCancelClick: () -> Unit,
) : Dialog(activity), View.OnClickListener {

    private val mTag = "RewardVideoDialog"
    private var mBinding: DialogRewardVideoBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogRewardVideoBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                (activity.resources.displayMetrics.widthPixels * .9).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            // The width is applied again through a copy of the window attributes so that gravity
            // can be set with it. For example, a screen 1080 px wide gives a dialog 972 px wide.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(attributes)
            layoutParams.width = (activity.resources.displayMetrics.widthPixels * .9).toInt()
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
        }

        // The back button and taps outside do not close the dialog, so only the cancel button or
        // code can dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setOnDismissListener {
            setAppShowingAnyDialogOnScreen(false)
            onCancelClick()
        }

        setClickListener(
            mBinding.txtLevelCancel,
            mBinding.txtLevelNext
        )
    }

    private fun setClickListener(vararg fView: View) {
        for (mView in fView) mView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.txtLevelCancel -> dismiss()

            mBinding.txtLevelNext -> onNextClick()
        }
    }

    fun showRewardVideoDialog(
        isDialogShow: () -> Unit
    ) {
        // If the activity is finishing or the dialog is already up, nothing happens: no flag
        // changes and isDialogShow is not called.
        if (!activity.isFinishing && !isShowing) {

            // Both flags are set before show(). The dismiss listener resets only the dialog flag.
            setAppOpenAdShow(false)
            setAppShowingAnyDialogOnScreen(true)

            show()
            isDialogShow()
        }
    }

}

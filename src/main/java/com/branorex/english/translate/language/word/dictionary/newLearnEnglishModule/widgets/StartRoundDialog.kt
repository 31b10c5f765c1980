/*
 * Shows a round's stage name and progress, and on Start opens the next screen through the
 * openNextScreen callback. showUnlockRoundDialog stores the round ID and level counts in fields
 * and fills the text. The Start click handler set up in the constructor then reads those fields.
 * The fields start at -1, so a Start click before showUnlockRoundDialog only dismisses the dialog.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.DialogNewRoundBinding
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.setAppShowingAnyDialogOnScreen

class StartRoundDialog(
    private val activity: Activity,
    private val typeface: Typeface,
    private val openNextScreen: (roundID: Int, completedLevel: Int, totalLevel: Int) -> Unit
) : Dialog(activity) {

    private var mBinding: DialogNewRoundBinding
    /**
     * -1 marks "no round set", and the Start handler checks for that value.
     */
    private var mRoundID = -1
    private var mCompletedLevel = -1
    private var mTotalLevel = -1

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogNewRoundBinding.inflate(LayoutInflater.from(activity))
        setContentView(mBinding.root)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                (activity.resources.displayMetrics.widthPixels * 0.80).toInt(), WindowManager.LayoutParams.WRAP_CONTENT
            )
            val mLayoutParams = WindowManager.LayoutParams().apply {
                copyFrom(attributes)
                width = (activity.resources.displayMetrics.widthPixels * 0.80).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.NO_GRAVITY
            }
            attributes = mLayoutParams
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        initView()
        setOnDismissListener {
            setAppShowingAnyDialogOnScreen(false)
        }
        // The dialog is dismissed on every tap. Navigation happens only when both the round ID and
        // the completed level have been set; the total level is passed through without a check.
        mBinding.layoutStart.btnCheckAnswer.setOnClickListener {
            dismiss()
            if (mRoundID != -1) {
                if (mCompletedLevel != -1) {
                    openNextScreen.invoke(mRoundID, mCompletedLevel, mTotalLevel)
                }
            }
        }
    }

    private fun initView() {
        mBinding.layoutStart.btnCheckAnswer.setTypeface(typeface, Typeface.BOLD)
        mBinding.layoutStart.btnCheckAnswer.text = activity.getStringRes(R.string.start)
    }

    /**
     * Must be called before each display so that Start forwards the current round's values; the
     * subtitle is built from the completed and total counts, for example 3 and 10.
     */
    fun showUnlockRoundDialog(fRoundID: Int, fStageName: String, fCompletedLevel: Int, fTotalLevel: Int) {
        mRoundID = fRoundID
        mCompletedLevel = fCompletedLevel
        mTotalLevel = fTotalLevel
        mBinding.tvStage.text = fStageName
        mBinding.tvSubStage.text = activity.getStringRes(R.string.start_dialog_round_count, fCompletedLevel.toString(), fTotalLevel.toString()
        )
        // Ad suppression and the dialog-on-screen flag are set only when the dialog is really
        // shown; the dismiss listener clears the dialog flag.
        if (!activity.isFinishing && !isShowing) {
            setAppOpenAdShow(false)
            setAppShowingAnyDialogOnScreen(true)
            show()
        }
    }
}

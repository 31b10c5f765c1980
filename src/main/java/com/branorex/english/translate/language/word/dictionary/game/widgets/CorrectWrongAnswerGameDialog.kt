/*
 * Shows a fixed-size answer-feedback popup that callers create once with a callback and then fill
 * and open through showCorrectWrongAnswerGameDialog. Each call sets the title from isCorrect,
 * shows the correct answer, sets both button labels and chooses whether the try-again button is
 * visible. Both buttons report a Boolean to the callback and then dismiss. The show step sets
 * setAppShowingAnyDialogOnScreen(true), and the dismiss listener sets it back to false, so the two
 * calls stay paired.
 */
package com.branorex.english.translate.language.word.dictionary.game.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.DialogWrongAnsJumbleBinding
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.setAppShowingAnyDialogOnScreen

class CorrectWrongAnswerGameDialog(
    private val activity: Activity, private val onNextQuestion: (isOk: Boolean) -> Unit
) : Dialog(activity) {

    private lateinit var mBinding: DialogWrongAnsJumbleBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogWrongAnsJumbleBinding.inflate(LayoutInflater.from(activity))
        setContentView(mBinding.root)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is 80% of the screen width in pixels, truncated by toInt; for example, 1080 *
            // 0.80 gives 864 px, and the height wraps its content.
            setLayout((activity.resources.displayMetrics.widthPixels * 0.80).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // Rebuilds the window attributes from a copy of the current ones, keeping the same 80%
        // width and adding centre gravity.
        window?.apply {
            val layoutParams = WindowManager.LayoutParams().apply {
                copyFrom(window?.attributes)
                width = (activity.resources.displayMetrics.widthPixels * 0.80).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            attributes = layoutParams
        }
        // Back press and outside taps cannot close the dialog, so the OK and try-again buttons are
        // the only ways out.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        setTypeface()

        setOnDismissListener { setAppShowingAnyDialogOnScreen(false) }

        // The callback runs before dismiss(), so it gets true while the dialog is still on screen.
        mBinding.btnOk.setOnClickListener {
            onNextQuestion(true)
            dismiss()
        }
        // This button reports false; it can only be tapped when isNeedToBothButton made it
        // visible.
        mBinding.btnTryAgain.setOnClickListener {
            onNextQuestion(false)
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDialogUI(isCorrect: Boolean, correctAnswer: String) {
        mBinding.btnTitle.text = if (isCorrect) activity.getStringRes(R.string.correct_ans)
        else activity.getStringRes(R.string.wrong_ans)
        mBinding.tvAnswer.text = correctAnswer
    }


    private fun setTypeface() {
        // Keeps each view's current typeface family and applies bold style to it.
        mBinding.btnTitle.setTypeface(mBinding.btnTitle.typeface, Typeface.BOLD)
        mBinding.btnOk.setTypeface(mBinding.btnOk.typeface, Typeface.BOLD)
        mBinding.btnTryAgain.setTypeface(mBinding.btnTryAgain.typeface, Typeface.BOLD)
    }


    fun showCorrectWrongAnswerGameDialog(
        isCorrect: Boolean,
        correctAnswer: String,
        isNeedToBothButton: Boolean = false,
        btnOkText: String = activity.getStringRes(android.R.string.ok),
        btnTryAgainText: String = activity.getStringRes(R.string.try_again1)
    ) {
        // Text and button visibility are updated before the isShowing check, so calling this on an
        // open dialog changes its contents in place without showing it again.
        setDialogUI(isCorrect, correctAnswer)
        mBinding.btnOk.text = btnOkText
        mBinding.btnTryAgain.text = btnTryAgainText
        // With the default of false, only the OK button and no divider are visible; the visibility
        // checks skip assignments that would not change anything.
        if (isNeedToBothButton) {
            if (mBinding.btnTryAgain.visibility != View.VISIBLE) mBinding.btnTryAgain.visibility = View.VISIBLE
            if (mBinding.viewBtnDivider.visibility != View.VISIBLE) mBinding.viewBtnDivider.visibility = View.VISIBLE
        } else {
            if (mBinding.btnTryAgain.visibility != View.GONE) mBinding.btnTryAgain.visibility = View.GONE
            if (mBinding.viewBtnDivider.visibility != View.GONE) mBinding.viewBtnDivider.visibility = View.GONE
        }

        // Does nothing to the window if the activity is finishing or the dialog is already open,
        // which avoids a second show() and keeps the on-screen flag unchanged.
        if (!activity.isFinishing && !this.isShowing) {
            setAppOpenAdShow(false)
            setAppShowingAnyDialogOnScreen(true)
            show()
        }
    }
}

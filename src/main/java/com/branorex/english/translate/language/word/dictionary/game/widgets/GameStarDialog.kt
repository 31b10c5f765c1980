/*
 * Shows an end-of-level result popup whose star image, title text and title colour come from a
 * star count. The instance holds the next and cancel callbacks, and showGameStarDialog sets the
 * visuals and opens the window. Both buttons go through one onClick that dismisses the dialog
 * before calling the matching callback. As in the other dialogs, setAppShowingAnyDialogOnScreen is
 * set to true just before show() and back to false by the dismiss listener.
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
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.DialogGameStarBinding
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.setAppShowingAnyDialogOnScreen

class GameStarDialog(
    private val activity: Activity, private var onNextClick: () -> Unit,
    private var onCancelClick: () -> Unit
) : Dialog(activity), View.OnClickListener {

    private val mTag = "GameStarDialog"
    private lateinit var mBinding: DialogGameStarBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogGameStarBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is 90% of the screen width in pixels, for example 972 px on a 1080 px screen.
            setLayout((activity.resources.displayMetrics.widthPixels * 0.90).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        window?.apply {
            val lWindowParams = WindowManager.LayoutParams()
            lWindowParams.copyFrom(window?.attributes)
            lWindowParams.width = (activity.resources.displayMetrics.widthPixels * 0.90).toInt()
            lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            lWindowParams.gravity = Gravity.CENTER
            // Applies the same 90% width again through the copied attributes and centres the
            // window.
            attributes = lWindowParams
        }
        // The dialog cannot be cancelled by back press or outside taps, so the callbacks run only
        // after a button tap.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setOnDismissListener { setAppShowingAnyDialogOnScreen(false) }

        setClickListener(
            mBinding.txtLevelCancel, mBinding.txtLevelNext
        )
    }

    private fun setClickListener(vararg fView: View) {
        for (view in fView) view.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v) {
            // dismiss() comes before each callback, so the dismiss listener has cleared the
            // on-screen flag by the time onCancelClick or onNextClick runs.
            mBinding.txtLevelCancel -> {
                dismiss()
                onCancelClick()
            }

            mBinding.txtLevelNext -> {
                dismiss()
                onNextClick()
            }
        }
    }


    fun showGameStarDialog(starCount: Int) {
        // Image and title are set inside this guard, so a call while the activity is finishing or
        // the dialog is already open changes nothing.
        if (!activity.isFinishing && !isShowing) {
            setAppOpenAdShow(false)

            // The when block sets the title text and colour as a side effect and returns the star
            // drawable; 1, 2 and 3 use the correct-answer colour.
            mBinding.ivLevelResultStar.setImageDrawable(
                when (starCount) {
                    1 -> {
                        with(mBinding.txtLevelResultTitle) {
                            text = activity.getStringRes(R.string.not_bad)
                            setTextColor(activity.getColorRes(R.color.correct_game_answer_color))
                        }
                        activity.getDrawableRes(R.drawable.ic_one_star)
                    }

                    2 -> {
                        with(mBinding.txtLevelResultTitle) {
                            text = activity.getStringRes(R.string.congratulations)
                            setTextColor(activity.getColorRes(R.color.correct_game_answer_color))
                        }
                        activity.getDrawableRes(R.drawable.ic_two_star)
                    }

                    3 -> {
                        with(mBinding.txtLevelResultTitle) {
                            text = activity.getStringRes(R.string.well_done)
                            setTextColor(activity.getColorRes(R.color.correct_game_answer_color))
                        }
                        activity.getDrawableRes(R.drawable.ic_all_star)
                    }

                    else -> {
                        with(mBinding.txtLevelResultTitle) {
                            text = activity.getStringRes(R.string.try_again1)
                            setTextColor(activity.getColorRes(R.color.wrong_game_answer_color))
                        }
                        activity.getDrawableRes(R.drawable.ic_all_blank_star)
                    }
                }
            )

            setAppShowingAnyDialogOnScreen(true)
            show()
        }
    }
}

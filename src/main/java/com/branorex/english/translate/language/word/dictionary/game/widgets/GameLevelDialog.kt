/*
 * Lets the user pick a difficulty level from Easy, Medium and Hard and returns it as a string
 * through a callback. showGameLevelDialog selects Easy, hides any level not named in the given
 * list, and then clicks the first visible level. It also stores an onOKClick closure that the Okay
 * view later runs. Every view in a level row shares one onClick branch, which moves the radio
 * check image and writes mSelectedLevel. That field is the only selection state, and the closure
 * reads it when Okay is tapped.
 */
package com.branorex.english.translate.language.word.dictionary.game.widgets

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.LearningTypeActivity
import com.branorex.english.translate.language.word.dictionary.databinding.DialogGameLevelBinding
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.setAppShowingAnyDialogOnScreen

class GameLevelDialog(
    private val activity: Activity,
) : Dialog(activity), View.OnClickListener {

    private val mTag = "GameLevelDialog"
    /**
     * Stays null until showGameLevelDialog runs, so a tap on Okay before then does nothing, and
     * each later call replaces the stored closure.
     */
    private var onOKClick: (() -> Unit)? = null
    /**
     * Holds one of "Easy", "Medium" or "Hard" once showGameLevelDialog has run; it is what
     * onClickOK receives.
     */
    private var mSelectedLevel = ""
    private lateinit var mBinding: DialogGameLevelBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogGameLevelBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is 90% of the screen width; for example, 1080 px gives 972 px.
            setLayout((activity.resources.displayMetrics.widthPixels * 0.90).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        window?.apply {
            val lWindowParams = WindowManager.LayoutParams()
            lWindowParams.copyFrom(window?.attributes)
            lWindowParams.width = (activity.resources.displayMetrics.widthPixels * 0.90).toInt()
            lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            lWindowParams.gravity = Gravity.CENTER
            attributes = lWindowParams
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setOnDismissListener { setAppShowingAnyDialogOnScreen(false) }

        // All four views of each row (group, text, icon and check image) go to the same onClick
        // branch, so a tap anywhere on a row selects that level.
        setClickListener(
            mBinding.groupLevelEasy, mBinding.txtLevelEasy, mBinding.ivLevelEasy, mBinding.ivLevelEasyCheck,
            mBinding.groupLevelMedium, mBinding.txtLevelMedium, mBinding.ivLevelMedium, mBinding.ivLevelMediumCheck,
            mBinding.groupLevelHard, mBinding.txtLevelHard, mBinding.ivLevelHard, mBinding.ivLevelHardCheck,
            mBinding.txtLevelCancel, mBinding.txtLevelOkay
        )
    }

    private fun setClickListener(vararg fView: View) {
        for (view in fView) view.setOnClickListener(this)
    }

    /**
     * Resets all three check images to the unchecked drawable and then marks only the passed one,
     * so exactly one level shows as checked.
     */
    private fun setDefaultView(fImageView: ImageView) {
        val lUnCheckedCardImage = activity.getDrawableRes(R.drawable.ic_action_circle)
        val lCheckedCardImage = activity.getDrawableRes(R.drawable.ic_radio_on)
        mBinding.ivLevelEasyCheck.setImageDrawable(lUnCheckedCardImage)
        mBinding.ivLevelMediumCheck.setImageDrawable(lUnCheckedCardImage)
        mBinding.ivLevelHardCheck.setImageDrawable(lUnCheckedCardImage)
        fImageView.setImageDrawable(lCheckedCardImage)
    }

    /**
     * Names are matched exactly and case-sensitively; unknown or duplicate entries have no extra
     * effect.
     */
    private fun setViewAsPerList(levelList: ArrayList<String>) {
        if (mBinding.groupLevelEasy.visibility != View.GONE) mBinding.groupLevelEasy.visibility = View.GONE
        if (mBinding.groupLevelMedium.visibility != View.GONE) mBinding.groupLevelMedium.visibility = View.GONE
        if (mBinding.groupLevelHard.visibility != View.GONE) mBinding.groupLevelHard.visibility = View.GONE

        for (item in levelList) {
            when (item) {
                "Easy" -> if (mBinding.groupLevelEasy.visibility != View.VISIBLE) {
                    mBinding.groupLevelEasy.visibility = View.VISIBLE
                }

                "Medium" -> if (mBinding.groupLevelMedium.visibility != View.VISIBLE) {
                    mBinding.groupLevelMedium.visibility = View.VISIBLE
                }

                "Hard" -> if (mBinding.groupLevelHard.visibility != View.VISIBLE) {
                    mBinding.groupLevelHard.visibility = View.VISIBLE
                }
            }
        }

        // Clicks the first visible level in Easy, Medium, Hard order; for example, ["Hard",
        // "Medium"] hides Easy and selects Medium. If no group is visible, nothing is clicked and
        // the earlier Easy selection remains.
        if (mBinding.groupLevelEasy.visibility == View.VISIBLE) {
            mBinding.groupLevelEasy.performClick()
        } else if (mBinding.groupLevelMedium.visibility == View.VISIBLE) {
            mBinding.groupLevelMedium.performClick()
        } else if (mBinding.groupLevelHard.visibility == View.VISIBLE) {
            mBinding.groupLevelHard.performClick()
        }
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.groupLevelEasy, mBinding.txtLevelEasy, mBinding.ivLevelEasy, mBinding.ivLevelEasyCheck -> {
                setDefaultView(mBinding.ivLevelEasyCheck)
                mSelectedLevel = "Easy"
                Log.e(mTag, "Easy: ")
            }

            mBinding.groupLevelMedium, mBinding.txtLevelMedium, mBinding.ivLevelMedium, mBinding.ivLevelMediumCheck -> {
                setDefaultView(mBinding.ivLevelMediumCheck)
                mSelectedLevel = "Medium"
                Log.e(mTag, "Medium: ")
            }

            mBinding.groupLevelHard, mBinding.txtLevelHard, mBinding.ivLevelHard, mBinding.ivLevelHardCheck -> {
                setDefaultView(mBinding.ivLevelHardCheck)
                mSelectedLevel = "Hard"
                Log.e(mTag, "Hard: ")
            }

            // Cancel closes the dialog without calling onClickOK.
            mBinding.txtLevelCancel -> {
                dismiss()
            }

            mBinding.txtLevelOkay -> {
                onOKClick?.let { it() }
            }
        }
    }

    fun showGameLevelDialog(levelList: ArrayList<String>, onClickOK: (fLevel: String) -> Unit) {
        if (!activity.isFinishing && !isShowing) {
            setAppOpenAdShow(false)
            // performClick runs the listener even on a group that is about to be hidden, so
            // mSelectedLevel is "Easy" before the list filter runs.
            mBinding.groupLevelEasy.performClick()
            setViewAsPerList(levelList)
            onOKClick = {
                if (activity is LearningTypeActivity) {
                    try {
                        // The same action and level pair is passed both as a map and as a Bundle
                        // to EventManagement.event.
                        val params = HashMap<String, String>()
                        params["action"] = "Level Selected"
                        params["level"] = mSelectedLevel

                        val bundle = Bundle()
                        bundle.putString("action", "Level Selected")
                        bundle.putString("level", mSelectedLevel)
                        EventManagement.event(activity, "learning_conversation_level_selected", bundle, params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                dismiss()
                onClickOK(mSelectedLevel)
            }
            setAppShowingAnyDialogOnScreen(true)
            show()
        }
    }
}

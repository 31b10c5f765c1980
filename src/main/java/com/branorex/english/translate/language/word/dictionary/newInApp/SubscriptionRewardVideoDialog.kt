/*
 * Shows a centred dialog that offers a subscription or a rewarded video, with a hint text chosen
 * from the type of the hosting activity. Callers build the dialog and then call
 * showRewardVideoDialog, which stores the callbacks, sets the app-wide flags and shows the dialog.
 * onClick then routes the three buttons. Every way of closing it goes through dismiss(), so the
 * dismiss listener registered in init always runs onDialogDismiss and clears the on-screen flag
 * that showRewardVideoDialog set.
 */
package com.branorex.english.translate.language.word.dictionary.newInApp

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.conversation.activity.ConversationActivity
import com.branorex.english.translate.language.word.dictionary.databinding.DialogSubscriptionRewardVideoBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.TestBeginnerActivity
import com.branorex.english.translate.language.word.dictionary.ocr.StillImageActivity
import com.branorex.english.translate.language.word.dictionary.utils.AdMobBackFillHelper
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.setAppShowingAnyDialogOnScreen
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert

class SubscriptionRewardVideoDialog(private val activity: FragmentActivity, private val onDialogDismiss: () -> Unit = {}) : Dialog(activity), View.OnClickListener  {

    private val TAG = "SubscriptionRewardVideoDialog"

    private var rewardedCountDownTimer: CountDownTimer? = null
    private var rewardedAdType: String? = null
    // Both callbacks start as no-ops in init and are replaced only by showRewardVideoDialog. Until
    // then, pressing subscribe just dismisses the dialog.
    private var onUserEarnedReward: (Boolean) -> Unit
    private var onSubscriptionClick: () -> Unit

    private var mBinding: DialogSubscriptionRewardVideoBinding
    init {
        onUserEarnedReward = {}
        onSubscriptionClick = {}
        Log.d("SubsRewardVideoDialog", "main init")
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogSubscriptionRewardVideoBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)

        initAds()

        window?.run {
            setBackgroundDrawable(ColorDrawable(0))
            // The dialog is 90% of the screen width, e.g. 972 px on a 1080 px display, and as tall
            // as its content.
            setLayout((activity.resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

            // Set width and height and gravity
            val layoutParams = WindowManager.LayoutParams().apply {
                // copyFrom keeps the window's other existing attributes, so only the width, height
                // and gravity below are changed.
                copyFrom(attributes)
                width = (activity.resources.displayMetrics.widthPixels * 0.9).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            this.attributes = layoutParams
        }

        // Any activity not listed here falls back to the same learning-levels hint used for
        // TestBeginnerActivity.
        mBinding.txtSubscriptionHint.text =  when(activity) {
            is ConversationActivity -> context.getStringRes(R.string.subscribe_to_unlock_all_premium_conversations)
            is TestBeginnerActivity -> context.getStringRes(R.string.subscribe_to_unlock_all_the_levels_of_learning_english)
            is StillImageActivity -> context.getStringRes(R.string.subscribe_and_get_unlimited_scan_to_translate_without_limitation)
            else -> context.getStringRes(R.string.subscribe_to_unlock_all_the_levels_of_learning_english)
        }

        mBinding.txtSubscribeNow.isSelected = true
        mBinding.txtWatchVideo.isSelected = true

        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // buttons or an explicit dismiss().
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnDismissListener {
            onDialogDismiss()
            setAppShowingAnyDialogOnScreen(false)
        }
        setClickListener(mBinding.txtSubscribeNow,
            mBinding.txtWatchVideo,mBinding.ivSubscriptionCloseDialog)
    }

    private fun initAds() {
    }

    override fun onClick(v: View) {
        if (v == mBinding.ivSubscriptionCloseDialog) {
            dismiss()
        } else if (v == mBinding.txtSubscribeNow){

            // The subscription callback runs before dismiss(), so it runs before the dismiss
            // listener calls onDialogDismiss.
            onSubscriptionClick.invoke()
            dismiss()
        } else if (v == mBinding.txtWatchVideo){
            // The finishing and showing checks are repeated after the connectivity lookup. The
            // alert is shown only when there are no capabilities for the active network; otherwise
            // this branch does nothing more.
            if (!activity.isFinishing && isShowing) {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                val capabilities = cm.getNetworkCapabilities(activeNetwork)
                if (capabilities == null && !activity.isFinishing && isShowing) {
                    activity.showNoInternetAlert()
                }
            }
        }
    }

    private fun setClickListener(vararg fView: View) {
        for (view in fView)
            view.setOnClickListener(this)
    }

    // If the activity is finishing or the dialog is already showing, nothing is stored, no flags
    // change and the dialog is not shown.
    fun showRewardVideoDialog(afterEarnedReward: () -> Unit,onSubscriptionClick: () -> Unit) {
        Log.d("SubsRewardVideoDialog", "method show reward video dialog")
        if (!activity.isFinishing && !isShowing) {
            // This callback hides the progress view, cancels any countdown and calls
            // AdMobBackFillHelper.onDestroy(). It runs afterEarnedReward only when the flag is
            // true, and then dismisses the dialog.
            onUserEarnedReward = { isRewardEarned ->
                if (mBinding.rewardAdProgress.visibility != View.GONE) {
                    mBinding.rewardAdProgress.visibility = View.GONE
                }
                rewardedCountDownTimer?.cancel()
                AdMobBackFillHelper.onDestroy()
                if (isRewardEarned)
                    afterEarnedReward.invoke()
                dismiss()
            }
            this.onSubscriptionClick = onSubscriptionClick
            setAppOpenAdShow(false)
            // This flag stays true until the dismiss listener resets it to false.
            setAppShowingAnyDialogOnScreen(true)
            show()
        }
    }
}

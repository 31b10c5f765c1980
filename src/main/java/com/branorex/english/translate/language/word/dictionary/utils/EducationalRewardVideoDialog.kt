/*
 * Shows a non-cancelable, centred dialog that offers either subscribing or watching a video, with
 * hint text and icon chosen by the type of the host activity. The init block inflates the binding,
 * sizes the window, fills in the texts and routes all three buttons to one onClick. Nothing
 * appears until showRewardVideoDialog stores the caller's callbacks, sets the app-wide flags and
 * calls show(). Every way of closing it goes through the dismiss listener, which runs the
 * constructor's onDialogDismiss and clears the showing-dialog flag.
 */
package com.branorex.english.translate.language.word.dictionary.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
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
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.article.activity.PDFTranslatorActivity
import com.branorex.english.translate.language.word.dictionary.conversation.activity.ConversationActivity
import com.branorex.english.translate.language.word.dictionary.databinding.DialogSubscriptionRewardVideoNearestBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.TestBeginnerActivity
import com.branorex.english.translate.language.word.dictionary.ocr.StillImageActivity

class EducationalRewardVideoDialog(
    private val activity: FragmentActivity,
    private val onDialogDismiss: () -> Unit = {}
) : Dialog(activity), View.OnClickListener {
    private val TAG = "EducationalRewardVideoDialog"
    // Starts as a no-op and is replaced by the lambda built in showRewardVideoDialog.
    private var onUserEarnedReward: ((Boolean) -> Unit) = {}
    // Stays a no-op until showRewardVideoDialog stores the caller's callback, which the subscribe
    // button then runs.
    private var onSubscriptionClick: (() -> Unit) = {}
    private var rewardedCountDownTimer: CountDownTimer? = null
    private var rewardedAdType: String? = null
    private lateinit var mBinding: DialogSubscriptionRewardVideoNearestBinding

    init {
        Log.d("SubsRewardVideoDialog", "main init")
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // mBinding is lateinit and must be set before setContentView and every later step that
        // touches the views.
        mBinding = DialogSubscriptionRewardVideoNearestBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)
        initAds()
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog is 90% of the screen width, so a 1080 px screen gives 972 px, with height
            // following the content.
            setLayout((activity.resources.displayMetrics.widthPixels * 0.90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes = WindowManager.LayoutParams().apply {
                // Inside this apply block, attributes resolves to the window's current params, so
                // they are copied first and only width, height and gravity are overridden.
                copyFrom(attributes)
                width = (activity.resources.displayMetrics.widthPixels * 0.90).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }

        // The first matching activity type wins, and any other activity falls back to the same
        // learning-levels text as TestBeginnerActivity.
        mBinding.txtSubscriptionHint.text = when (activity) {
            is ConversationActivity -> {
                context.getStringRes(R.string.subscribe_to_unlock_all_premium_conversations)
            }
            is TestBeginnerActivity -> {
                context.getStringRes(R.string.subscribe_to_unlock_all_the_levels_of_learning_english)
            }
            is StillImageActivity -> {
                context.getStringRes(R.string.subscribe_and_get_unlimited_scan_to_translate_without_limitation)
            }
            is HomeActivity ->{
                context.getStringRes(R.string.watch_videp_educational)
            }
            is PDFTranslatorActivity ->{
                context.getStringRes(R.string.watch_video_pdf)
            }
            else -> {
                context.getStringRes(R.string.subscribe_to_unlock_all_the_levels_of_learning_english)
            }
        }

        // Only PDFTranslatorActivity gets its own icon, and every other host shows the shared one.
        mBinding.ivSubscriptionHintIcon.setImageResource(
            when (activity) {
                is PDFTranslatorActivity ->{R.drawable.ic_pdf_translator}
                else -> R.drawable.nearesthomereward
            }
        )

        mBinding.txtSubscribeNow.isSelected = true
        mBinding.txtWatchVideo.isSelected = true


        // Back presses and outside taps cannot close it, so only the buttons or code can dismiss
        // it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Runs on every dismissal, including the ones in onClick and in the reward callback.
        this@EducationalRewardVideoDialog.setOnDismissListener {
            onDialogDismiss()
            setAppShowingAnyDialogOnScreen(false)
        }

        // All three views share this dialog as their listener, and onClick tells them apart by
        // comparing each one with the binding's views.
        setClickListener(mBinding.txtSubscribeNow, mBinding.txtWatchVideo, mBinding.ivSubscriptionCloseDialog)


    }

    private fun initAds() {
    }



    private fun setClickListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.ivSubscriptionCloseDialog -> {
                dismiss()
            }
            mBinding.txtSubscribeNow -> {
                onSubscriptionClick()
                dismiss()
            }
            mBinding.txtWatchVideo -> {
                // Skips the connectivity check when the activity is finishing or the dialog is no
                // longer on screen.
                if (activity.isFinishing.not() && this@EducationalRewardVideoDialog.isShowing) {
                    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // Counts as online whenever the active network has any capabilities at all,
                    // and a null activeNetwork gives null capabilities, which counts as offline.
                    val isConnected = networkCapabilities != null
                    if (activity.isFinishing.not() && isConnected.not() && this@EducationalRewardVideoDialog.isShowing) {
                        activity.showNoInternetAlert()
                    }
                }
            }
        }
    }

    // The call is ignored, and the stored callbacks are left unchanged, when the activity is
    // finishing or the dialog is already showing.
    fun showRewardVideoDialog(afterEarnedReward: () -> Unit, onSubscriptionClick: () -> Unit) {
        Log.d("SubsRewardVideoDialog", "method show reward video dialog")
        if (activity.isFinishing.not() && this@EducationalRewardVideoDialog.isShowing.not()) {
            // Hides the progress, releases the back-fill ad and closes the dialog once the video ends
            this.onUserEarnedReward = { onUserEarnedReward ->
                if (mBinding.rewardAdProgress.visibility != View.GONE) {
                    mBinding.rewardAdProgress.visibility = View.GONE
                }
                rewardedCountDownTimer?.cancel()
                AdMobBackFillHelper.onDestroy()
                if (onUserEarnedReward) {
                    afterEarnedReward()
                }
                dismiss()
            }
            // The subscribe button runs this callback before dismissing.
            this.onSubscriptionClick = onSubscriptionClick
            // Both flags are set before show() so they are in place by the time the dialog
            // appears, and the dismiss listener clears the showing flag again.
            setAppOpenAdShow(false)
            setAppShowingAnyDialogOnScreen(true)
            show()
        }
    }
}

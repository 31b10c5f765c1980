/*
 * The dialog form of the gift reward guide. It uses the same layout and header stripping as the
 * guide activity, but is shown over the current activity at full window size, with the gift ad
 * icon made visible. showGiftRewardGuideDialog marks that a dialog is on screen and shows it. On
 * any dismissal (touch on the layout, back or an outside tap), it clears that mark and runs the
 * caller's callback.
 */
package com.branorex.english.translate.language.word.dictionary.giftReward

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityGiftRewardGuideBinding
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow
import com.branorex.english.translate.language.word.dictionary.utils.setAppShowingAnyDialogOnScreen

@SuppressLint("ClickableViewAccessibility")
class GiftRewardGuideDialog(private val activity: Activity): Dialog(activity) {

    private var mBinding: ActivityGiftRewardGuideBinding

    init {
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding= ActivityGiftRewardGuideBinding.inflate(LayoutInflater.from(activity))
        setContentView(mBinding.root)
        // A transparent background plus MATCH_PARENT layout and attributes let the layout fill the
        // whole window without a visible dialog frame.
        window?.let { fNoNullWindow->
            fNoNullWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            fNoNullWindow.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val params = WindowManager.LayoutParams()
            params.copyFrom(fNoNullWindow.attributes)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity=Gravity.CENTER
            fNoNullWindow.attributes= params
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Default listener for a dialog shown without showGiftRewardGuideDialog; that method
        // replaces it, since a Dialog keeps only one dismiss listener.
        setOnDismissListener {
            setAppShowingAnyDialogOnScreen(false)
        }

        mBinding.includeLayoutScreenHeader.ablHeaderMain.setBackgroundColor(Color.TRANSPARENT)
        mBinding.includeLayoutScreenHeader.ablHeaderMain.outlineProvider=null
        val ivHeaderBack: View = mBinding.includeLayoutScreenHeader.ivHeaderBack
        if (ivHeaderBack.visibility != View.GONE) {
            ivHeaderBack.visibility = View.GONE
        }
        val txtHeaderTitle: View = mBinding.includeLayoutScreenHeader.txtHeaderTitle
        if (txtHeaderTitle.visibility != View.GONE) {
            txtHeaderTitle.visibility = View.GONE
        }
        val ivHeaderRightIcon: View = mBinding.includeLayoutScreenHeader.ivHeaderRightIcon
        if (ivHeaderRightIcon.visibility != View.GONE) {
            ivHeaderRightIcon.visibility = View.GONE
        }
        val giftAdIcon: View = mBinding.includeLayoutScreenHeader.layoutGiftAd.giftAdIcon
        // Unlike the guide activity, the gift ad icon is forced visible here.
        if (giftAdIcon.visibility != View.VISIBLE) {
            giftAdIcon.visibility = View.VISIBLE
        }
        // Any touch on the main layout dismisses the dialog, which runs whichever dismiss listener
        // is set.
        mBinding.clMain.setOnTouchListener { view, event ->
            setAppOpenAdShow(false)
            dismiss()
            false
        }
    }

    fun showGiftRewardGuideDialog(onDismiss:()-> Unit) {
        // Replaces the listener on every call, so only the latest onDismiss runs; this happens
        // even when the dialog is already showing and is not shown again.
        setOnDismissListener {
            setAppShowingAnyDialogOnScreen(false)
            onDismiss.invoke()
        }

        // Skips showing on a finishing activity or a dialog already on screen; the flag is set
        // before show() so it is true for as long as the dialog is up.
        if(!activity.isFinishing && !isShowing) {
            setAppOpenAdShow(false)
            setAppShowingAnyDialogOnScreen(true)
            show()
        }
    }


}

/*
 * Shows a yes/no prompt and reports the user's choice through onComplete. Yes asks the rewarded-ad
 * helper to load and then show an ad, and passes the state the helper reports on to onComplete. No
 * and the cross both report false. Every dismissal, whatever its cause, calls the helper's
 * onDestroy.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.RewardedInterstitialDialogLayoutBinding
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobRewardedAdHelper

class RewardedInterstitialDialog(val mContext: Context, val onComplete: (state: Boolean) -> Unit) : Dialog(mContext, R.style
        .CustomDialog1) {

    private lateinit var binding: RewardedInterstitialDialogLayoutBinding
    private lateinit var adMobRewardedAdHelper: AdMobRewardedAdHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RewardedInterstitialDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A transparent window background leaves only the inflated layout visible, with no default
        // dialog frame behind it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        adMobRewardedAdHelper = AdMobRewardedAdHelper()
        // Throws ClassCastException here if the Context given to the constructor is not an
        // Activity.
        adMobRewardedAdHelper.mContext = mContext as Activity

        binding.yesButton.setOnClickListener {
            adMobRewardedAdHelper.loadRewardedAd { }
            // onComplete runs before dismiss, so the caller gets the ad's result while the dialog
            // is still showing.
            adMobRewardedAdHelper.showRewardedAd { state ->
                onComplete(state)
                dismiss()
            }
        }

        binding.noButton.setOnClickListener {
            onComplete(false)
            dismiss()
        }

        binding.ivCrossBtn.setOnClickListener {
            onComplete(false)
            dismiss()
        }

        setOnDismissListener {
            adMobRewardedAdHelper.onDestroy()
        }
    }

}

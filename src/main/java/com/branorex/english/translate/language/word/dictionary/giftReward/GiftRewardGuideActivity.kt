/*
 * A full-screen guide screen that strips the shared header down to a transparent bar, with no back
 * button, title, right icon or gift ad icon. It closes on any touch on the main layout, calling
 * setAppOpenAdShow(false) before finish().
 */
package com.branorex.english.translate.language.word.dictionary.giftReward

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityGiftRewardGuideBinding
import com.branorex.english.translate.language.word.dictionary.utils.setAppOpenAdShow

class GiftRewardGuideActivity : BaseBindingActivity<ActivityGiftRewardGuideBinding>() {
    override fun setBinding(layoutInflater: LayoutInflater): ActivityGiftRewardGuideBinding {
        return ActivityGiftRewardGuideBinding.inflate(layoutInflater)
    }

    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun initView() {
        super.initView()
        // A transparent background and a null outline provider remove the bar's color and its
        // elevation shadow.
        mBinding.includeLayoutScreenHeader.ablHeaderMain.setBackgroundColor(Color.TRANSPARENT)
        mBinding.includeLayoutScreenHeader.ablHeaderMain.outlineProvider=null
        val ivHeaderBack: View = mBinding.includeLayoutScreenHeader.ivHeaderBack
        // Each header view is set to GONE only when it is not already gone; the same check repeats
        // for all four views.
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
        if (giftAdIcon.visibility != View.GONE) {
            giftAdIcon.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViewListener() {
        super.initViewListener()
        // Any touch event, not only a completed tap, closes the screen; returning false leaves the
        // event unconsumed.
        mBinding.clMain.setOnTouchListener { view, event ->
            setAppOpenAdShow(false)
            finish()
            false
        }
    }

    override fun onClick(v: View) {
    }
}

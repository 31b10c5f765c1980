/*
 * Shows an activity as a dimmed, full-width panel that plays a looping Lottie animation chosen by
 * an intent extra. IS_ACCESSIBILITY wins over IS_OVERLAY, and with neither extra set no animation
 * is loaded. The activity finishes on the first user interaction or when it loses the foreground,
 * so it works as a brief hint over the screen below it.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.dialog

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieDrawable
import com.branorex.english.translate.language.word.dictionary.databinding.PermissionDialogBinding

class PermissionDialog : AppCompatActivity() {
    private lateinit var mBinding: PermissionDialogBinding

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = PermissionDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Dims what lies behind by 0.7 and sizes the window to full width with content height.
        val params: WindowManager.LayoutParams = window.attributes
        params.dimAmount = 0.7f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = params
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        if (intent != null && intent.getBooleanExtra(IS_ACCESSIBILITY, false)) {
            // Android 13 and later get a different accessibility asset from earlier versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mBinding.lottieAnimationView.setAnimation("accessibility_tutorial.json")
            } else {
                mBinding.lottieAnimationView.setAnimation("accessibility.json")
            }
            mBinding.lottieAnimationView.repeatCount = LottieDrawable.INFINITE
            mBinding.lottieAnimationView.playAnimation()

        } else if (intent != null && intent.getBooleanExtra(IS_OVERLAY, false)) {
            mBinding.lottieAnimationView.setAnimation("translateup_animationv3.json")
            mBinding.lottieAnimationView.repeatCount = LottieDrawable.INFINITE
            mBinding.lottieAnimationView.playAnimation()
        }
    }

    companion object {
        const val IS_ACCESSIBILITY = "is_accessibility"
        const val IS_OVERLAY = "is_overlay"
    }

    /**
     * Finishing on pause means that leaving for settings or any other screen ends the hint instead
     * of keeping it in the back stack.
     */
    override fun onPause() {
        finish()
        super.onPause()
    }

    /**
     * Any touch, key or trackball event closes the panel.
     */
    override fun onUserInteraction() {
        finish()
        super.onUserInteraction()
    }
}

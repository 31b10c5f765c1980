/*
 * Shows a thank-you screen whose single button is relabelled in bold and routed to onBackPressed.
 * Both the button and the back key therefore finish the activity with RESULT_OK for the caller.
 */
package com.branorex.english.translate.language.word.dictionary.newInApp

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivitySubscriptionThankYouBinding
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes

class SubscriptionThankYouActivity : BaseBindingActivity<ActivitySubscriptionThankYouBinding>() {

    override fun getActivityContext(): BaseActivity {
        return this
    }
    override fun initView() {
        super.initView()
        mBinding.layoutNextQuestion.btnCheckAnswer.apply {
            // Passing the current typeface keeps its family and only adds bold weight.
            typeface = Typeface.create(typeface,Typeface.BOLD)
            text = mActivity.getStringRes(R.string.get_started)
            setOnClickListener { onBackPressed() }
        }
    }

    /**
     * super is not called, so the default back handling never runs, and the result is set before
     * finish() so the caller receives it.
     */
    override fun onBackPressed() {

        setResult(RESULT_OK)
        finish()
    }

    override fun onClick(v: View) {
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivitySubscriptionThankYouBinding {
        return ActivitySubscriptionThankYouBinding.inflate(layoutInflater)
    }
}

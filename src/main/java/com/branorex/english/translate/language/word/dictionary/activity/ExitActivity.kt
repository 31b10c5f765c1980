/*
 * Shows an exit layout and, 10 ms after initView, finishes every activity in the task and removes
 * the task from recents. Clicks and back presses are ignored, so the screen stays up until that
 * delayed finish runs.
 */
package com.branorex.english.translate.language.word.dictionary.activity

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityExitBinding

class ExitActivity : BaseBindingActivity<ActivityExitBinding>() {

    private val exitHandler = Handler(Looper.getMainLooper())

    override fun setBinding(layoutInflater: LayoutInflater): ActivityExitBinding {
        return ActivityExitBinding.inflate(layoutInflater)
    }

    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun onClick(view: View) {
    }

    override fun onBackPressed() {

    }

    override fun initView() {
        super.initView()
        // The handler runs on the main looper, so the runOnUiThread block runs at once on the same
        // thread.
        exitHandler.postDelayed({
            try {
                runOnUiThread {
                    finishAffinity()
                    finishAndRemoveTask()
                }
            } catch (_: Exception) {
            }
        }, 10)
    }

    override fun onDestroy() {
        // Pending callbacks are dropped so the finish block cannot run after the activity is
        // destroyed.
        exitHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}

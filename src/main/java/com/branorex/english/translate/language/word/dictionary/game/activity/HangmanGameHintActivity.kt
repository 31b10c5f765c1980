/*
 * A pre-game screen for hangman whose only action button, relabelled to play now, opens
 * HangmanGameActivity. The difficulty this screen received as an ordinal extra is passed on under
 * the same key and in the same format, so the game screen reads it exactly as this screen did.
 */
package com.branorex.english.translate.language.word.dictionary.game.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityHangmanGameHintBinding
import com.branorex.english.translate.language.word.dictionary.game.enums.Difficulty
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes

class HangmanGameHintActivity : BaseBindingActivity<ActivityHangmanGameHintBinding>() {

    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityHangmanGameHintBinding {
        return ActivityHangmanGameHintBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The shared button layout is reused here, so its default label is replaced with the
        // play-now string.
        mBinding.layoutPlayNow.btnCheckAnswer.text = this.getStringRes(R.string.play_now)
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(
            mBinding.layoutPlayNow.btnCheckAnswer,
        )
    }

    override fun onClick(v: View) {
        if (v == mBinding.layoutPlayNow.btnCheckAnswer) {
            val intent = Intent(mActivity, HangmanGameActivity::class.java)
            // Combined with CLEAR_TOP on the next line, an existing HangmanGameActivity in the
            // task is reused: the screens above it are dropped and this intent is delivered to it
            // instead of a new copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val bundle = Bundle()
            // Use the difficulty this screen was started with, falling back to the first one
            val storedOrdinal = this.intent.getIntExtra(Difficulty::class.java.name, -1).takeIf { it != -1 }
            // When the extra is missing, the -1 default becomes null, so the first declared
            // Difficulty is used.
            val difficulty = storedOrdinal?.let { Difficulty.values()[it] } ?: Difficulty.values()[0]
            bundle.putInt(Difficulty::class.java.name, difficulty.ordinal)
            intent.putExtras(bundle)
            launchActivity(intent, true)
        }
    }
}

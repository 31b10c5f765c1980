/*
 * Shows a tutorial for the quick translator, built from a UseInstruction that arrives as JSON in
 * the "instructions_data" intent extra. onCreate inflates the binding, and then initView parses
 * the extra. initView then logs an analytics event, fills the heading, subheading and instruction
 * list, and starts an asynchronous Lottie load from a URL. If the extra is absent or empty,
 * useInstruction stays null and the screen is neither filled nor logged.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.gson.Gson
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityHowToUseQuickTranslatorBinding
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.adapter.UserInstructionsAdapter
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator.Instruction
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator.UseInstruction
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement

class HowToUseQuickTranslatorActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityHowToUseQuickTranslatorBinding
    private var userInstructionsAdapter: UserInstructionsAdapter? = null
    private var useInstruction: UseInstruction? = null

    /**
     * The content view is set before initView because initView writes into the views held by
     * mBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHowToUseQuickTranslatorBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
        onClickListener()
    }

    private fun initView() {
        // A launch without extras skips parsing and leaves useInstruction null.
        this.intent.extras?.let {
            val instructionsData = it.getString("instructions_data")
            if (!instructionsData.isNullOrEmpty()) {
                useInstruction = Gson().fromJson(instructionsData, UseInstruction::class.java)
            }
        }

        useInstruction?.let {
            try {
                // The same two pairs go into both the map and the Bundle given to
                // EventManagement.event, and a null title is sent as an empty string.
                val hashMap = HashMap<String, String>()
                hashMap["quick_translate"] = "how_to_use_quick_translate_clicked"
                hashMap["type"] = it.title.orEmpty()

                val bundle = Bundle()
                bundle.putString("quick_translate", "how_to_use_quick_translate_clicked")
                bundle.putString("type", it.title.orEmpty())
                EventManagement.event(this, "quick_translate_how_to_use_tutorial_clicked", bundle, hashMap)
            } catch (e: Exception) {

            }
            mBinding.tvTitle.text = it.heading.orEmpty()
            mBinding.tvSubTitle.text = it.subHeading.orEmpty()

            // The adapter is attached even when there are no instructions, so the list is shown
            // empty in that case.
            userInstructionsAdapter = UserInstructionsAdapter()

            mBinding.rvInstructions.adapter = userInstructionsAdapter

            if (!it.instructions.isNullOrEmpty()) {
                // Gson builds List fields as ArrayList, and the cast depends on that.
                userInstructionsAdapter?.updateUserInstructionList(it.instructions as ArrayList<Instruction>)
            }

            try {
                // If any link in the chain to the URL is null, the run branch below hides the
                // animation view.
                it.animationFileJSON?.data?.attributes?.url?.let { url ->
                    LottieCompositionFactory.fromUrl(this, url)
                        .addListener { result ->
                            if (result != null) {
                                // This listener runs later, once the composition has loaded, and
                                // then shows the view and loops the animation without end.
                                if (mBinding.lottieAnimationView.visibility != View.VISIBLE) {
                                    mBinding.lottieAnimationView.visibility = View.VISIBLE
                                }
                                mBinding.lottieAnimationView.setComposition(result)
                                mBinding.lottieAnimationView.repeatCount = LottieDrawable.INFINITE
                                mBinding.lottieAnimationView.playAnimation()
                            }
                        }.addFailureListener {
                            // A failed download or parse hides the view, so no empty space is left
                            // for the animation.
                            if (mBinding.lottieAnimationView.visibility != View.GONE) {
                                mBinding.lottieAnimationView.visibility = View.GONE
                            }
                        }
                } ?: run {
                    if (mBinding.lottieAnimationView.visibility != View.GONE) {
                        mBinding.lottieAnimationView.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The back button closes only this screen and returns to whatever launched it.
     */
    private fun onClickListener() {
        mBinding.ivBackButton.setOnClickListener {
            finish()
        }
    }
}

/*
 * Shows a short swipeable onboarding whose pages depend on two saved completion flags, then hands
 * off to HomeActivity. setOnBoardingItem builds the page list and the adapter.
 * setOnBoardingIndicator reads that adapter to add one dot per page, so initView must run the two
 * in that order before anything uses the pager. Each page change, whether swiped or caused by the
 * action button, goes through setCurrentOnBoardingIndicators, which repaints the dots, switches
 * the button between next and start, hides skip on the last page and logs a view event. Leaving by
 * start or skip goes through moveToDashboard, which stores both flags before closing.
 */
package com.branorex.english.translate.language.word.dictionary.features.onboarding.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityOnBordingBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.onboarding.model.OnBoardingItem
import com.branorex.english.translate.language.word.dictionary.features.onboarding.view.adapter.OnBoardingAdapter
import com.branorex.english.translate.language.word.dictionary.utils.Preferences
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.save

class OnBoardingActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate, and every view lookup in the class goes through it, so nothing may
     * read it before onCreate assigns it.
     */
    private lateinit var mBinding: ActivityOnBordingBinding
    /**
     * Stays null until setOnBoardingItem runs; the non-null assertion in setOnBoardingIndicator
     * relies on initView calling that method first.
     */
    private var onBoardingAdapter: OnBoardingAdapter? = null
    private var prefs: Preferences? = null

    private fun initView() {
        prefs = Preferences.getInstance(this)
        setOnBoardingItem()
        mBinding.onboardingViewPager.adapter = onBoardingAdapter
        setOnBoardingIndicator()
        // The page-change callback is registered only after this line, so the first page's dots,
        // button text and view event are set by hand here.
        setCurrentOnBoardingIndicators(0)

        mBinding.onboardingViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentOnBoardingIndicators(position)
            }
        })

        // Next / start button: advances the pager, or finishes on the last page
        mBinding.clOnBoarding.setOnClickListener {
            // With three pages, index 0 and index 1 pass the tests 1 < 3 and 2 < 3 and advance; on
            // index 2 the test 3 < 3 fails and the else branch finishes onboarding. An empty list
            // gives itemCount 0, so the first tap goes straight to the dashboard.
            if ((mBinding.onboardingViewPager.currentItem + 1) <
                (onBoardingAdapter?.itemCount ?: 0)
            ) {
                // Changing currentItem also fires the registered onPageSelected, which updates the
                // indicators and button for the new page.
                mBinding.onboardingViewPager.currentItem =
                    mBinding.onboardingViewPager.currentItem + 1
                try {
                    // currentItem already holds the new index here, so 1 means the user has just
                    // left the first page, and any other value means a later page.
                    if (mBinding.onboardingViewPager.currentItem == 1) {
                        createFirebaseEvent(
                            "Onboarding",
                            "Screen1 next clciked",
                            "Onboarding_screen1_next_clicked",
                            context = this
                        )
                    } else {
                        createFirebaseEvent(
                            "Onboarding",
                            "Screen2 next clicked",
                            "Onboarding_screen2_next_clicked",
                            context = this
                        )
                    }
                } catch (e: Exception) {
                    // analytics failures are ignored
                }
            } else {
                createFirebaseEvent(
                    "Onboarding",
                    "Screen3 start clicked",
                    "Onboarding_screen3_start_clicked",
                    context = this
                )

                moveToDashboard()
            }
        }

        // No branch logs a skip from the last page because setCurrentOnBoardingIndicators makes
        // this view invisible there whenever the list has more than one page.
        mBinding.tvSkip.setOnClickListener {
            try {
                if (mBinding.onboardingViewPager.currentItem == 0) {
                    createFirebaseEvent(
                        "Onboarding",
                        "Screen1 skip clicked",
                        "Onboarding_screen1_skip_clicked",
                        context = this
                    )
                } else if (mBinding.onboardingViewPager.currentItem == 1) {
                    createFirebaseEvent(
                        "Onboarding",
                        "Screen2 skip clicked",
                        "Onboarding_screen2_skip_viewed",
                        context = this
                    )
                }
            } catch (e: Exception) {
                // analytics failures are ignored
            }

            moveToDashboard()
        }
    }

    /**
     * Writes true to both keys that setOnBoardingItem checks, whichever path the user took. It
     * then starts HomeActivity and finishes this activity so that pressing back does not return to
     * it.
     */
    private fun moveToDashboard() {
        this.save("is_on_boarding_completed", true)
        this.save("is_on_boarding_quick_translate_completed", true)
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    /**
     * Repaints every dot and gives the active drawable only to the child at index. Exactly one dot
     * is active when index is in range, and none when it is not.
     */
    private fun setCurrentOnBoardingIndicators(index: Int) {
        val childCount = mBinding.layoutOnboardingIndicators.childCount
        for (i in 0 until childCount) {
            // The dots added by setOnBoardingIndicator are ImageViews; any other kind of child in
            // this layout would make this cast throw.
            val imageView = mBinding.layoutOnboardingIndicators.getChildAt(i) as ImageView
            if (i == index) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_onboarding_indicator_active
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_onboarding_indicator_inactive
                    )
                )
            }
        }

        // The start text and a hidden skip link appear only on the last page of a list with at
        // least two pages. For example, with two pages index 1 equals itemCount - 1 and shows
        // start. A one-page list keeps next and skip, yet its single tap still finishes.
        if (onBoardingAdapter != null && onBoardingAdapter?.itemCount!! > 1 &&
            index == onBoardingAdapter!!.itemCount - 1
        ) {
            mBinding.tvButtonOnBoardingAction.text = getString(R.string.start_text)
            mBinding.tvSkip.visibility = View.INVISIBLE
        } else {
            mBinding.tvButtonOnBoardingAction.text = getString(R.string.next)
            mBinding.tvSkip.visibility = View.VISIBLE
        }
        try {
            // Any index above 1 logs the third-screen event, so the two-page list never sends it.
            // initView passes 0 even for an empty list, which still logs the first-screen event.
            when (index) {
                0 -> {
                    createFirebaseEvent(
                        "Onboarding",
                        "Screen1 viewed",
                        "Onboarding_screen1_viewed",
                        context = this
                    )
                }

                1 -> {
                    createFirebaseEvent(
                        "Onboarding",
                        "Screen2 viewed",
                        "Onboarding_screen2_viewed",
                        context = this
                    )
                }

                else -> {
                    createFirebaseEvent(
                        "Onboarding",
                        "Screen3 viewed",
                        "Onboarding_screen3_viewed",
                        context = this
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Needs onBoardingAdapter to be set already, because the dot count is its itemCount; an empty
     * list adds no dots.
     */
    private fun setOnBoardingIndicator() {
        val indicator: Array<ImageView?> = arrayOfNulls(onBoardingAdapter!!.itemCount)
        val layoutParameters = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so the spacing is 8 px on each side whatever the screen
        // density, and all dots share this one params object.
        layoutParameters.setMargins(8, 0, 8, 0)

        for (i in indicator.indices) {
            indicator[i] = ImageView(applicationContext)
            indicator[i]!!.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_onboarding_indicator_inactive
                )
            )
            indicator[i]?.layoutParams = layoutParameters
            mBinding.layoutOnboardingIndicators.addView(indicator[i])
        }
    }

    /**
     * Chooses the pages from the two saved flags: three first-run pages when onboarding is not
     * recorded as completed, and two quick-translate pages when onboarding is completed but quick
     * translate is not. Otherwise the list stays empty. It always ends by replacing the adapter.
     */
    private fun setOnBoardingItem() {
        val onBoardingItemList = ArrayList<OnBoardingItem>()
        // The first-run branch is taken only when contain reports the key absent and getBoolean
        // also returns false for it.
        if (!this.contain("is_on_boarding_completed") &&
            !getBoolean("is_on_boarding_completed")
        ) {
            var image  = R.drawable.ic_onboarding_hindi_to_eng
            var titleBlack  = getString(R.string.hindi_to_english_text)
            var titleBlue  = getString(R.string.translator_text)
            var description  = getString(R.string.onboarding_hindi_to_english_description)

        onBoardingItemList.add(
                OnBoardingItem(
                    image,
                    titleBlackColorText = titleBlack,
                    titleBlueColorText = titleBlue,
                    description = description
                ),
            )

            val quickTranslatorImage =  R.drawable.ic_new_user_quick_translator
            val chatTitle =   getString(R.string.existing_user_chat)
            val translatorTitle =   getString(R.string.existing_user_translator)
            val quickTranslateDescription =   getString(R.string.existing_user_quick_translate_onbording_message)

            // These arguments are positional, so their order must match the constructor: image,
            // black title, blue title, description.
            onBoardingItemList.add(
                OnBoardingItem(
                    quickTranslatorImage,
                    chatTitle,
                    translatorTitle,
                    quickTranslateDescription
                ),
            )

             // The vars from the first page are reused for the third. titleBlue and titleBlack are
             // assigned in swapped order, but each still goes to its named parameter below.
             image = R.drawable.ic_onboarding_learn_eng
             titleBlue = getString(R.string.english_text)
             titleBlack = getString(R.string.learn_text)
             description = getString(R.string.onboarding_learn_english_description)

            onBoardingItemList.add(
                OnBoardingItem(
                    image,
                    titleBlackColorText = titleBlack,
                    titleBlueColorText = titleBlue,
                    description = description
                )
            )

        } else {
            if (!this.contain("is_on_boarding_quick_translate_completed") &&
                !getBoolean("is_on_boarding_quick_translate_completed")
            ) {

                val image = R.drawable.ic_existing_user_quick_translator
                val titleBlack = getString(R.string.quick_translate)
                val titleBlue = getString(R.string.across_your_mobile)
                val description = getString(R.string.quick_translate_onbording_message)
                onBoardingItemList.add(
                    OnBoardingItem(
                        image,
                        titleBlackColorText = titleBlack,
                        titleBlueColorText = titleBlue,
                        description = description
                    )
                )

                val quickTranslatorImage =
                    R.drawable.ic_existing_user_whatsapp_quick_translator
                val whatsappTitle =  getString(R.string.whatsapp_text)
                // Unlike the other titles, the blue title of this page comes from DBUtil rather
                // than from a string resource.
                val quickTranslateButtonText =  DBUtil.getQuickTranslateButtonText()
                val text =  getString(R.string.whatsapp_text_onbording_message)

                onBoardingItemList.add(
                    OnBoardingItem(
                        quickTranslatorImage,
                        whatsappTitle,
                        quickTranslateButtonText,
                        text
                    ),
                )


            }
        }
        // Built even for an empty list, so initView always receives a non-null adapter.
        onBoardingAdapter = OnBoardingAdapter(this, onBoardingItemList)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, which reads mBinding and would otherwise throw on the
        // uninitialized lateinit property.
        mBinding = ActivityOnBordingBinding.inflate(layoutInflater)
        val view = mBinding.root
        setContentView(view)

        initView()
    }
}

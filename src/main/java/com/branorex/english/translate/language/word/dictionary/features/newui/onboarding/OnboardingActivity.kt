/*
 * Shows the onboarding pages in a ViewPager2 with dot indicators, a Next button, a Skip button and
 * a native ad, and hands off to OnboardingLanguageSelectionActivity when the user leaves. onCreate
 * starts the ad load, then either forwards at once when the stored skip flag is set or builds the
 * pager. The page-change callback reads listSize, set in onCreate, to relabel the main button on
 * the last page. The ad helper is created in onCreate and released in onDestroy.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.onboarding

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityOnboardingBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.utils.NativeAdsSize
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobNativeAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import java.util.ArrayList

class OnboardingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnboardingBinding

    /**
     * Page count, written in onCreate before the callback is registered; it stays 0 on the skip
     * path, where the callback is never registered.
     */
    private var listSize = 0

    private var adMobNativeAdHelper:AdMobNativeAdHelper?=null

    /**
     * Page order here decides which page counts as last for the button label and the exit on
     * click.
     */
    private fun getOnboardingData(): List<OnboardingData> {
        val list: MutableList<OnboardingData> = ArrayList()

        list.add(
            OnboardingData(
                R.drawable.ic_onboarding_image1,
                getString(R.string.onboarding_heading1),
                getString(R.string.onboarding_description1)
            )
        )
        list.add(
            OnboardingData(
                R.drawable.ic_onboarding_image2,
                getString(R.string.onboarding_heading2),
                getString(R.string.onboarding_description2)
            )
        )
        list.add(
            OnboardingData(
                R.drawable.ic_onboarding_image3,
                getString(R.string.onboarding_heading3),
                getString(R.string.onboarding_description3)
            )
        )

        return list
    }

    /**
     * finish() drops onboarding from the back stack, so Back from the next screen does not return
     * here.
     */
    private fun gotoNextActivity() {
        startActivity(Intent(this@OnboardingActivity, OnboardingLanguageSelectionActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        adMobNativeAdHelper?.onDestroy()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Logged on every onCreate, including the skip path and recreation.
        EventsHelper.event(this, "HET_onboarding_started")
        // native ad

        Log.e("TAG", "onCreate onboard: " + AdsHelper2.adEnabledStatesData2?.nativeAds?.onboardNativeAd )


        // The ad load starts before the skip check, so a request is made even when the activity
        // forwards immediately.
        adMobNativeAdHelper = AdMobNativeAdHelper()
        adMobNativeAdHelper?.setInitialData(this@OnboardingActivity)
        // load Ad
        adMobNativeAdHelper?.loadAdWithPerfectLayout(
            nativeAdsSize = NativeAdsSize.Medium,
            adContainer = binding.flNativeAd,
            layoutView = binding.flNativeAd,
            nativeAdKey = AdsHelper2.adEnabledStatesData2?.nativeAds?.onboardNativeAd
        )

        if(DBUtil.getSkipOnBoardingFlow()){
            gotoNextActivity()
        }
        else {
            binding.onboardingSkipButton.setOnClickListener {
                gotoNextActivity()
            }

            val onboardingData = getOnboardingData()
            listSize = onboardingData.size

            binding.viewpagerOnboarding.adapter = OnboardingAdapter(onboardingData, this)
            // The empty configuration lambda leaves each tab without text or icon, so the tabs act
            // only as one dot per page.
            TabLayoutMediator(
                binding.tabLayoutOnboarding,
                binding.viewpagerOnboarding
            ) { _: TabLayout.Tab, _: Int -> }.attach()
            // add animation of view pager
            binding.viewpagerOnboarding.setPageTransformer(FadingPageTransformer())
            // register viewpager change callback
            binding.viewpagerOnboarding.registerOnPageChangeCallback(viewPagerCallback)

            // With three pages, a click on page 0 or 1 advances (currentItem + 1 < 3); on page 2
            // it leaves onboarding.
            binding.buttonOnboarding.setOnClickListener {
                try {
                    if (binding.viewpagerOnboarding.currentItem + 1 < onboardingData.size) {

                        // native ad


                        // Each advance requests a fresh native ad into the same container; the
                        // helper destroys the ad it replaces.
                        // load Ad
                        adMobNativeAdHelper?.loadAdWithPerfectLayout(
                            nativeAdsSize = NativeAdsSize.Medium,
                            adContainer = binding.flNativeAd,
                            layoutView = binding.flNativeAd,
                            nativeAdKey = AdsHelper2.adEnabledStatesData2?.nativeAds?.onboardNativeAd
                        )
                        // Posted to the main looper, so the page change runs after this click
                        // handler and the ad-load call have returned.
                        Handler(Looper.getMainLooper()).post{
                            binding.viewpagerOnboarding.setCurrentItem(
                                binding.viewpagerOnboarding.currentItem + 1, true
                            )
                        }
                    } else {
                        gotoNextActivity()
                    }
                }

                catch (e:java.lang.Exception){
                    // Any exception is printed and swallowed, leaving the pager on its current
                    // page.
                    e.printStackTrace()
                }

            }

            //        to set the spacing between the tab layout dots
            val tabCount = binding.tabLayoutOnboarding.tabCount
            // After attach(), the tab count equals the page count; each tab view inside the
            // TabLayout's first child gets 4 px side margins, raw pixels rather than dp.
            for (i in 0 until tabCount) {
                val tab = (binding.tabLayoutOnboarding.getChildAt(0) as ViewGroup).getChildAt(i)
                val p = tab.layoutParams as MarginLayoutParams
                p.setMargins(4, 0, 4, 0)
                tab.requestLayout()
            }
        }
    }

    /**
     * Initialised when the activity is constructed, before onCreate, so it is ready when
     * registered; with listSize 3, selecting position 2 shows the get_translating text and any
     * other position shows next.
     */
    private val viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == listSize - 1) {
                binding.buttonOnboarding.text = getString(R.string.get_translating)
            } else {
                binding.buttonOnboarding.text = getString(R.string.next)
            }
        }
    }
}

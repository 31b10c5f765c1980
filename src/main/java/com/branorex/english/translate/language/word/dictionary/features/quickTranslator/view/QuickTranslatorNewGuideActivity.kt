/*
 * Shows a two-page guide for quick translate and offers a setup button that closes the screen.
 * onCreate reads the "is_new_ui" extra, then builds the adapter, page indicators and page-change
 * callback, then wires the button, then sets the English texts. The steps must run in that order:
 * setOnBoardingItem creates the adapter, and both attaching the adapter and building the
 * indicators read it. A main-thread Handler keeps moving the pager forward on a timer until
 * onDestroy clears its queue.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityQuickTranslatorNewGuideBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.adapter.QuickTranslatorGuideAdapter
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.save

class QuickTranslatorNewGuideActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityQuickTranslatorNewGuideBinding
    private var quickTranslatorGuideAdapter: QuickTranslatorGuideAdapter? = null
    /**
     * Decides how the screen closes: true only finishes it, false also opens
     * QuickTranslateLandingActivity first.
     */
    private var isNewUI = true
    // Create a Handler on the main/UI thread
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityQuickTranslatorNewGuideBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // When the extra is missing the value is true, so closing only finishes this screen.
        isNewUI = intent.getBooleanExtra("is_new_ui", true)
        initView()
        onClickListener()
        quickTranslateTextChange()
    }

    override fun onDestroy() {
        // Removes every pending callback on this handler, including the self-reposting page
        // rotation, which would otherwise keep running and touching mBinding after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    private fun finishThisActivity() {
        Log.d("KKK333222", "finishThisActivity()")
        if (isNewUI) {
            finish()
        } else {
            // The landing screen is started before finish so it takes this screen's place.
            startActivity(QuickTranslateLandingActivity::class.java)
            finish()
        }
    }
    private fun getAppLanguage(): String {
        // The saved language is used only when it is non-empty; otherwise the result is "en".
        return if (getString("selcted_lan").length > 0) {
            getString("selcted_lan", "en")
        } else {
            "en"
        }
    }

    /**
     * The adapter must exist before it is attached here and before setOnBoardingIndicator sizes
     * the dots from its item count.
     */
    private fun initView() {

        setOnBoardingItem()
        mBinding.quickTranslatorViewPager.adapter = quickTranslatorGuideAdapter
        setOnBoardingIndicator()
        // Marks the first dot active before any page change has fired.
        setCurrentOnBoardingIndicators(0)

        mBinding.quickTranslatorViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Fires for both user swipes and the timed moves below, so the dots follow either
                // kind of move.
                setCurrentOnBoardingIndicators(position)
            }
        })
        // Define the Runnable that will update the ViewPager
        val runnable = object : Runnable {
            // Moves one page forward and wraps from the last page to the first. With two pages, 0
            // goes to 1 and the next run waits 7000 ms, while 1 goes back to 0 and the next run
            // waits 9000 ms. The delay is based on the page before the move. Each run schedules
            // the next one, so the loop only stops when onDestroy clears the handler.
            override fun run() {
                val currentItem = mBinding.quickTranslatorViewPager.currentItem
                mBinding.quickTranslatorViewPager.setCurrentItem(
                    if (currentItem == quickTranslatorGuideAdapter?.itemCount!! - 1) 0 else currentItem + 1, true
                )

                // Change the delay between transitions based on the current page
                val delay = if (currentItem == quickTranslatorGuideAdapter?.itemCount!! - 1) 9000L else 7000L

                // Schedule the next execution of this Runnable with the updated delay
                handler.postDelayed(this, delay)
            }
        }

        // Start the rotation after the initial delay
        handler.postDelayed(runnable, 9000L)
    }

    private fun onClickListener() {

        mBinding.setUpQuickTranslatorCl.setOnClickListener {
            // Clear a stale saved response when hybrid mode has not been set
            if (getString("quick_translate_hybrid_mode").isEmpty() && getString("save_quick_translator_response").isNotEmpty()) {
                save("save_quick_translator_response", "")
            }
            createFirebaseEvent(
                eventScreen = "Quick_Translate",
                eventAction = "setup_quick_translate_clicked",
                eventName = "setup_quick_translate_clicked",
                context = this
            )
            finishThisActivity()
        }
    }

    /**
     * The dot at index gets the active drawable and every other dot gets the inactive one. An
     * index outside the range leaves all dots inactive.
     */
    private fun setCurrentOnBoardingIndicators(index: Int) {
        val childCount = mBinding.layoutQuickTranslatorIndicators.childCount
        for (i in 0 until childCount) {
            val imageView = mBinding.layoutQuickTranslatorIndicators.getChildAt(i) as ImageView
            if (i == index) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_quick_translator_rounded_indicator_active
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_quick_translator_rounded_indicator_inactive
                    )
                )
            }
        }
    }

    private fun setOnBoardingIndicator() {

        // One dot per adapter item. The non-null assertion requires setOnBoardingItem to have run
        // first.
        val indicator = arrayOfNulls<ImageView>(quickTranslatorGuideAdapter!!.itemCount)
        // These sizes are in pixels, not dp, and the same params object is shared by every dot.
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(25, 25)
        layoutParams.setMargins(8, 0, 8, 0)
        for (i in indicator.indices) {
            indicator[i] = ImageView(applicationContext)
            indicator[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_quick_translator_rounded_indicator_inactive
                )
            )
            indicator[i]?.layoutParams = layoutParams
            mBinding.layoutQuickTranslatorIndicators.addView(indicator[i])
        }
    }

    private fun setOnBoardingItem() {

        // The order of these asset names sets the page order and the number of dots.
        val onBoardingItems: MutableList<String> = ArrayList();

        onBoardingItems.add("whatsapp_tutorial.json")
        onBoardingItems.add("article_tutorial.json")
        quickTranslatorGuideAdapter = QuickTranslatorGuideAdapter(onBoardingItems)

    }

    private fun quickTranslateTextChange() {
        // Only English gets these texts. For any other language the layout's own texts stay
        // unchanged.
        if (getAppLanguage().equals("en")) {
            // When DBUtil has a button text, it becomes the title and is also formatted into the
            // description and button label. Otherwise the quick_translate_toolbar string fills all
            // three.
            if (DBUtil.getQuickTranslateButtonText().isNullOrEmpty()) {
                mBinding.quickTranslatorTitle.text =
                    getString(R.string.quick_translate_toolbar)
                mBinding.quickTranslatorDescription.text = getStringRes(R.string.helps_you_quickly_translate_description, getString(R.string.quick_translate_toolbar))
                mBinding.tvSetUpQuickTranslate.text = getStringRes(R.string.setup_quick_translate, getString(R.string.quick_translate_toolbar))
            } else {
                mBinding.quickTranslatorTitle.text = DBUtil.getQuickTranslateButtonText()
                mBinding.quickTranslatorDescription.text = getStringRes(R.string.helps_you_quickly_translate_description, DBUtil.getQuickTranslateButtonText())
                mBinding.tvSetUpQuickTranslate.text = getStringRes(R.string.setup_quick_translate, DBUtil.getQuickTranslateButtonText())
            }
        }

    }
}

/*
 * Shows the words of the day under two tabs, all and saved, with the data supplied by
 * WordOfDayViewModal. Each tab click stores currentTab and asks the view model to load that list.
 * The wordList observer then pushes every result into the adapter and toggles the empty-state
 * view. onResume reloads whichever tab is current, so the list is refreshed each time the screen
 * returns to the foreground. Tapping a word marks it viewed, logs an event and opens the detail
 * screen.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityWordOfDayBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.getItemPositionWithOrWithoutAd
import com.branorex.english.translate.language.word.dictionary.wordOfDay.adapter.WordOfDayAdapter
import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes

class WordOfDayActivity : BaseBindingActivity<ActivityWordOfDayBinding>() {

    private lateinit var wordOfDayAdapter: WordOfDayAdapter
    private var isListUpdate = false

    private lateinit var viewModal: WordOfDayViewModal

    override fun getActivityContext(): BaseActivity = this

    override fun setBinding(layoutInflater: LayoutInflater): ActivityWordOfDayBinding {
        return ActivityWordOfDayBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
    }

    /**
     * Logs, then runs onComplete at once. Both back paths finish through it.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() interstitialAds?.wordOfDayScreenBackButtonEnabled")
        onComplete()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModal = ViewModelProvider(
            this,
            androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[WordOfDayViewModal::class.java]

        wordOfDayAdapter =
            WordOfDayAdapter(object : WordOfDayAdapter.OnClick {
                override fun itemClick(position: Int, wordList: ArrayList<Attributes>) {

                    // The viewed mark uses the view model's current list at this position, while
                    // the event and the intent use the list the adapter passed in. If the live
                    // list is null, the mark is skipped.
                    val attribute = viewModal.wordList.value?.get(position)
                    attribute?.let {
                        viewModal.updateViewed(it.englishWord)
                    }
                    // Logging errors are swallowed, so a failed event never stops the detail
                    // screen from opening.
                    try {
                        val params: MutableMap<String, String> =
                            HashMap()
                        // The value is the current epoch milliseconds, then a space and comma,
                        // then the word, e.g. 1700000000000 ,apple.
                        params["viewed"] =
                            System.currentTimeMillis()
                                .toString() + " ," + wordList.get(position).englishWord
                        params["from"] = "word_of_the_listing_page"
                        val bundle = Bundle()
                        bundle.putString(
                            "viewed",
                            System.currentTimeMillis()
                                .toString() + " ," + wordList.get(position).englishWord
                        )
                        bundle.putString("from", "word_of_the_listing_page")
                        EventManagement.event(
                            this@WordOfDayActivity,
                            "wod_viewed",
                            bundle,
                            params
                        )
                    } catch (e: Exception) {
                    }
                        // The position extra is not the raw row index but the value
                        // getItemPositionWithOrWithoutAd returns for the full-screen ad setting.
                        // The whole adapter list goes in dataList.
                        startActivity(
                            Intent(this@WordOfDayActivity, WordOfDayDetailActivity::class.java)
                                .putExtra("position", this@WordOfDayActivity.getItemPositionWithOrWithoutAd(position, DBUtil.getWordOfDayFullScreenAdEnable())
                                )
                                .putExtra("dataList", wordList)
                        )


                }
            }, false, this)
        mBinding.wodRv.adapter = wordOfDayAdapter


        // Every load from either tab arrives here, and an empty list shows the no-saved-word view.
        viewModal.wordList.observe(this@WordOfDayActivity) {
            wordOfDayAdapter.updateListSaved(it)
            if (it.isEmpty()) {
                mBinding.noSavedWord.visibility = View.VISIBLE
            } else {
                mBinding.noSavedWord.visibility = View.GONE
            }
        }

        // Highlights the all tab's underline, greys the saved one, and records the tab so onResume
        // reloads the same list.
        mBinding.all.setOnClickListener {
            currentTab = "all"
            mBinding.allBottom.setBackgroundColor(
                resources.getColor(
                    R.color.blue_select,
                    null
                )
            )
            mBinding.savedBottom.setBackgroundColor(
                resources.getColor(
                    R.color.grey_500,
                    null
                )
            )

            viewModal.getAllWords()
        }
        // Mirrors the all tab, but for saved words.
        mBinding.saved.setOnClickListener {
            currentTab = "saved"
            mBinding.allBottom.setBackgroundColor(
                resources.getColor(
                    R.color.grey_500,
                    null
                )
            )
            mBinding.savedBottom.setBackgroundColor(
                resources.getColor(
                    R.color.blue_select,
                    null
                )
            )

            viewModal.getAllSavedWords()
        }

        // System back and the toolbar icon share finishThisActivity, so both close the screen the
        // same way.
        onBackPressedDispatcher.addCallback(this@WordOfDayActivity) {
            finishThisActivity {
                finish()
            }
        }

        mBinding.icBack.setOnClickListener {
            finishThisActivity {
                finish()
            }
        }
    }

    /**
     * Holds either all or saved. It starts as all, so the first onResume loads every word.
     */
    private var currentTab = "all"

    override fun onResume() {
        super.onResume()
        // Any value other than all loads the saved words.
        if (currentTab == "all") {
            viewModal.getAllWords()
        } else {
            viewModal.getAllSavedWords()
        }

    }
}

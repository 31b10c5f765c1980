/*
 * Shows word-of-the-day entries in a RecyclerView, optionally mixed with native ad slots, and
 * handles the save, speak and share actions for each entry. When ads are enabled, every fourth
 * adapter position is an ad slot. getRealPosition maps an adapter position back to a list index,
 * and onBindViewHolder uses that index to pick the entry. updateList replaces the whole list and
 * redraws it. Saving toggles the entry's in-memory isSaved flag and writes 1 or 0 to the database
 * on an IO coroutine, while the ad slot's visibility is fixed once, when its holder is created,
 * from values read through mActivity.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.adapter

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.NativeNewsScrollableAdLayoutBinding
import com.branorex.english.translate.language.word.dictionary.databinding.WordOfDayDetailsLayoutBinding
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.wordOfDay.db.Database
import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

class WordOfDayDetailsAdapter(
    val textToSpeech: TextToSpeech,
    val mActivity: BaseActivity,
    private val isAdsEnabled: Boolean = false,
    private val switchToNativeAdOrBannerFullScreen: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * updateList assigns the caller's list by reference, so the save handler's isSaved changes
     * land on the caller's Attributes objects.
     */
    private var dataList: ArrayList<Attributes> = arrayListOf()
    private val AD_TYPE = 2
    private val WOD_OF_DAY_TYPE = 1
    fun updateList(dataList: ArrayList<Attributes>) {
        this.dataList = dataList
        // There is no diffing here, so every row is rebound after a replace.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Adds one ad per three entries plus one extra slot. For example, 6 entries give 1 + 6 + 2
        // = 9 positions, with ads at 3 and 7. Position 8 maps to index 6, which is past the end,
        // so binding skips it.
        return if (isAdsEnabled) 1 + dataList.size + dataList.size / 3
        else dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Ad slots fall at positions 3, 7, 11 and so on. The position > 1 test excludes nothing
        // extra, because (position + 1) % 4 is first 0 at position 3.
        return if (isAdsEnabled && position > 1 && (position + 1) % 4 == 0) AD_TYPE
        else WOD_OF_DAY_TYPE
    }

    /**
     * Maps a list index to its adapter position by adding one for every three entries before it.
     * Index 2 maps to 2, and index 3 maps to 4, stepping over the ad at 3.
     */
    fun getNewsItemPosition(position: Int): Int =
        if (isAdsEnabled) position + position / 3 else position

    /**
     * Subtracts one per completed group of four positions, so 5 maps to 4 and 8 maps to 6. For an
     * ad position it yields the index of the entry after the ad, so 7 maps to 6.
     */
    fun getRealPosition(position: Int): Int =
        if (isAdsEnabled) position - (position / 4) else position

    /**
     * This is the same ad test as getItemViewType without the position > 1 check, and it gives
     * identical answers for non-negative positions.
     */
    fun isAdAvailableAtPosition(position: Int): Boolean =
        isAdsEnabled && (position + 1) % 4 == 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips positions whose mapped index is past the list, such as the trailing extra slot.
        // For an ad slot the test uses the next entry's index, so an ad placed after the last
        // entry is not bound.
        if (getRealPosition(position) < dataList.size) {
            if (holder.itemViewType == WOD_OF_DAY_TYPE) {
                val dataItem = holder as ViewHolder
                val item = dataList[getRealPosition(position)]

                // Stored dates are read as yyyy-MM-dd and shown as day, short month name and year
                // in the device locale. SimpleDateFormat.parse throws ParseException when
                // item.date does not begin with that pattern. A null parse result leaves wodDate
                // with null text.
                val outputSdf = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                val inputSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())


                val parseDate = inputSdf.parse(item.date)


                val date = parseDate?.let { outputSdf.format(it).toString() }

                dataItem.binding.wodDate.text = date
                dataItem.binding.englishWord.text = item.englishWord
                dataItem.binding.hindiWord.text = item.hindiWord
                dataItem.binding.usageDes.text = item.englishUsage
                dataItem.binding.usageDesHindi.text = item.hindiUsage
                dataItem.binding.detailsTxt.text = item.wordDetails
                dataItem.binding.synonymsTxt.text = item.synonyms
                dataItem.binding.antonymsTxt.text = item.antonyms

                dataItem.binding.wodType.text = item.category


                // Icons are set from the entry on every bind, because a recycled holder still
                // shows whatever the previous entry left.
                if (item.isSaved) {
                    dataItem.binding.icSave.visibility = View.GONE
                    dataItem.binding.icSaveRed.visibility = View.VISIBLE
                } else {
                    dataItem.binding.icSaveRed.visibility = View.GONE
                    dataItem.binding.icSave.visibility = View.VISIBLE
                }

                dataItem.binding.save.setOnClickListener {
                    // This stays 0 on the unsave branch, so the database write below clears the
                    // saved flag for this word.
                    var isWordSaved: Int = 0
                    if (!item.isSaved) {
                        try {
                            // The analytics value is the current millis, then " ,", then the word.
                            // Any exception from logging is swallowed, so the save still proceeds.
                            val mapFireBase: MutableMap<String, String?> = HashMap()
                            mapFireBase["saved"] =
                                "" + System.currentTimeMillis()
                                    .toString() + " ," + item.englishWord
                            val bundle = Bundle()
                            bundle.putString(
                                "saved",
                                "" + System.currentTimeMillis()
                                    .toString() + " ," + item.englishWord
                            )
                            EventManagement.event(dataItem.itemView.context, "wod_saved", bundle, mapFireBase)
                        } catch (e: Exception) {
                        }
                        isWordSaved = 1
                        item.isSaved = true
                        dataItem.binding.icSave.visibility = View.GONE
                        dataItem.binding.icSaveRed.visibility = View.VISIBLE
                    } else {
                        item.isSaved = false
                        dataItem.binding.icSaveRed.visibility = View.GONE
                        dataItem.binding.icSave.visibility = View.VISIBLE
                    }
                    // The write runs on a new IO coroutine keyed by englishWord and is not
                    // awaited. The icons and the in-memory flag have already changed by then.
                    CoroutineScope(Dispatchers.IO).launch {
                        Database.getDatabase(dataItem.itemView.context).getDao()
                            .updateSaved(isWordSaved, item.englishWord)
                    }
                }
                dataItem.binding.ivSpeak.setOnClickListener {
                    // QUEUE_FLUSH drops any speech already queued or playing before speaking this
                    // word.
                    textToSpeech.speak(item.englishWord, TextToSpeech.QUEUE_FLUSH, null, "")
                }
                dataItem.binding.share.setOnClickListener {
                    try {
                        // This is the same logging pattern as the save handler, under the event
                        // name wod_shared. Failures are ignored so sharing still opens.
                        val mapFireBase: MutableMap<String, String> = java.util.HashMap()
                        mapFireBase["share"] =
                            "" + System.currentTimeMillis().toString() + " ," + item.englishWord
                        val bundle = Bundle()
                        bundle.putString(
                            "shared",
                            "" + System.currentTimeMillis().toString() + " ," + item.englishWord
                        )
                        EventManagement.event(dataItem.itemView.context, "wod_shared", bundle, mapFireBase)
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        val i = Intent()
                        // ACTION_SEND with a text/plain type lets the user pick any app that
                        // accepts plain text. The chooser title comes from R.string.send.
                        i.action = Intent.ACTION_SEND
                        i.putExtra(Intent.EXTRA_SUBJECT, dataItem.itemView.context.getStringRes(R.string.app_name)) //Subject of msg.
                        i.putExtra(
                            Intent.EXTRA_TEXT,
                            "Today's Word of the Day is \"" + item.englishWord + "\"!  Download our free TranslateUp app to learn even more words like this \n\n Download now: https://links.example/wodshare "
                        )
                        i.type = "text/plain"
                        dataItem.itemView.context.startActivity(
                            Intent.createChooser(
                                i,
                                dataItem.itemView.context.getStringRes(R.string.send)
                            )
                        )
                    } catch (ex: Exception) {
                        // A failure to start the chooser is only printed, so the tap has no
                        // visible effect.
                        ex.printStackTrace()
                    }
                }

            } else {
                // Bound ad slots only have their container emptied. This adapter adds no ad
                // content back.
                if (isAdsEnabled) {
                    val adHolder = holder as ViewNativeAD
                    adHolder.binding.flNativeAd.removeAllViews()
                }
            }

        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            WOD_OF_DAY_TYPE -> {
                val binding = WordOfDayDetailsLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
            AD_TYPE -> {
                // Visibility is decided here, at creation, and not on bind. A recycled ad holder
                // therefore keeps its first setting even if the stored values change later.
                val binding = NativeNewsScrollableAdLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                // Show the ad slot only when ads are not removed and no rewarded premium time is active
                if (!((mActivity.contain("is_ads_removed") && mActivity.getBoolean(
                        "is_ads_removed"
                    )) || (mActivity.contain("rewarded_premium_time_key") && mActivity.getString("rewarded_premium_time_key").isNotEmpty() &&
                            System.currentTimeMillis() < mActivity.getString("rewarded_premium_time_key").toLong()
                            )) && isAdsEnabled
                ) {
                    // rewarded_premium_time_key is read as an expiry in epoch millis stored as
                    // text. Premium counts as active only while the current time is before it, and
                    // toLong throws on a non-numeric value.
                    binding.flNativeAd.visibility = View.VISIBLE
                } else {
                    binding.flNativeAd.visibility = View.GONE
                }
                return ViewNativeAD(binding)
            }
            else -> {
                // Any unexpected view type falls back to the word layout.
                val binding = WordOfDayDetailsLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    inner class ViewHolder(val binding: WordOfDayDetailsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The holder for ad slots; it exposes flNativeAd as the ad container.
     */
    inner class ViewNativeAD(val binding: NativeNewsScrollableAdLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}

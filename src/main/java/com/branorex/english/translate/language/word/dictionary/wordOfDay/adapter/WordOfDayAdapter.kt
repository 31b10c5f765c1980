/*
 * Shows word-of-the-day cards in a RecyclerView, with native ad placeholder rows at every
 * countAD-th position after the first. getItemViewType, getItemCount and getRealPosition all read
 * countAD, so each row position maps to a word index once the ad rows before it are subtracted.
 * updateList sets the list and both counts, and when isCountLess is set the row count is capped at
 * countHome. Word rows show a reformatted date, the two words and a dot for unviewed words, and
 * they report taps through OnClick.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branorex.english.translate.language.word.dictionary.databinding.NativeScrollableAdLayoutBinding
import com.branorex.english.translate.language.word.dictionary.databinding.WordOfDayCardLayoutBinding
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The Activity is used only to read the stored ad-removal and rewarded-premium values when ad rows
 * are created.
 */
class WordOfDayAdapter(
    val onClick: OnClick,
    private val isCountLess: Boolean,
    val activity: Activity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ad spacing: with 6, positions 6, 12, 18 and so on are ads, and 0 or less turns ads off.
     */
    private var countAD = 6
    /**
     * Row cap, read only when isCountLess is set.
     */
    private var countHome = 7
    private var dataList: ArrayList<Attributes> = ArrayList()

    companion object {
        const val VIEW_TYPE_WORD = 0
        const val VIEW_TYPE_AD = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always a word; with countAD = 6, positions 6 and 12 are ads and 7 is a
        // word.
        return if (position > 0 && countAD > 0 && position % countAD == 0) VIEW_TYPE_AD else VIEW_TYPE_WORD
    }

    override fun getItemCount(): Int {
        if (isCountLess) {
            // When capped, the list shows at most countHome rows. Otherwise it reserves enough ad
            // slots for every word to get a row, so 12 words with countAD = 6 give 14 rows.
            return if (dataList.size > countHome) countHome else (dataList.size + adSlotCount(dataList.size))
        } else {
            // Adds the ad slots that fall among the words, e.g. 12 words with countAD = 6 give 14
            // rows.
            return (dataList.size + adSlotCount(dataList.size))
        }
    }

    private fun adSlotCount(size: Int): Int {
        return when {
            size <= 0 || countAD <= 0 -> 0
            countAD == 1 -> size
            // One slot per countAD words, and more once the ads push words past the end: 29 words
            // with countAD = 6 need 5 slots, at 6, 12, 18, 24 and 30.
            else -> maxOf(size / countAD, (size - 2) / (countAD - 1))
        }
    }

    inner class ViewHolder(val binding: WordOfDayCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewNativeAD(private val binding: NativeScrollableAdLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_WORD -> {
                val view = WordOfDayCardLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return ViewHolder(view)
            }

            VIEW_TYPE_AD -> {
                val view = NativeScrollableAdLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // Show the ad placeholder unless ads were removed or a rewarded premium period is still running
                if (!(activity.contain(
                        "is_ads_removed"
                    ) && activity.getBoolean("is_ads_removed") || (activity.contain(
                        "rewarded_premium_time_key"
                    ) && "" != activity.getString(
                        "rewarded_premium_time_key"
                    ) && System.currentTimeMillis() < activity.getString("rewarded_premium_time_key").toLong()))
                ) {
                    // Otherwise the placeholder keeps the visibility set in its layout.
                    view.flNativeAdPlaceHolder.setVisibility(View.VISIBLE)
                }
                return ViewNativeAD(view)
            }

            else -> {
                // Any unknown view type falls back to a word card.
                val view = WordOfDayCardLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return ViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ad rows get nothing on bind, so only word rows are filled here.
        if (holder.itemViewType == VIEW_TYPE_WORD) {
            // getRealPosition skips the ad rows above this position to find the word.
            val item = dataList[getRealPosition(position)]
            (holder as ViewHolder).let {
                val inputFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                // Stored dates are year-month-day text and are shown as day, short month name and
                // year; if parsing gives null, the date label is set to null.
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(item.date)
                if (item.isViewed) holder.binding.dotView.visibility = View.GONE
                else holder.binding.dotView.visibility = View.VISIBLE
                holder.binding.wodDate.text = date?.let { parsed -> inputFormat.format(parsed).toString() }
                holder.binding.wodEnglish.text = item.englishWord
                holder.binding.wodHindi.text = item.hindiWord
                holder.binding.root.setOnClickListener {
                    // Passes the word index, not the row position, together with the whole list.
                    onClick.itemClick(getRealPosition(position), dataList)
                }
            }

        }
    }


    /**
     * Counts that are left out default to 0, which turns ad rows off and also sets the countHome
     * cap to 0.
     */
    fun updateList(dataList: ArrayList<Attributes>, countHome: Int = 0, countAD: Int = 0) {
        this@WordOfDayAdapter.dataList = dataList
        this@WordOfDayAdapter.countHome = countHome
        this@WordOfDayAdapter.countAD = countAD
        // A full refresh is needed because the counts change the row count and the type of every
        // row.
        notifyDataSetChanged()
    }


    fun updateListSaved(dataList: ArrayList<Attributes>) {
        // Clears the list object held until now, which may be a list a caller passed to an earlier
        // update, before keeping the new one; countHome and countAD keep their values.
        this@WordOfDayAdapter.dataList.clear()
        this@WordOfDayAdapter.dataList = dataList
        notifyDataSetChanged()
    }


    private fun getRealPosition(position: Int): Int {
        return if (countAD == 0) position else {
            // With countAD = 6, position 13 has two ad rows above it, at 6 and 12, so it shows
            // word 11.
            position - (position / countAD)
        }
    }

    interface OnClick {
        /**
         * Receives the tapped word's index in wordList.
         */
        fun itemClick(position: Int, wordList: ArrayList<Attributes>)
    }
}

/*
 * Shows day or chapter entries as list rows, marks finished ones with a check icon and reports
 * taps. The type fixed at construction decides each row's title and how completion is measured. A
 * day is done when its read record holds exactly as many entries as its count. A chapter is done
 * when the record stored under its appID contains its position. Completion is read from TinyDB on
 * every bind, done chapter positions are gathered in a set, and each tap logs an analytics event
 * before calling the callback.
 */
package com.branorex.english.translate.language.word.dictionary.dayWise.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.ViewNewGameTypeBinding
import com.branorex.english.translate.language.word.dictionary.dayWise.DayWiseChapterAdapterType
import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterResponseDataModel
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.TinyDB
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import java.util.HashMap
import java.util.LinkedHashSet
import org.jetbrains.anko.textColor

class DayWiseChapterAdapter(
    private val fContext: Activity,
    private val fData: ArrayList<DayWiseChapterResponseDataModel>,
    private val fType: DayWiseChapterAdapterType,
    private val onItemClick: (position: Int, title: String, DayWiseChapterResponseDataModel) -> Unit
) : BaseAdapter<DayWiseChapterResponseDataModel>(fData) {

    private val TAG = "DayWiseChapterAdapter"

    class ViewHolder(fBinding: ViewNewGameTypeBinding): BaseViewHolder<ViewNewGameTypeBinding>(fBinding)

    /**
     * Queried on every bind, so a row shows whatever records are stored at the moment it binds.
     */
    private val tinyDB: TinyDB = TinyDB(fContext)

    /**
     * Collects chapter positions found done while binding; the set drops repeats when a row binds
     * again, and a position joins only once its row has been bound.
     */
    var linkedHashSet = LinkedHashSet<Int>()

    /**
     * Counts distinct done chapters collected so far, so it can be below the real total until all
     * rows have bound.
     */
    val readRecordSize: Int
        get() = linkedHashSet.size

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return ViewHolder(ViewNewGameTypeBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        with(holder as ViewHolder) {
            val binding = this.fBinding
            val fAdapterData = fData[position]

            // Padding is in pixels; this and the resets below run on every bind so a reused row
            // keeps no padding, icon, typeface or color from an earlier item.
            binding.clMainGameType.setPadding(8, 2, 8, 2)

            if (binding.ivGameType.visibility != View.GONE) {
                binding.ivGameType.visibility = View.GONE
            }
            binding.txtGameType.setTypeface(null, Typeface.NORMAL)
            binding.txtGameType.textColor = Color.BLACK

            when (fType) {
                DayWiseChapterAdapterType.DAY_DATA -> {
                    binding.txtGameType.text =
                        fContext.getStringRes(R.string.learn_lesson_day_title, fAdapterData.title)
                    // Equality only: with count 10, both 9 and 11 stored records leave the plain
                    // arrow.
                    if (fAdapterData.count == tinyDB.getReadRecord(fAdapterData.id.toString()).size) {
                        showDoneView(this)
                    } else {
                        hideDoneView(this)
                    }
                }

                DayWiseChapterAdapterType.CHAPTER_DATA -> {
                    binding.txtGameType.text = fContext.getString(
                        R.string.learn_Chapter_day_title,
                        if ((position + 1) <= 9) "0${position + 1}" else "${position + 1}"
                    )

                    // Records are read under appID, not id, and turned into strings so they
                    // compare with the position text.
                    var readRecordChapter = tinyDB.getReadRecord(fAdapterData.appID.toString()).map { it.toString() }

                    // The stored records are checked for an entry equal to this chapter's position
                    if (readRecordChapter.contains(position.toString())) {

                        linkedHashSet.add(position)

                        showDoneView(this)
                    } else {
                        hideDoneView(this)
                    }
                }
            }

            itemView.setOnClickListener {
                // Logging has its own try, so a failure there is printed and the item callback
                // still runs.
                try {

                    val logMap: HashMap<String, String?> = HashMap()
                    logMap["action"] = "Lesson clicked"
                    logMap["day_name"] = "${binding.txtGameType.text}"


                    val bundle = Bundle()
                    bundle.putString("day_name", binding.txtGameType.text.toString())
                    bundle.putString("action", "Lesson clicked")
                    EventManagement.event(
                        fContext,
                        "lessons_daywise_lesson_clicked",
                        bundle,
                        logMap
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Passes the displayed title, so a day row gives the formatted day label rather
                // than the raw model title.
                onItemClick(position, binding.txtGameType.text.toString(), fAdapterData)
            }
        }
    }

    /**
     * Plain arrow for rows not yet done.
     */
    private fun hideDoneView(holder: ViewHolder) {
        holder.fBinding.ivGameTypeArrow.setImageDrawable(fContext.getDrawableRes(R.drawable.ic_new_right_arrow))
    }

    /**
     * Check icon for a done row.
     */
    private fun showDoneView(holder: ViewHolder) {
        holder.fBinding.ivGameTypeArrow.setImageDrawable(fContext.getDrawableRes(R.drawable.ic_right_answer_count))
    }

}

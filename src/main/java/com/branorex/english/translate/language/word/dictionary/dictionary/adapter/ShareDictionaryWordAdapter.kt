/*
 * Shows a list of plain words, reusing the dictionary word row layout with its icon swapped for a
 * black-tinted share icon. A tap on that icon passes the row's word to onClickWord. isNeedToClick
 * gates every row at once, so after one tap all rows ignore taps until updateClick is called.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.RowDictionaryWordItemBinding
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes

class ShareDictionaryWordAdapter(
    var mContext: Context,
    var wordList: ArrayList<String>,
    var onClickWord: (word: String) -> Unit,
) : BaseAdapter<String>(wordList) {

    /**
     * Starts true, so the first tap after creation is handled. It belongs to the adapter, not to
     * any single row.
     */
    private var isNeedToClick = true

    inner class ViewHolder(fBinding: RowDictionaryWordItemBinding) :
        BaseViewHolder<RowDictionaryWordItemBinding>(fBinding)

    // Only the first click is handled until updateClick() re-enables it
    private fun handleShareWordClick(
        fModel: String,
        fView: View
    ) {
        if (isNeedToClick) {
            // Cleared before the callback runs, so a tap arriving during onClickWord is ignored,
            // and the flag stays false even if the callback throws.
            isNeedToClick = false
            onClickWord.invoke(fModel)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val fBinding =
            RowDictionaryWordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(fBinding)
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        if (position >= 0) {
            val fHolder = holder as ViewHolder
            fHolder.fBinding.apply {
                val fModel = wordList[position]
                // Image and tint are set on every bind, so recycled rows always show the share
                // icon in black.
                ivSpeakWord.setImageDrawable(mContext.getDrawableRes(R.drawable.ic_share_blue))
                ivSpeakWord.setColorFilter(Color.BLACK)
                txtWord.text = fModel
                txtWord.isSelected = true
                ivSpeakWord.setOnClickListener { handleShareWordClick(fModel, it) }
            }
        }
    }

    /**
     * Must be called once the share action has finished; until then every tap on every row is
     * dropped.
     */
    fun updateClick() {
        isNeedToClick = true
    }
}

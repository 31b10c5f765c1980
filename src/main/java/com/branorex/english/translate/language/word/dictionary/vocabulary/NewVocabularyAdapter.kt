/*
 * Shows each triple in fDataList as a question/answer row, and mWhere picks the icon and the tap
 * target. onCreateHolder inflates the row binding into a TypeOneViewHolder. onBindHolder reads the
 * triple at the bound position, shows its first two strings and reports its third value on click.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.RowQuestionBankItemBinding
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes

class NewVocabularyAdapter(
    private val activity: Activity,
    private val typeface: Typeface,
    private val mWhere: VocabularyType,
    private val fDataList: ArrayList<Triple<String, String, Int>>,
    private val onItemClick: (position: Int) -> Unit
) :
    BaseAdapter<Triple<String, String, Int>>(fDataList) {

    class TypeOneViewHolder(fBinding: RowQuestionBankItemBinding) :
        BaseViewHolder<RowQuestionBankItemBinding>(fBinding)

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        val adModel = fDataList[position]
        /**
         * The cast holds because onCreateHolder builds only TypeOneViewHolder, and any other
         * holder type here would throw ClassCastException.
         */
        val viewHolder = holder as TypeOneViewHolder
        val binding = viewHolder.fBinding
        with(holder) {
            // Trimming and then replacing each run of whitespace with one space turns "  big \n
            // cat " into "big cat".
            binding.txtQuestion.text =
                adModel.first.trim().replace("\\s+".toRegex(), " ")
            binding.txtAnswer.text =
                adModel.second.trim().replace("\\s+".toRegex(), " ")
            // VOCABULARY makes the whole row clickable with an arrow, VOCABULARY_DATA makes only
            // the icon clickable with a speaker, and any other type sets a null drawable with no
            // listener.
            binding.ivSpeak.setImageDrawable(
                when(mWhere) {
                    VocabularyType.VOCABULARY -> {
                        // onItemClick gets the triple's third Int, not the adapter position.
                        itemView.setOnClickListener { onItemClick(adModel.third) }
                        activity.getDrawableRes(R.drawable.ic_new_right_arrow)
                    }

                    VocabularyType.VOCABULARY_DATA -> {
                        binding.ivSpeak.setOnClickListener { onItemClick(adModel.third) }
                        activity.getDrawableRes(R.drawable.ic_new_speaker_black)
                    }
                    else -> { null }
                }
            )
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding: RowQuestionBankItemBinding = RowQuestionBankItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return TypeOneViewHolder(binding)
    }
}

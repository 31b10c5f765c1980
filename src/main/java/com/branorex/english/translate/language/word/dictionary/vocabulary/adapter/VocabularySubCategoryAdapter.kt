/*
 * Lists WordModel entries as rows of English and Hindi names, and mWhere decides how a tap is
 * handled. onCreateHolder inflates the shared row binding into ViewHolder. onBindHolder collapses
 * whitespace in both names. For SUB_CATEGORY_WORD it puts a speaker icon and the click on the icon
 * alone, and for every other type the whole row is clickable with an arrow. In both cases
 * onItemClick receives the bound WordModel itself.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.RowQuestionBankItemBinding
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.vocabulary.VocabularyType
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.WordModel

class VocabularySubCategoryAdapter(
    private val fDataList: ArrayList<WordModel>,
    private val mWhere: VocabularyType,
    private val onItemClick: (model: WordModel) -> Unit
) : BaseAdapter<WordModel>(fDataList) {

    class ViewHolder(fBinding: RowQuestionBankItemBinding) :
        BaseViewHolder<RowQuestionBankItemBinding>(fBinding)

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        /**
         * The cast holds because onCreateHolder returns only ViewHolder, and a different holder
         * type would throw ClassCastException.
         */
        val viewHolder = holder as ViewHolder
        val binding = viewHolder.fBinding
        val adModel = fDataList[position]
        with(holder) {
            // Trimming and then collapsing whitespace runs turns " Red \n Apple " into "Red
            // Apple".
            binding.txtQuestion.text =
                adModel.englishName.trim().replace("\\s+".toRegex(), " ")
            binding.txtAnswer.text =
                adModel.hindiName.trim().replace("\\s+".toRegex(), " ")
            binding.ivSpeak.setImageDrawable(
                when(mWhere) {
                    VocabularyType.SUB_CATEGORY_WORD -> {
                        // Only the icon reacts in this mode, so tapping the text part of the row
                        // calls nothing.
                        binding.ivSpeak.setOnClickListener{ onItemClick(adModel) }
                        itemView.context.getDrawableRes(R.drawable.ic_new_speaker_black)
                    }
                    else -> {
                        // Every other mode makes the whole row the tap target, and the arrow icon
                        // itself gets no separate listener.
                        itemView.setOnClickListener { onItemClick(adModel) }
                        itemView.context.getDrawableRes(R.drawable.ic_new_right_arrow)
                    }
                }
            )
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding: RowQuestionBankItemBinding = RowQuestionBankItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }
}

/*
 * Shows saved words or sentences in a list where each row offers speech, delete and open-detail
 * actions. The type passed to the constructor picks which pair of model fields fills every row.
 * The same choice decides which extras go to the meaning screen. Speech and delete go back to the
 * owner through the two callbacks, so the adapter neither plays audio nor changes mDataList
 * itself.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.RowSaveItemWordSentenceBinding
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.wordSentence.SaveDataModel
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import com.branorex.english.translate.language.word.dictionary.wordSentence.activity.WordSentenceMeaningActivity

/**
 * mDataList is also handed to BaseAdapter, and onBindHolder reads from it directly by position, so
 * both work on the same list object.
 */
class SaveWordSentenceAdapter(
    private val mContext: Activity,
    private val mWhere: WordSentenceType,
    private val mDataList: ArrayList<SaveDataModel>,
    private val onClickSpeech: (eng: String, hin: String) -> Unit,
    private val onDelete: (pos: Int, model: SaveDataModel) -> Unit
) : BaseAdapter<SaveDataModel>(mDataList) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return ViewHolder(
            RowSaveItemWordSentenceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        // The cast holds because onCreateHolder only ever returns this adapter's ViewHolder.
        val h = holder as ViewHolder
        val fBinding = h.fBinding
        val model = mDataList[position]

        // Both icons are fixed for this list: the top one speaks and the bottom one deletes. The
        // colour filter tints only the delete icon.
        fBinding.ivTop.setImageDrawable(mContext.getDrawableRes(R.drawable.ic_new_speaker_black))
        fBinding.ivBottom.setImageDrawable(mContext.getDrawableRes(R.drawable.ic_delete))
        fBinding.ivBottom.setColorFilter(mContext.getColorRes(R.color.new_icon_color))

        // Word rows show wordEng and wordHin, and Sentence rows show sentEng and sentHin. Every
        // later action reads from the same branch choice.
        when (mWhere) {
            WordSentenceType.Word -> {
                fBinding.txtWordSentenceEnglish.text = model.wordEng
                fBinding.txtWordSentenceHindi.text = model.wordHin
            }
            WordSentenceType.Sentence -> {
                fBinding.txtWordSentenceEnglish.text = model.sentEng
                fBinding.txtWordSentenceHindi.text = model.sentHin
            }
        }

        // The text is read back from the views rather than the model, so speech gets whichever
        // pair the branch above just displayed.
        fBinding.ivTop.setOnClickListener {
            onClickSpeech(
                fBinding.txtWordSentenceEnglish.text.toString(),
                fBinding.txtWordSentenceHindi.text.toString()
            )
        }

        // Passes the position as it was when this row was bound, together with the model. Any
        // removal or refresh that follows is up to the callback.
        fBinding.ivBottom.setOnClickListener {
            onDelete(position, model)
        }

        h.itemView.setOnClickListener {
            // Word rows send wordMeaning and Sentence rows send sentenceMeaning under
            // meaning_text. The title comes from the matching string resource.
            mContext.startActivity(WordSentenceMeaningActivity::class.java) {
                when (mWhere) {
                    WordSentenceType.Word -> {
                        putString("title_name", mContext.getStringRes(R.string.word))
                        putString("english_text", model.wordEng)
                        putString("hindi_text", model.wordHin)
                        putString("meaning_text", model.wordMeaning)
                    }
                    WordSentenceType.Sentence -> {
                        putString("title_name", mContext.getStringRes(R.string.sentence))
                        putString("english_text", model.sentEng)
                        putString("hindi_text", model.sentHin)
                        putString("meaning_text", model.sentenceMeaning)
                    }
                }
            }
        }
    }


    /**
     * Only wraps the row binding. onBindHolder reaches the views through fBinding after the cast.
     */
    class ViewHolder(fBinding: RowSaveItemWordSentenceBinding) :
        BaseViewHolder<RowSaveItemWordSentenceBinding>(fBinding)

}

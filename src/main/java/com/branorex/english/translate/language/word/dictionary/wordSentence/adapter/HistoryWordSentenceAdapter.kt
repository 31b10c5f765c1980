/*
 * Lists history cards, one per date, and builds each card's word or sentence rows by hand inside
 * onBindHolder. mWhere decides whether rows read an entry's word or sentence fields, which save
 * check and save call run, and which extras go to WordSentenceMeaningActivity. A row's save icon
 * reflects a lookup in NewDBAdapter. Tapping it calls insertData, which saves only absent entries
 * and then rebinds every card. Speaker taps go back to the caller through onClickSpeech with the
 * row's displayed English and Hindi text.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.RowItemHistoryWordSentenceBinding
import com.branorex.english.translate.language.word.dictionary.databinding.RowSaveItemWordSentenceBinding
import com.branorex.english.translate.language.word.dictionary.demo.NewDBAdapter
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import com.branorex.english.translate.language.word.dictionary.wordSentence.activity.WordSentenceMeaningActivity
import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceHistoryResponseDataModel

/**
 * onBindHolder and getItemCount read mWordSentenceList directly, in addition to passing it to
 * BaseAdapter.
 */
class HistoryWordSentenceAdapter(
    private val mContext: Activity,
    private val mWhere: WordSentenceType,
    private val mWordSentenceList: ArrayList<WordSentenceHistoryResponseDataModel>,
    private val onClickSpeech: (String, String) -> Unit
) : BaseAdapter<WordSentenceHistoryResponseDataModel>(mWordSentenceList) {

    private val mTag = "HistoryWordSentenceAdapter"
    /**
     * One helper per adapter, queried once for every row on every bind.
     */
    private var dbAdapter = NewDBAdapter(mContext)

    /**
     * Turns the tapped icon blue right away, whether or not the entry was already saved. It then
     * saves only when no entry with the same English text exists; a duplicate only shows the exist
     * toast.
     */
    private fun insertData(
        fEnglishText: String,
        fHindiText: String,
        fMeaningText: String,
        fBinding: RowSaveItemWordSentenceBinding
    ) {
        fBinding.ivTop.setImageDrawable(mContext.getDrawableRes(R.drawable.ic_save_blue))

        when (mWhere) {
            WordSentenceType.Word -> {
                if (!dbAdapter.isWordDataAvailable(fEnglishText)) {
                    dbAdapter.saveLearningWordData(fEnglishText, fHindiText, fMeaningText)
                    Toast.makeText(
                        mContext,
                        mContext.getStringRes(R.string.save_success_msg),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(mContext, mContext.getStringRes(R.string.exist), Toast.LENGTH_SHORT).show()
                }
            }

            WordSentenceType.Sentence -> {
                if (!dbAdapter.isSentenceDataAvailable(fEnglishText)) {
                    dbAdapter.saveLearningSentenceData(fEnglishText, fHindiText, fMeaningText)
                    Toast.makeText(
                        mContext,
                        mContext.getStringRes(R.string.save_success_msg),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(mContext, mContext.getStringRes(R.string.exist), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Rebinds every card, so all icons are re-read from the database, including rows under
        // other dates that share the same English text.
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        ViewHolder(
            RowItemHistoryWordSentenceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        // The cast holds because onCreateHolder only creates ViewHolder.
        val fBinding = (holder as ViewHolder).fBinding
        val mInstance = mWordSentenceList[position]

        fBinding.txtDate.text = mInstance.date

        // Holders are recycled, so rows from the previously bound date must be cleared first.
        // Without this, a card reused for a 2-entry date after a 3-entry date would show 5 rows.
        fBinding.llHistoryDataContainer.removeAllViews()
        val inflater = mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Each row is inflated with no parent and attached afterwards with addView. An empty
        // dataList leaves the card with only its date.
        mInstance.dataList.forEach { entry ->
            val iBinding = RowSaveItemWordSentenceBinding.inflate(
                inflater,
                null,
                false
            )

            when (mWhere) {
                WordSentenceType.Word -> {
                    iBinding.txtWordSentenceEnglish.text = entry.wordEng
                    iBinding.txtWordSentenceHindi.text = entry.wordHin

                    // Blue marks an entry whose English text is already in the saved-word table,
                    // and black marks one that is not.
                    if (dbAdapter.isWordDataAvailable(entry.wordEng)) {
                        iBinding.ivTop.setImageDrawable(
                            mContext.getDrawableRes(R.drawable.ic_save_blue
                            )
                        )
                    } else {
                        iBinding.ivTop.setImageDrawable(
                            mContext.getDrawableRes(R.drawable.ic_save_black
                            )
                        )
                    }
                }

                WordSentenceType.Sentence -> {
                    iBinding.txtWordSentenceEnglish.text = entry.sentEng
                    iBinding.txtWordSentenceHindi.text = entry.sentHin

                    // Same rule as words, checked against the saved-sentence table by sentEng.
                    if (dbAdapter.isSentenceDataAvailable(entry.sentEng)) {
                        iBinding.ivTop.setImageDrawable(
                            mContext.getDrawableRes(R.drawable.ic_save_blue
                            )
                        )
                    } else {
                        iBinding.ivTop.setImageDrawable(
                            mContext.getDrawableRes(R.drawable.ic_save_black
                            )
                        )
                    }
                }
            }

            // Word rows save wordEng and wordHin with sentEng as the third value. Sentence rows
            // save sentEng, sentHin and sentMean. The lambda captures this row's entry and
            // binding.
            iBinding.ivTop.setOnClickListener {
                when (mWhere) {
                    WordSentenceType.Word -> {
                        insertData(
                            fEnglishText = entry.wordEng,
                            fHindiText = entry.wordHin,
                            fMeaningText = entry.sentEng,
                            fBinding = iBinding
                        )
                    }

                    WordSentenceType.Sentence -> {
                        insertData(
                            fEnglishText = entry.sentEng,
                            fHindiText = entry.sentHin,
                            fMeaningText = entry.sentMean,
                            fBinding = iBinding
                        )
                    }
                }
            }

            // Sends the text as displayed: wordEng and wordHin for word rows, sentEng and sentHin
            // for sentence rows.
            iBinding.ivBottom.setOnClickListener {
                onClickSpeech(
                    iBinding.txtWordSentenceEnglish.text.toString(),
                    iBinding.txtWordSentenceHindi.text.toString()
                )
            }

            // The title extra is the localized word or sentence string, which the meaning screen
            // compares against to choose its example or meaning label. No "screen_type" extra is
            // put in this block.
            iBinding.clCorrectAnswerSub.setOnClickListener {
                mContext.startActivity(WordSentenceMeaningActivity::class.java) {
                    when (mWhere) {
                        WordSentenceType.Word -> {
                            putString(
                                "title_name",
                                mContext.getStringRes(R.string.word)
                            )
                            putString("english_text", entry.wordEng)
                            putString("hindi_text", entry.wordHin)
                            // For words, the third line is the entry's English sentence, which the
                            // meaning screen shows under the example label.
                            putString("meaning_text", entry.sentEng)
                        }

                        WordSentenceType.Sentence -> {
                            putString(
                                "title_name",
                                mContext.getStringRes(R.string.sentence)
                            )
                            putString("english_text", entry.sentEng)
                            putString("hindi_text", entry.sentHin)
                            putString("meaning_text", entry.sentMean)
                        }
                    }
                }
            }

            fBinding.llHistoryDataContainer.addView(iBinding.root)
        }
    }

    /**
     * Only wraps the card binding, which onBindHolder reads back as fBinding.
     */
    class ViewHolder(fBinding: RowItemHistoryWordSentenceBinding) :
        BaseViewHolder<RowItemHistoryWordSentenceBinding>(
            fBinding
        )

    /**
     * Counts date cards, not the rows inside them.
     */
    override fun getItemCount(): Int = mWordSentenceList.size
}

/*
 * Lists word or sentence results and lets each row be saved to the local database, spoken aloud,
 * or opened in the meaning screen. On every bind, the row's save icon is coloured by asking
 * NewDBAdapter whether its English text is already stored, so the icon follows the database rather
 * than any flag in the model. Tapping the save icon goes through insertData, which writes only
 * when no entry with that English text exists, shows a toast either way, then rebinds the whole
 * list. Opening a row logs an analytics event inside the same block that fills the meaning
 * screen's extras.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.adapter

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.RowSaveItemWordSentenceBinding
import com.branorex.english.translate.language.word.dictionary.demo.NewDBAdapter
import com.branorex.english.translate.language.word.dictionary.utils.EventManagement
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.startActivity
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import com.branorex.english.translate.language.word.dictionary.wordSentence.activity.WordSentenceMeaningActivity
import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceResponseDataModel

class WordSentenceAdapter(
    private val mContext: Activity,
    private val mWhere: WordSentenceType,
    private val mWordSentenceList: ArrayList<WordSentenceResponseDataModel>,
    private val onClickSpeech: (eng: String, hin: String) -> Unit
) : BaseAdapter<WordSentenceResponseDataModel>(mWordSentenceList) {

    private val mTag = "WordSentenceAdapter"
    /**
     * One database helper serves the adapter's whole lifetime and is built from the hosting
     * activity. Every bind runs one existence query through it.
     */
    private var dbAdapter: NewDBAdapter = NewDBAdapter(mContext)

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
        val h = holder as ViewHolder
        val fBinding = h.fBinding
        val model = mWordSentenceList[position]

        // The lookup uses the English text only. So two results that share wordEng but have
        // different Hindi text both show as saved once either one is stored.
        when (mWhere) {
            WordSentenceType.Word -> {
                fBinding.txtWordSentenceEnglish.text = model.wordEng
                fBinding.txtWordSentenceHindi.text = model.wordHin
                if (dbAdapter.isWordDataAvailable(model.wordEng)) {
                    fBinding.ivTop.setImageDrawable(
                        mContext.getDrawableRes(R.drawable.ic_save_blue
                        )
                    )
                } else {
                    fBinding.ivTop.setImageDrawable(
                        mContext.getDrawableRes(R.drawable.ic_save_black
                        )
                    )
                }
            }
            WordSentenceType.Sentence -> {
                fBinding.txtWordSentenceEnglish.text = model.sentEng
                fBinding.txtWordSentenceHindi.text = model.sentHin
                if (dbAdapter.isSentenceDataAvailable(model.sentEng)) {
                    fBinding.ivTop.setImageDrawable(
                        mContext.getDrawableRes(R.drawable.ic_save_blue
                        )
                    )
                } else {
                    fBinding.ivTop.setImageDrawable(
                        mContext.getDrawableRes(R.drawable.ic_save_black
                        )
                    )
                }
            }
        }

        // For words, the third value handed on is sentEng, which insertData stores as the meaning.
        // Sentences pass sentMean in that slot.
        fBinding.ivTop.setOnClickListener {
            when (mWhere) {
                WordSentenceType.Word -> {
                    insertData(
                        model.wordEng,
                        model.wordHin,
                        model.sentEng,
                        h.fBinding
                    )
                }

                WordSentenceType.Sentence -> {
                    insertData(
                        model.sentEng,
                        model.sentHin,
                        model.sentMean,
                        h.fBinding
                    )
                }
            }
        }

        // Here the bottom icon speaks and the top one saves, the reverse of the saved-items list,
        // where speech sits on top.
        fBinding.ivBottom.setOnClickListener {
            onClickSpeech(
                fBinding.txtWordSentenceEnglish.text.toString(),
                fBinding.txtWordSentenceHindi.text.toString()
            )
        }

        h.itemView.setOnClickListener {
            mContext.startActivity(WordSentenceMeaningActivity::class.java) {
                when (mWhere) {
                    WordSentenceType.Word -> {
                        // The analytics call is wrapped so that any exception it throws is only
                        // printed, and the extras below are still filled.
                        try {
                            val map = HashMap<String, String>()
                            map["action"] = "Word detailed clicked"

                            val bundle = Bundle()
                            bundle.putString("action", "Word detailed clicked")
                            EventManagement.event(
                                mContext,
                                "learning_word_and_sentence_word_detailed_clicked",
                                bundle,
                                map
                            )

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // meaning_text gets sentEng for words, the same value the save path stores
                        // as a word's meaning. screen_type tells the meaning screen which kind of
                        // item it is showing.
                        putString("title_name", mContext.getStringRes(R.string.word))
                        putString("english_text", model.wordEng)
                        putString("hindi_text", model.wordHin)
                        putString("meaning_text", model.sentEng)
                        putString("screen_type", "Word")
                    }
                    WordSentenceType.Sentence -> {

                        try {
                            val map = HashMap<String, String>()
                            map["action"] = "Sentence detail clicked"

                            val bundle = Bundle()
                            bundle.putString("action", "Sentence detail clicked")
                            EventManagement.event(
                                mContext,
                                "learning_word_and_sentence_sentence_detail_clicked",
                                bundle,
                                map
                            )

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        putString("title_name", mContext.getStringRes(R.string.sentence))
                        putString("english_text", model.sentEng)
                        putString("hindi_text", model.sentHin)
                        putString("meaning_text", model.sentMean)
                        putString("screen_type", "Sentence")
                    }
                }
            }
        }
    }

    /**
     * fBinding is the tapped row's binding, so the icon change lands on that row before the
     * database is touched.
     */
    private fun insertData(
        fEnglishText: String,
        fHindiText: String,
        fMeaningText: String,
        fBinding: RowSaveItemWordSentenceBinding
    ) {
        // The icon is set to blue before the check. It therefore shows blue both when the save
        // succeeds and when the text already existed.
        fBinding.ivTop.setImageDrawable(mContext.getDrawableRes(R.drawable.ic_save_blue))

        when (mWhere) {
            WordSentenceType.Word -> {
                // The duplicate check uses the English text alone. If an entry exists, the write
                // is skipped and the exist message is shown instead.
                if (!dbAdapter.isWordDataAvailable(fEnglishText)) {
                    dbAdapter.saveLearningWordData(fEnglishText, fHindiText, fMeaningText)
                    Toast.makeText(mContext, mContext.getStringRes(R.string.save_success_msg), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(mContext, mContext.getStringRes(R.string.exist), Toast.LENGTH_SHORT).show()
                }
            }
            WordSentenceType.Sentence -> {
                // Sentences follow the same rule against the sentence store. For example, tapping
                // save twice on one sentence writes it once, then shows the exist toast on the
                // second tap.
                if (!dbAdapter.isSentenceDataAvailable(fEnglishText)) {
                    dbAdapter.saveLearningSentenceData(fEnglishText, fHindiText, fMeaningText)
                    Toast.makeText(mContext, mContext.getStringRes(R.string.save_success_msg), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(mContext, mContext.getStringRes(R.string.exist), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Rebinds every row. This reruns each row's database check and brings all save icons in
        // line with what is stored, at the cost of one query per rebound row.
        notifyDataSetChanged()
    }

    /**
     * Only wraps the row binding. Both the save and speech listeners reach the row's views through
     * fBinding.
     */
    class ViewHolder(fBinding: RowSaveItemWordSentenceBinding) :
        BaseViewHolder<RowSaveItemWordSentenceBinding>(fBinding)
}

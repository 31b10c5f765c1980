/*
 * Binds languages into rows and shows the arrow image only on the row whose code matches the
 * selected language. A tap reports position, language and a download flag to onItemSelected. No
 * download is needed for English, Hindi, or codes listed in mAvailableModels. The local selection
 * changes only when no download is needed.
 */
package com.branorex.english.translate.language.word.dictionary.translator.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.ViewNewGameTypeBinding
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.translator.model.LanguageModel
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes

/**
 * fSelectedPosition holds a Language, not an index. Each bind compares its code with the item's
 * code.
 */
class LanguageListAdapter(
    private val fContext: Context,
    private var fData: ArrayList<LanguageModel>,
    private var fSelectedPosition: Language,
    private val onItemSelected: (Int, Language, Boolean) -> Unit,
) : BaseAdapter<LanguageModel>(fData) {

    private val mTag: String = LanguageListAdapter::class.java.simpleName
    /**
     * Language codes whose models are ready. Only updateAvailableModels fills this list. It is
     * read at tap time, so a change affects the next click without a rebind.
     */
    private val mAvailableModels: ArrayList<String> = arrayListOf()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val fBinding: ViewNewGameTypeBinding = ViewNewGameTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return LanguageListViewHolder(fBinding)
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as LanguageListViewHolder).fBinding.apply {
            val fItem: LanguageModel = fData[position]
            Log.e(mTag, "onBindHolder: displayName -> ${fItem.mLanguage.displayName}")
            clMainGameType.apply {
                // setPadding takes raw pixels, so this spacing changes with screen density.
                setPadding(8, 2, 8, 2)
            }
            ivGameType.apply {
                if (visibility != View.GONE)
                    visibility = View.GONE
            }
            ivGameTypeArrow.apply {
                setImageDrawable(fContext.getDrawableRes(R.drawable.ic_right_answer_count))
            }
            txtGameType.apply {
                setTypeface(txtGameType.typeface, Typeface.NORMAL)
                text = fItem.mLanguage.displayName
            }

            // INVISIBLE rather than GONE keeps the arrow's space reserved in unselected rows.
            if (fSelectedPosition.code == fItem.mLanguage.code) {
                ivGameTypeArrow.apply {
                    if (visibility != View.VISIBLE) visibility = View.VISIBLE
                }
            } else {
                ivGameTypeArrow.apply {
                    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
                }
            }

            // English, Hindi and already downloaded models need no download
            holder.itemView.setOnClickListener {
                // Example: tapping a row whose code is "fr", when "fr" is not in mAvailableModels,
                // calls selectNewLanguage with isNeedDownload true.
                if (fItem.mLanguage.code == "en" ||
                    fItem.mLanguage.code == "hi" ||
                    mAvailableModels.contains(fItem.mLanguage.code)
                ) {
                    selectNewLanguage(position, fItem.mLanguage, false)
                } else {
                    selectNewLanguage(position, fItem.mLanguage, true)
                }
            }
        }
    }

    /**
     * Replaces the list rather than merging into it. No notify call is needed, because row visuals
     * do not depend on model availability.
     */
    fun updateAvailableModels(fList: List<String>) {
        mAvailableModels.clear()
        mAvailableModels.addAll(fList)
        Log.e(mTag, "updateAvailableModels: Update List")
    }

    private fun selectNewLanguage(position: Int, fLanguage: Language, isNeedDownload: Boolean) {
        // If a download is needed, the selection stays on the previous language. Nothing here
        // notifies the adapter, so the arrow moves only when rows are bound again.
        if (!isNeedDownload) {
            fSelectedPosition = fLanguage
        }
        onItemSelected(position, fLanguage, isNeedDownload)
    }

    class LanguageListViewHolder(fBinding: ViewNewGameTypeBinding) :
        BaseViewHolder<ViewNewGameTypeBinding>(fBinding)


}

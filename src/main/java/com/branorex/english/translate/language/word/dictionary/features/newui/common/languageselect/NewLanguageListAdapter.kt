/*
 * Shows a list of languages in a RecyclerView, one row per LanguageModel, highlighting the row
 * whose code matches currentSelectedLanguage and showing a loading, download or no icon for each.
 * onBindHolder reads the row's model together with the set of available model codes held in
 * mAvailableModels. updateAvailableModels replaces that set and rebinds every row. A tap reports
 * the bind-time position, the language and whether it still needs a model to onItemSelected.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.common.languageselect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.ListItemLanguagesBinding
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.translator.model.LanguageModel

class NewLanguageListAdapter(
    private val fContext: Context,
    private var fData: ArrayList<LanguageModel>,
    private val currentSelectedLanguage: String,
    private val onItemSelected: (Int, Language, Boolean) -> Unit
) : BaseAdapter<LanguageModel>(fData) {

    private val mTag = "NewLanguageListAdapter"
    /**
     * Language codes of models reported as available; it stays empty until updateAvailableModels
     * is called, so until then every language other than "en" and "hi" counts as lacking a model.
     */
    private val mAvailableModels = ArrayList<String>()

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as LanguageListViewHolder).apply {
            fBinding.apply {
                languageSelectedText.text = fData[position].mLanguage.displayName
                // A row whose code equals currentSelectedLanguage gets blue2 text, and every other
                // row gets black3.
                languageSelectedText.setTextColor(
                    ContextCompat.getColor(
                        fContext,
                        if (fData[position].mLanguage.code == currentSelectedLanguage) R.color.blue2 else R.color.black3
                    )
                )


                // Handle download icon
                if (fData[position].mIsDownloading) {
                    // A downloading row always shows the loading image first; otherwise the
                    // download icon appears only for codes other than "en" and "hi" that are
                    // neither in mAvailableModels nor flagged mIsDownloaded, and the icon is
                    // hidden in all other cases.
                    languageDownloadIcon.setImageResource(R.drawable.loading_dots_dot)
                    if (languageDownloadIcon.visibility != View.VISIBLE) languageDownloadIcon.visibility = View.VISIBLE
                } else if (fData[position].mLanguage.code != "en" && fData[position].mLanguage.code != "hi" &&
                    !mAvailableModels.contains(fData[position].mLanguage.code) && !fData[position].mIsDownloaded
                ) {
                    languageDownloadIcon.setImageResource(R.drawable.icon_download)
                    if (languageDownloadIcon.visibility != View.VISIBLE) languageDownloadIcon.visibility = View.VISIBLE
                } else {
                    if (languageDownloadIcon.visibility != View.GONE) languageDownloadIcon.visibility = View.GONE
                }

                if (fData[position].mIsDownloading) {
                    languageDownloadIcon.setImageResource(R.drawable.loading_dots_dot)
                    if (languageDownloadIcon.visibility != View.VISIBLE) languageDownloadIcon.visibility = View.VISIBLE
                } else if (fData[position].mLanguage.code != "en" && fData[position].mLanguage.code != "hi" &&
                    !mAvailableModels.contains(fData[position].mLanguage.code) && !fData[position].mIsDownloaded
                ) {
                    languageDownloadIcon.setImageResource(R.drawable.icon_download)
                    if (languageDownloadIcon.visibility != View.VISIBLE) languageDownloadIcon.visibility = View.VISIBLE
                } else {
                    if (languageDownloadIcon.visibility != View.GONE) languageDownloadIcon.visibility = View.GONE
                }


                // The model and position are captured at bind time, so the click reports this row
                // as it was last bound.
                val model = fData[position]
                holder.itemView.setOnClickListener {
                    // The flag ignores mIsDownloaded and mIsDownloading: a "fr" row with
                    // mIsDownloaded true but "fr" missing from mAvailableModels still reports
                    // true.
                    onItemSelected(
                        position,
                        model.mLanguage,
                        model.mLanguage.code != "en" && model.mLanguage.code != "hi" &&
                                !mAvailableModels.contains(model.mLanguage.code)
                    )
                }
                // With 5 rows, positions 0 to 3 show the divider and position 4, the last row,
                // hides it.
                languageDivider.isVisible = position < fData.size - 1


            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = ListItemLanguagesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return LanguageListViewHolder(binding)
    }

    class LanguageListViewHolder(
        fBinding: ListItemLanguagesBinding
    ) : BaseViewHolder<ListItemLanguagesBinding>(fBinding)

    /**
     * notifyDataSetChanged rebinds all rows, so icons and click flags use the new list.
     */
    fun updateAvailableModels(fList: List<String>) {
        mAvailableModels.clear()
        mAvailableModels.addAll(fList)
        notifyDataSetChanged()
    }
}

/*
 * Shows a searchable list of translation languages and lets the user pick either the source
 * ("from") or the target ("to") language, downloading a language model when the list asks for it.
 * onCreate reads the mode from the intent, wires the toggle buttons and search box, observes the
 * helper's available models, builds the ordered list, then styles the toggle and attaches the
 * adapter. Two lists are shared: mOriginalLanguageModelList keeps the full ordered set, while
 * mLanguageModelList is the one the adapter shows and is rewritten in place by filtering. A pick
 * is saved through the selection setters, returned in the result intent with its mode, and ends
 * the screen.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.common.languageselect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityCommonLanguageSelectBinding
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.translator.model.LanguageModel
import com.branorex.english.translate.language.word.dictionary.translator.utils.LanguageModelHelper
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedSourceLanguage
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedTargetLanguage
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedSourceLanguage
import com.branorex.english.translate.language.word.dictionary.utils.setSelectedTargetLanguage

class CommonLanguageSelectActivity : AppCompatActivity() {
    private val mLanguageModelHelper = LanguageModelHelper()
    private lateinit var binding: ActivityCommonLanguageSelectBinding

    /**
     * True while picking the source language and false for the target; set from the intent in
     * onCreate and flipped only by the two toggle buttons.
     */
    private var isFromSelection = true

    /**
     * The same instance is handed to every adapter built in setAdapter, so filtering and flag
     * changes here show up once the adapter is notified.
     */
    private val mLanguageModelList = ArrayList<LanguageModel>()
    /**
     * Snapshot of the full ordered list, used to restore every entry when the search text is
     * cleared.
     */
    private val mOriginalLanguageModelList = ArrayList<LanguageModel>()
    /**
     * Null until setAdapter runs; every use goes through ?. so updates made before then only
     * change the models.
     */
    private var mLanguageSelectionAdapter: NewLanguageListAdapter? = null

    private fun fillModel() {
        mLanguageModelList.clear()
        mOriginalLanguageModelList.clear()

        // Wraps every language the helper reports in a LanguageModel.
        val allLanguageModelList = arrayListOf<LanguageModel>().apply {
            mLanguageModelHelper.allAvailableLanguages.forEach {
                add(LanguageModel(it))
            }
        }

        // These fixed codes are added first so they head the list in this order.
        mLanguageModelList.apply {
            add(LanguageModel(Language("en")))
            add(LanguageModel(Language("hi")))
            add(LanguageModel(Language("gu")))
            add(LanguageModel(Language("mr")))
            add(LanguageModel(Language("bn")))
            add(LanguageModel(Language("kn")))
            add(LanguageModel(Language("ta")))
            add(LanguageModel(Language("te")))
        }

        // contains uses LanguageModel's equals, so an entry equal to one already pinned above is
        // not added a second time.
        allLanguageModelList.forEach {
            if (!mLanguageModelList.contains(it)) {
                mLanguageModelList.add(it)
            }
        }

        // Taken after the list is complete, so the snapshot keeps the pinned-first order.
        mOriginalLanguageModelList.addAll(mLanguageModelList)
        mLanguageModelHelper.fetchDownloadedModels()
    }

    private fun filterLanguageList(query: String) {
        // Rebuilds the snapshot if it is empty but the shown list is not, so filtering always
        // works from a full copy.
        if (mOriginalLanguageModelList.isEmpty() && mLanguageModelList.isNotEmpty()) {
            mOriginalLanguageModelList.addAll(mLanguageModelList)
        }

        // An empty query restores the whole list rather than matching every name.
        if (query.isEmpty()) {
            mLanguageModelList.clear()
            mLanguageModelList.addAll(mOriginalLanguageModelList)
            mLanguageSelectionAdapter?.notifyDataSetChanged()
            return
        }

        val filteredList = ArrayList<LanguageModel>()

        // Matching is a case-sensitive substring test on the display name, so the query "Hin"
        // matches "Hindi" while "hin" does not.
        for (item in mOriginalLanguageModelList) {
            if (item.mLanguage.displayName.contains(query)) {
                filteredList.add(item)
            }
        }

        mLanguageModelList.clear()
        mLanguageModelList.addAll(filteredList)
        // Items are removed and reordered, so the whole list is refreshed instead of single rows.
        mLanguageSelectionAdapter?.notifyDataSetChanged()
    }

    private fun fromButtonClick() {
        binding.languageSelectFrom.setBackgroundResource(R.drawable.background_border_with_rounded_corner1)
        binding.languageSelectFrom.setTextColor(
            resources.getColor(
                R.color.blue2, null
            )
        )
        binding.languageSelectTo.setBackgroundResource(R.drawable.background_border_with_rounded_corner2)
        binding.languageSelectTo.setTextColor(
            resources.getColor(
                R.color.black2, null
            )
        )
    }

    private fun getAvailableLanguage() {
        mLanguageModelHelper.availableModels.observe(this){
            onAvailableModelsChanged(it)
        }
    }
    /**
     * Saves the choice under the current mode, then returns it to the caller and closes this
     * screen.
     */
    private fun handleLanguageSelection(selectedLanguage: Language) {
        // Save selection and update UI
        if (isFromSelection) {
            setSelectedSourceLanguage(selectedLanguage.code, true)
        } else {
            setSelectedTargetLanguage(selectedLanguage.code, true)
        }
        binding.languageSelectedText.text = selectedLanguage.displayName

        // Return result
        val returnIntent = Intent().apply {
            putExtra("selected_language_is", selectedLanguage)
            // Uses the same key and "from" value that onCreate reads, so the caller can tell which
            // side was chosen.
            putExtra("type_of_language_selection", if (isFromSelection) "from" else "to")
            putExtra("is_user_select_download", true)
        }

        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Each toggle acts only when it switches modes; it restyles the buttons, shows that side's
     * current language and builds a new adapter that highlights that side's code.
     */
    private fun initUI() {
        binding.languageSelectToolbar.apply {
            commonToolbarTitle.setText(R.string.choose_language)

            commonToolbarBackButton.setOnClickListener { finish() }
        }
        binding.languageSelectFrom.setOnClickListener {
            if (!isFromSelection) {
                isFromSelection = true
                fromButtonClick()
                binding.languageSelectedText.text = getSelectedSourceLanguage().language.displayName
                setAdapter()
            }
        }
        binding.languageSelectTo.setOnClickListener {
            if (isFromSelection) {
                isFromSelection = false
                toButtonClick()
                binding.languageSelectedText.text = getSelectedTargetLanguage().language.displayName
                setAdapter()
            }
        }

        binding.searchLanguage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit refilters the shared list from the snapshot.
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                filterLanguageList(query)
            }
        })
    }

    /**
     * Syncs the download flags of each shown row with the list of available model strings.
     */
    private fun onAvailableModelsChanged(availableModels: List<String>) {
        val languageSelectionAdapter = mLanguageSelectionAdapter
        languageSelectionAdapter?.updateAvailableModels(availableModels)

        mLanguageModelHelper.checkDownloadingCodeList(this,availableModels)
        // Update downloaded status
        mLanguageModelList.forEachIndexed { index, languageModel ->
            if (availableModels.any { languageModel.mLanguage.code.contains(it) }) {
                languageModel.mIsDownloaded = true
                languageModel.mIsDownloading = false
                mLanguageSelectionAdapter?.notifyItemChanged(index)
            } else {
                // For rows with no match, each flag is cleared and redrawn only when it was set,
                // so unchanged rows are not refreshed.
                if (languageModel.mIsDownloading== true) {
                    languageModel.mIsDownloading = false
                    mLanguageSelectionAdapter?.notifyItemChanged(index)
                }
                if (languageModel.mIsDownloaded == true) {
                    languageModel.mIsDownloaded = false
                    mLanguageSelectionAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Builds a fresh adapter for the current mode; its click callback starts a download when the
     * adapter asks for one and then handles the selection.
     */
    private fun setAdapter() {
        mLanguageSelectionAdapter = NewLanguageListAdapter(
            this,
            mLanguageModelList,
            if (isFromSelection) {
                getSelectedSourceLanguage().language.code
            } else {
                getSelectedTargetLanguage().language.code
            },
            { position, selectedLanguage, shouldDownload ->
                if (shouldDownload) {
                    startDownload(position, selectedLanguage)
                }
                handleLanguageSelection(selectedLanguage)
            },
        )
        binding.recyclerViewLanguageList.adapter = mLanguageSelectionAdapter
    }

    private fun setupInitialSelection() {
        if (isFromSelection) {
            fromButtonClick()
            binding.languageSelectedText.text =
                getSelectedSourceLanguage().language.displayName
        } else {
            toButtonClick()
            binding.languageSelectedText.text =
                getSelectedTargetLanguage().language.displayName
        }
    }

    private fun setupInitialState() {
        if (isFromSelection) {
            fromButtonClick()
            binding.languageSelectedText.text = getSelectedSourceLanguage().language.displayName
        } else {
            toButtonClick()
            binding.languageSelectedText.text = getSelectedTargetLanguage().language.displayName
        }
        setAdapter()
    }

    /**
     * The index is a position in mLanguageModelList as currently shown, so the row is marked as
     * downloading and redrawn before the download begins.
     */
    private fun startDownload(index: Int, language: Language) {
        mLanguageModelList[index].mIsDownloading = true
        mLanguageSelectionAdapter?.notifyItemChanged(index)
        // Records the code with the helper before downloading; onAvailableModelsChanged passes the
        // helper the available list to check against these codes.
        mLanguageModelHelper.saveLanguageCodeInList(this,language.code)

        mLanguageModelHelper.downloadLanguage(language) { success, error ->
            if (success) {
                mLanguageModelList[index].apply {
                    mIsDownloading = false
                    mIsDownloaded = true
                }
                mLanguageSelectionAdapter?.notifyItemChanged(index)
                handleLanguageSelection(language)
            } else {
                // On failure only the downloading flag is cleared, so the row returns to its
                // earlier state.
                mLanguageModelList[index].mIsDownloading = false
                mLanguageSelectionAdapter?.notifyItemChanged(index)
            }
        }
    }

    private fun toButtonClick() {
        binding.languageSelectTo.setBackgroundResource(R.drawable.background_border_with_rounded_corner1)
        binding.languageSelectTo.setTextColor(
            resources.getColor(
                R.color.blue2, null
            )
        )
        binding.languageSelectFrom.setBackgroundResource(R.drawable.background_border_with_rounded_corner2)
        binding.languageSelectFrom.setTextColor(
            resources.getColor(
                R.color.black2, null
            )
        )
    }

    private fun updateSelectedLanguage(language: Language) {
        binding.languageSelectedText.text = language.displayName
        val isDownloaded = when (language.code) {
            "en", "hi" -> true
            else -> mLanguageModelHelper.getDownloadingLanguageCodeList(this).contains(language.code)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initUI and setupInitialState touch its views.
        binding = ActivityCommonLanguageSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra or any value other than "from" puts the screen in target mode.
        isFromSelection = intent.getStringExtra("type_of_language_selection") == "from"

        initUI()
        getAvailableLanguage()
        // Fills the shared list before setupInitialState builds the adapter, so the first adapter
        // starts with every language.
        fillModel()
        setupInitialState()

    }
}

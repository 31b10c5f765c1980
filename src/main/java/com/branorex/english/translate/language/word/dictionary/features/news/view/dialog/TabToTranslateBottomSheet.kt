/*
 * Shows an English text with its translation in a bottom sheet and hands both to a listener when
 * the speaker icon is tapped. The companion factory supplies the view model, listener and text.
 * onCreateView inflates the binding, and onViewCreated then either closes the sheet or fills it
 * and observes the view model's translateText. The first non-empty translation replaces the loader
 * with the content.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.DialogTabToTranslateBinding
import com.branorex.english.translate.language.word.dictionary.features.news.viewmodel.NewsViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * Constructor arguments are kept only as fields and are not written to the fragment's arguments
 * bundle. The defaults give the no-argument constructor the system uses to re-create a shown sheet.
 */
@AndroidEntryPoint
class TabToTranslateBottomSheet(
    private val viewModel: NewsViewModel? = null,
    private val listener: TabToTranslateClickListener? = null,
    private val engText : String = "",
) : Hilt_TabToTranslateBottomSheet() {

    /**
     * Set in onCreateView, which runs before onViewCreated, so initUI and the observer can read
     * it. Any access before that throws.
     */
    private lateinit var binding: DialogTabToTranslateBinding

    companion object {
        /**
         * The listener is non-null here, so the null check in onViewCreated keeps the sheet open.
         * A null viewModel leaves the translation field empty.
         */
        fun createInstance(
            viewModel: NewsViewModel?,
            listener: TabToTranslateClickListener,
            engText: String
        ): TabToTranslateBottomSheet {
            return TabToTranslateBottomSheet(viewModel, listener, engText)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initUI() {
        binding.tvEngText.text = engText
        // Cleared so that a tap before any translation arrives sends an empty string.
        binding.tvHindiText.text = ""
        binding.ivSpeaker.setOnClickListener {
            // Dismisses before calling back. Allowing state loss avoids an exception if state was
            // already saved.
            dismissAllowingStateLoss()
            listener?.onSpeakerClick(engText, binding.tvHindiText.text.toString())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The window can be null, in which case no animation style is applied.
            window?.let { it.attributes.windowAnimations = R.style.DialogAnimation }

            // Open the sheet fully expanded once it is shown
            setOnShowListener { dialogInterface: DialogInterface ->
                val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!
                // Throws if the sheet view is missing (the !!) or is not a FrameLayout.
                BottomSheetBehavior.from(bottomSheet as FrameLayout).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View {
        binding = DialogTabToTranslateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (rotation, process restore), the sheet has lost its text, view
        // model and listener, so it closes.
        if (listener == null) {
            dismissAllowingStateLoss()
            return
        }
        initUI()
        viewModel?.translateText?.observe(this) {
            // Null or empty values are ignored, leaving the loader and the previous text in place.
            // LiveData delivers its latest value on observe, so an existing translation shows at
            // once.
            if (!it.isNullOrEmpty()) {
                binding.tvHindiText.text = it
                binding.clTabToTranslate.visibility = View.VISIBLE
                binding.loaderView.visibility = View.GONE
            }
        }
    }

    /**
     * Receives the English text and the translation shown when the speaker is tapped.
     */
    interface TabToTranslateClickListener {
        fun onSpeakerClick(fClickedWord: String, fText: String)
    }


}

/*
 * Bottom sheet that shows a selected English text beside its translation, which arrives through
 * the view model's selectToTranslateText LiveData. A non-empty value fills the Hindi text, shows
 * the content group and hides the loader. Each icon tap first dismisses the sheet and then calls
 * the listener with the current texts. A sheet made through createInstance always has a listener,
 * while one rebuilt by the system without a listener closes in onViewCreated before initUI runs.
 * onCreateDialog sets the window animation and opens the sheet fully expanded when it is shown.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.DialogSelectedToTranslateBinding
import com.branorex.english.translate.language.word.dictionary.features.news.viewmodel.NewsViewModel

/**
 * viewModel is optional. Without it, nothing here ever fills the Hindi text or hides the loader.
 * The defaults give the no-argument constructor the system uses to re-create a shown sheet.
 */
class SelectedTextToTranslateBottomSheet(
    private val viewModel: NewsViewModel? = null,
    private val listener: SelectedTextToTranslateClickListener? = null,
    private val engText: String = "",
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; initUI reads it, so it must not run before that, which onViewCreated
     * ensures.
     */
    private lateinit var binding: DialogSelectedToTranslateBinding

    interface SelectedTextToTranslateClickListener {
        fun onSpeakerEnglishClick(fClickedWord: String, fText: String)
        fun onCopyToClipBoardClick(copyText: String)
    }

    private fun initUI() {

        // Null or empty values are ignored, so the loader stays as it is until a real translation
        // arrives.
        viewModel?.selectToTranslateText?.observe(this) { translatedText ->
            if (!translatedText.isNullOrEmpty()) {
                binding.apply {
                    tvHindiText.text = translatedText
                    clSelectToTranslate.visibility = View.VISIBLE
                    loaderView.visibility = View.GONE
                }
            }
        }

        binding.apply {
            tvEngText.text = engText
            // LiveData delivers a stored value only once the fragment is started, which comes
            // after onViewCreated, so this reset does not wipe a translation that has already
            // arrived.
            tvHindiText.text = ""
            ivSpeakerForEng.setOnClickListener {
                // The views still hold their text during the click, so reading them after
                // dismissing still gets the current values.
                dismissAllowingStateLoss()
                listener?.onSpeakerEnglishClick(tvEngText.text.toString(),
                    tvHindiText.text.toString())
            }
            ivSpeakerForHindi.setOnClickListener {
                dismissAllowingStateLoss()
                listener?.onSpeakerEnglishClick(tvEngText.text.toString(),
                    tvHindiText.text.toString())
            }
            ivCopyEngText.setOnClickListener {
                dismissAllowingStateLoss()
                listener?.onSpeakerEnglishClick(tvEngText.text.toString(),
                    tvHindiText.text.toString())
            }

            ivCopyHindiText.setOnClickListener {
                dismissAllowingStateLoss()
                listener?.onCopyToClipBoardClick(tvHindiText.text.toString())
            }

            ivCopyEngText.setOnClickListener {
                dismissAllowingStateLoss()
                listener?.onCopyToClipBoardClick(tvEngText.text.toString())
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener { dialogInterface ->
            val view: FrameLayout? =
                (dialogInterface as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)
            // Looks up the sheet's container by its Material id; the non-null assertion throws if
            // it is absent.
            BottomSheetBehavior.from(view!!).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectedToTranslateBinding.inflate(inflater, container, false)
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
    }

    companion object {
        /**
         * Unlike the constructor, this requires a listener, so a sheet made here passes the check
         * in onViewCreated and gets its UI set up.
         */
        fun createInstance(
            viewModel: NewsViewModel? = null,
            listener: SelectedTextToTranslateClickListener,
            engText: String
        ): SelectedTextToTranslateBottomSheet {
            return SelectedTextToTranslateBottomSheet(viewModel,listener, engText)
        }
    }
}

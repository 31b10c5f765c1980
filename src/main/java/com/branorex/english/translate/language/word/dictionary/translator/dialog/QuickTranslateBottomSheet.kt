/*
 * Shows a full-height bottom sheet that introduces quick translate, with a close button and a
 * learn-now button. Both buttons report to an optional listener and then dismiss the sheet. The
 * dialog gets a custom window animation and expands itself once shown. onCreateView inflates the
 * view through view binding, and onViewCreated then wires the buttons and fills the title texts.
 * When the app language is English, those texts come from a text stored in DBUtil, or from string
 * resources when that text is null or empty.
 */
package com.branorex.english.translate.language.word.dictionary.translator.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.DialogQuickTranslateBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.isAppLanguage

class QuickTranslateBottomSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before that; the helpers called from
     * onViewCreated rely on it.
     */
    private lateinit var binding: DialogQuickTranslateBinding
    /**
     * Set by the host through setClickListener; while it is null, both buttons only dismiss the
     * sheet.
     */
    private var listener: QuickTranslateBottomSheetClickListener? = null

    companion object {
        fun newInstance(): QuickTranslateBottomSheet {
            return QuickTranslateBottomSheet()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // Expansion waits for the show callback so that the sheet container can be found inside
        // the displayed dialog.
        dialog.setOnShowListener { dialogInterface ->
            expandBottomSheet(dialogInterface)
        }
        return dialog
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheet =
            (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<FrameLayout>(bottomSheet!!)
        // Opens the sheet fully instead of at its peek height, then stretches the container to the
        // parent's height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val layoutParams = bottomSheet.layoutParams
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogQuickTranslateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        quickTranslateTextChange()
    }

    private fun isFragmentAttached(): Boolean {
        // True only while the fragment is added and its activity exists and is neither finishing
        // nor destroyed, so clicks that arrive during teardown are ignored.
        return isAdded && activity != null && activity?.isFinishing != true && activity?.isDestroyed != true && context != null
    }

    private fun initUI() {
        binding.apply {
            ivCrossBtn.setOnClickListener {
                if (isFragmentAttached()) {
                    // The listener hears the click before the sheet closes;
                    // dismissAllowingStateLoss avoids the exception a plain dismiss throws after
                    // state has been saved.
                    listener?.onQuickTranslateDialogDismiss()
                    dismissAllowingStateLoss()
                }
            }
            btnLearnNow.setOnClickListener {
                if (isFragmentAttached()) {
                    listener?.onQuickTranslateNavigationClick()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun quickTranslateTextChange(){
        if (isFragmentAttached()) {
            // Texts are set only when the app language is "en"; otherwise both views are left
            // untouched.
            if (getActivity()?.let { isAppLanguage(it) } == "en") {
                // With a stored text of "Translate", the title becomes "Translate" and the
                // description is the quick_translate_description format with "Translate" inserted;
                // a null or empty stored text uses the quick_translate_toolbar string instead.
                if (DBUtil.getQuickTranslateButtonText().isNullOrEmpty()) {
                    binding.tvTitleDescription.text =
                        activity?.let {
                            it.getStringRes(
                                R.string.quick_translate_description,
                                getString(R.string.quick_translate_toolbar)
                            )
                        }
                    binding.tvTitle.text = getString(R.string.quick_translate_toolbar)
                } else {
                    binding.tvTitleDescription.text =
                        activity?.let {
                            it.getStringRes(
                                R.string.quick_translate_description,
                                DBUtil.getQuickTranslateButtonText()
                            )
                        }
                    binding.tvTitle.text = DBUtil.getQuickTranslateButtonText()
                }
            }
        }
    }

    fun setClickListener(listener: QuickTranslateBottomSheetClickListener) {
        this.listener = listener
    }

    interface QuickTranslateBottomSheetClickListener {
        fun onQuickTranslateNavigationClick()
        fun onQuickTranslateDialogDismiss()
    }
}

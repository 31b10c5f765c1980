/*
 * Shows a bottom sheet with agree and disagree buttons for the overlay permission and forwards the
 * choice to a listener supplied after construction. onCreateDialog sets the window animation and
 * expands the sheet when it is shown, onCreateView creates the binding, and onViewCreated wires
 * the two buttons. Each button calls its listener method and then closes the sheet. Unlike the
 * accessibility sheet, agree is not gated by any permission or checkbox check.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.dialog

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
import com.branorex.english.translate.language.word.dictionary.databinding.DialogDisplayOverlayBottomsheetBinding

class OverlayPermissionDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogDisplayOverlayBottomsheetBinding

    /**
     * Set through setListener after newInstance; while it is null, taps only close the sheet. As a
     * plain field it is empty again when the system re-creates the fragment.
     */
    private var listener: DialogDisplayOverlayClickListener? = null

    companion object {
        fun newInstance(): OverlayPermissionDialog {
            return OverlayPermissionDialog()
        }
    }

    private fun initUI() {
        binding.btnDisagree.setOnClickListener {
            listener?.onDisAgreeOverLayPermissionClick()
            dismissAllowingStateLoss()
        }
        binding.btnAgree.setOnClickListener {
            listener?.onAgreeOverLayPermissionClick()
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).window?.attributes?.windowAnimations = R.style.DialogAnimation
            this.setOnShowListener {
                expandBottomSheet(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDisplayOverlayBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Uses the same expansion as the accessibility sheet and throws if design_bottom_sheet is
     * missing or is not a FrameLayout.
     */
    private fun expandBottomSheet(dialog: DialogInterface) {
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet as FrameLayout).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The click lambdas read this field at tap time, so setting it after the sheet is shown still
     * takes effect.
     */
    fun setListener(listener: DialogDisplayOverlayClickListener) {
        this.listener = listener
    }

    interface DialogDisplayOverlayClickListener {
        fun onAgreeOverLayPermissionClick()
        fun onDisAgreeOverLayPermissionClick()
    }
}

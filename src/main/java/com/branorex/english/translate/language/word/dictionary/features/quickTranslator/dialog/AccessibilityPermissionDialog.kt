/*
 * Shows a bottom sheet that asks for accessibility consent and reports the user's choice through
 * DialogAccessibilityClickListener. onCreateDialog sets the window animation and expands the sheet
 * once it is shown. onCreateView creates the binding, and onViewCreated then wires the controls
 * and fills the description. The binding is the state these methods share, so initUI and
 * quickTranslateTextChange may run only after onCreateView.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.DialogAccessibilityBottomsheetBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.isAccessibilitySettingsOn
import com.branorex.english.translate.language.word.dictionary.utils.isAppLanguage

/**
 * Bottom sheet asking for accessibility consent. The result goes to the listener given at
 * construction, and the sheet closes after either choice is acted on. A sheet the system re-creates
 * has no listener, so it closes at once.
 */
class AccessibilityPermissionDialog(private val listener: DialogAccessibilityClickListener? = null) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: DialogAccessibilityBottomsheetBinding

    companion object {
        /**
         * Same as calling the constructor, except that the listener is required here while the
         * constructor defaults it to null.
         */
        fun createInstance(listener: DialogAccessibilityClickListener): AccessibilityPermissionDialog {
            return AccessibilityPermissionDialog(listener)
        }
    }

    /**
     * Disagree always notifies the listener and closes the sheet. Agree acts only when overlay
     * permission is granted, the accessibility setting is not yet on, and the checkbox is checked.
     * If any of these is unmet, the tap leaves the sheet open and gives no feedback.
     */
    private fun initUI() {
        binding.btnDisagree.setOnClickListener {
            listener?.onDisAgreeAccessibilityPermissionClick()
            dismissAllowingStateLoss()
        }
        binding.btnAgree.setOnClickListener {
            if (!isFragmentAttached()) return@setOnClickListener
            val currentActivity = activity ?: return@setOnClickListener
            if (Settings.canDrawOverlays(currentActivity) && !isAccessibilitySettingsOn(currentActivity)) {
                if (binding.consentCheckBox.isChecked) {
                    listener?.onAgreeAccessibilityPermissionClick()
                    dismissAllowingStateLoss()
                }
            }
        }
        // Changes only the agree button's background so it looks enabled or disabled; the agree
        // handler still runs its own checks. Without overlay permission it shows a toast and keeps
        // the current background, though the box keeps its new checked state.
        binding.consentCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (!isFragmentAttached()) return@setOnCheckedChangeListener
            val currentActivity = activity ?: return@setOnCheckedChangeListener
            if (Settings.canDrawOverlays(currentActivity)) {
                if (binding.consentCheckBox.isChecked) {
                    binding.btnAgree.setBackgroundResource(R.drawable.quick_translator_border_radius_blue)
                } else {
                    binding.btnAgree.setBackgroundResource(R.drawable.quick_translator_disbale_btn_rounded)
                }
            } else {
                Toast.makeText(currentActivity, "Please provide a overlay Permission!", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Short-circuit order matters: requireActivity is reached only after isAdded and the activity
     * null check pass, so it cannot throw here.
     */
    private fun isFragmentAttached(): Boolean {
        return isAdded && activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed && context != null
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
        binding = DialogAccessibilityBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss does not return from this method, so initUI and the text setup
        // still run on a sheet that is closing.
        if (listener == null) dismissAllowingStateLoss()
        initUI()
        quickTranslateTextChange()
    }

    /**
     * When isAppLanguage returns "en" and DBUtil holds non-empty button text, that text goes into
     * accessibility_description. Otherwise, including when activity is null, the
     * quick_translate_toolbar string is used.
     */
    private fun quickTranslateTextChange() {
        when (activity?.let { isAppLanguage(it) }) {
            "en" -> {
                if (DBUtil.getQuickTranslateButtonText().isNullOrEmpty()) {
                    binding.tvTitleDescription.text =
                        activity?.getStringRes(R.string.accessibility_description, getString(R.string.quick_translate_toolbar))
                } else
                    binding.tvTitleDescription.text =
                        activity?.getStringRes(
                            R.string.accessibility_description,
                            DBUtil.getQuickTranslateButtonText()
                        )
            }

            else -> {
                binding.tvTitleDescription.text =
                    activity?.getStringRes(R.string.accessibility_description, getString(R.string.quick_translate_toolbar))
            }
        }
    }

    /**
     * Finds the Material sheet container by its library id and sets it to STATE_EXPANDED so it
     * opens fully rather than at peek height. The !! and the FrameLayout cast throw if that view
     * is missing or of another type.
     */
    private fun expandBottomSheet(dialog: DialogInterface) {
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet as FrameLayout).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Each callback fires just before the sheet dismisses itself. The agree callback fires only
     * when the checks in initUI pass.
     */
    interface DialogAccessibilityClickListener {
        fun onDisAgreeAccessibilityPermissionClick()
        fun onAgreeAccessibilityPermissionClick()
    }
}

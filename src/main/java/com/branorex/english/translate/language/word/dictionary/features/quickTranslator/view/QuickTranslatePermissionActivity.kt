/*
 * Walks the user through granting two permissions, drawing over other apps and this app's
 * accessibility service, before the quick translator can be opened. onCreate inflates the binding
 * and wires each control to a companion-object handler that receives the activity explicitly.
 * onResume reads both permission states again every time the screen returns, typically from a
 * system settings page, and switches the step panels and button tints to match. Step two needs
 * step one's overlay grant and the consent checkbox. Each settings launch is followed 200 ms later
 * by a PermissionDialog launch carrying a boolean extra.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityQuickTranslatePermissionBinding
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.dialog.PermissionDialog
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.isAccessibilitySettingsOn
import com.branorex.english.translate.language.word.dictionary.utils.setTintBackgroundColor
import com.branorex.english.translate.language.word.dictionary.utils.snack
import com.branorex.english.translate.language.word.dictionary.utils.startActivity

class QuickTranslatePermissionActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate. The companion handlers reach it through activity.mBinding, so they
     * rely on onCreate having run, which holds because listeners are attached only after
     * inflation.
     */
    private lateinit var mBinding: ActivityQuickTranslatePermissionBinding

    /**
     * Each listener forwards its event to a companion handler and passes this activity along, so
     * the handlers hold no reference of their own.
     */
    private fun onClickListener() {
        mBinding.ivBackButton.setOnClickListener { view ->
            onBackButtonClick(this, view)
        }

        mBinding.cancelAccessibilityPermissionCl.setOnClickListener { view ->
            onCancelClick(this, view)
        }

        mBinding.setUpDisplayOverPermissionCl.setOnClickListener { view ->
            onDisplayOverPermissionClick(this, view)
        }

        // Android also calls this listener when the code changes isChecked. Setting it to false in
        // onConsentCheckedChange therefore re-enters that handler with isChecked false.
        mBinding.consentCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onConsentCheckedChange(this, buttonView, isChecked)
        }

        mBinding.setUpAccessibilityPermissionCl.setOnClickListener { view ->
           onAccessibilityPermissionClick(this, view)
        }

        mBinding.startQuickTranslatorCl.setOnClickListener { view ->
            onStartQuickTranslatorClick(this, view)
        }
    }

    /**
     * True only when both grants are present. onResume uses it to colour the start button and
     * onStartQuickTranslatorClick uses it to gate the launch.
     */
    private fun isDisplayOverlayAndAccessibilityPermissionEnable():Boolean{
        return Settings.canDrawOverlays(this)&&
                isAccessibilitySettingsOn(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityQuickTranslatePermissionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        onClickListener()
    }

    /**
     * Runs on first display and again after returning from the settings screens opened below, so
     * the panels always reflect the current grants. Each visibility write is skipped when the view
     * already has that value.
     */
    override fun onResume() {
        super.onResume()

        // Step one shows the set-up button while the overlay grant is missing and the granted
        // badge once it is present.
        if (!Settings.canDrawOverlays(this)) {
            if (mBinding.setUpDisplayOverPermissionCl.visibility != VISIBLE) {
                mBinding.setUpDisplayOverPermissionCl.visibility = VISIBLE
            }
            if (mBinding.displayOverPermissionGrantedCl.visibility != GONE) {
                mBinding.displayOverPermissionGrantedCl.visibility = GONE
            }
        } else {
            if (mBinding.setUpDisplayOverPermissionCl.visibility != GONE) {
                mBinding.setUpDisplayOverPermissionCl.visibility = GONE
            }
            if (mBinding.displayOverPermissionGrantedCl.visibility != VISIBLE) {
                mBinding.displayOverPermissionGrantedCl.visibility = VISIBLE
            }
        }

        if (!isAccessibilitySettingsOn(this)) {

            // Uses the same colour rule as onConsentCheckedChange. For example, if consent is
            // checked but the overlay grant was revoked in settings, the checkbox turns black and
            // the button grey.
            if (mBinding.consentCheckBox.isChecked && Settings.canDrawOverlays(this)) {
                CompoundButtonCompat.setButtonTintList(
                    mBinding.consentCheckBox,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(this, R.color.introducing_color)
                    )
                )
                mBinding.setUpAccessibilityPermissionCl.setTintBackgroundColor(
                    this@QuickTranslatePermissionActivity,
                    R.color.introducing_color
                )
            } else {
                CompoundButtonCompat.setButtonTintList(
                    mBinding.consentCheckBox,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(this, R.color.black)
                    )
                )
                mBinding.setUpAccessibilityPermissionCl.setTintBackgroundColor(
                    this@QuickTranslatePermissionActivity,
                    R.color.view_line_color
                )
            }

            if (mBinding.accessibilityPermissionCl.visibility != VISIBLE) {
                mBinding.accessibilityPermissionCl.visibility = VISIBLE
            }
            if (mBinding.clCheckbox.visibility != VISIBLE) {
                mBinding.clCheckbox.visibility = VISIBLE
            }
            if (mBinding.permissionGrantedCl.visibility != GONE) {
                mBinding.permissionGrantedCl.visibility = GONE
            }
        } else {
            // With accessibility already on, the set-up panel and the consent checkbox are hidden
            // and the granted panel is shown in their place.
            if (mBinding.accessibilityPermissionCl.visibility != GONE) {
                mBinding.accessibilityPermissionCl.visibility = GONE
            }
            if (mBinding.clCheckbox.visibility != GONE) {
                mBinding.clCheckbox.visibility = GONE
            }
            if (mBinding.permissionGrantedCl.visibility != VISIBLE) {
                mBinding.permissionGrantedCl.visibility = VISIBLE
            }
        }

        // Because this is onResume, the granted event is logged on every resume while both grants
        // hold, not just once.
        if (isDisplayOverlayAndAccessibilityPermissionEnable()) {
            createFirebaseEvent(
                "Quick_Translate",
                "quick_translate_permission_granted",
                "quick_translate_permission_granted",
                this
            )
            mBinding.startQuickTranslatorCl.setTintBackgroundColor(
                this@QuickTranslatePermissionActivity,
                R.color.introducing_color
            )
        } else {
            mBinding.startQuickTranslatorCl.setTintBackgroundColor(
                this@QuickTranslatePermissionActivity,
                R.color.view_line_color
            )
        }
    }

    companion object {
        @JvmStatic
        private fun onBackButtonClick(
            activity: QuickTranslatePermissionActivity,
            view: View
        ) {
            // Same effect as the cancel button: the screen closes without checking any permission.
            activity.finish()
        }

        @JvmStatic
        private fun onAccessibilityPermissionClick(
            activity: QuickTranslatePermissionActivity,
            view: View
        ){

            // Returns early either when step one is incomplete or when accessibility is already
            // enabled, and both cases show the same step-one toast.
            if (!Settings.canDrawOverlays(activity) ||
                isAccessibilitySettingsOn(activity)
            ) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.please_complete_the_step_one),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // If consent is unchecked, the click does nothing and gives no feedback.
            if (activity.mBinding.consentCheckBox.isChecked) {
                createFirebaseEvent(
                    "Quick_translate",
                    "accessibility_permisssion_viewed",
                    "quick_translate_accessibility_permisssion_viewed",
                    activity
                )


                // The dialog intent is prepared first but started only after the settings screen.
                // NEW_TASK is set among the flags, and EXCLUDE_FROM_RECENTS keeps the dialog's
                // task out of the recents list.
                val intent = Intent(activity, PermissionDialog::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // This path sets "is_accessibility", while the overlay path sets "is_overlay".
                // PermissionDialog receives exactly one of the two.
                intent.putExtra("is_accessibility", true)
                // If opening accessibility settings throws, a snackbar is shown, but the delayed
                // dialog launch below still runs.
                try {
                    if (Settings.canDrawOverlays(activity)) {
                        activity.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                    }
                } catch (e: Exception) {
                    activity.mBinding.root.snack(
                        activity.getString(R.string.accessibility_activity_error)
                    )
                }

                // Posted to the main looper with a 200 ms delay, so the dialog is requested after
                // the settings screen has been started.
                Handler(Looper.getMainLooper()).postDelayed({
                    startAccessibilityIntent(activity, intent)
                }, 200)
            }
        }

        @JvmStatic
        private fun startAccessibilityIntent(
            activity: QuickTranslatePermissionActivity,
            intent: Intent
        ) {
            // A separate helper so the posted runnable only needs the activity and the prepared
            // intent.
            activity.startActivity(intent)
        }

        @JvmStatic
        private fun onConsentCheckedChange(
            activity: QuickTranslatePermissionActivity,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            // Consent cannot be ticked before step one. The box is reset, and that reset re-enters
            // this handler with isChecked false, which lands in the reset branch below.
            if (isChecked && !Settings.canDrawOverlays(activity)) {
                activity.mBinding.consentCheckBox.isChecked = false
                Toast.makeText(
                    activity,
                    activity.getString(R.string.please_complete_the_step_one),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if (isChecked) {
                    // A ticked box is tinted with the highlight colour. The step-two button is
                    // tinted according to the overlay grant read at this moment.
                    CompoundButtonCompat.setButtonTintList(
                        activity.mBinding.consentCheckBox,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(activity, R.color.introducing_color)
                        )
                    )
                    if (!Settings.canDrawOverlays(activity)) {
                        activity.mBinding.setUpAccessibilityPermissionCl.setTintBackgroundColor(
                            activity,
                            R.color.view_line_color
                        )
                    } else {
                        activity.mBinding.setUpAccessibilityPermissionCl.setTintBackgroundColor(
                            activity,
                            R.color.introducing_color
                        )
                    }
                } else {
                    // Unticking always returns the checkbox to black and the step-two button to
                    // the inactive grey, whatever the grant state.
                    CompoundButtonCompat.setButtonTintList(
                        activity.mBinding.consentCheckBox,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(activity, R.color.black)
                        )
                    )
                    activity.mBinding.setUpAccessibilityPermissionCl.setTintBackgroundColor(
                        activity,
                        R.color.view_line_color
                    )
                }
            }
        }

        @JvmStatic
        private fun onCancelClick(
            activity: QuickTranslatePermissionActivity,
            view: View
        ){
            // Cancel simply finishes, so onResume never runs again for this instance.
            activity.finish()
        }

        @JvmStatic
        private fun onDisplayOverPermissionClick(
            activity: QuickTranslatePermissionActivity,
            view: View
        ) {
            // Once the overlay grant exists the click is ignored. onResume hides this panel in
            // that state in any case.
            if (!Settings.canDrawOverlays(activity)) {
                createFirebaseEvent(
                    "Quick Translate",
                    "display_over_apps_permission_viewed",
                    "quick_translate_display_over_apps_permission_viewed",
                    activity
                )

                val intent = Intent(activity, PermissionDialog::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("is_overlay", true)
                try {
                    if (!Settings.canDrawOverlays(activity)) {
                        // The "package:" URI makes the settings page open on this app's own
                        // overlay entry rather than on the full list of apps.
                        activity.startActivity(
                            Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + activity.packageName)
                            )
                        )
                    }
                } catch (e: Exception) {
                    // A failed settings launch is reported by a snackbar, and the delayed dialog
                    // start below still runs.
                    activity.mBinding.root.snack(
                        activity.getString(R.string.overlay_activity_error)
                    )
                }
                // Same 200 ms delay as the accessibility path, so the dialog is requested after
                // the overlay settings page.
                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable {
                        startOverlayIntent(activity, intent)
                    },
                    200
                )
            }
        }

        @JvmStatic
        private fun startOverlayIntent(
            activity: QuickTranslatePermissionActivity,
            intent: Intent
        ) {
            // Starts the prepared PermissionDialog intent, which carries the "is_overlay" extra.
            activity.startActivity(intent)
        }

        @JvmStatic
        private fun onStartQuickTranslatorClick(
            activity: QuickTranslatePermissionActivity,
            view: View
        ) {
            // The button stays clickable while tinted grey. Without both grants the click is
            // silently ignored, with no toast.
            if (activity.isDisplayOverlayAndAccessibilityPermissionEnable()) {
                createFirebaseEvent(
                    "Quick_Translate",
                    "quick_translate_initiated",
                    "quick_translate_initiated",
                    activity
                )
                // Opens the landing screen through the utils startActivity extension, then
                // finishes this screen so Back does not return to the permission steps.
                activity.startActivity(QuickTranslateLandingActivity::class.java)
                activity.finish()
            }
        }
    }
}

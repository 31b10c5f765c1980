/*
 * Builds the settings screen with three rows: app language, share, and privacy policy. onCreate
 * inflates the binding and calls initializeUI, which sets each row's texts. Taps go through the
 * companion's public handlers to private actions. These open AppLanguageSelectActivity, send a
 * share message ending in a Play Store link, or open the privacy policy URL in a browser. The
 * language row's value comes from the stored "selcted_lan" code, and it is computed only when
 * onCreate runs.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.ActivitySettingsBinding
import com.branorex.english.translate.language.word.dictionary.more_apps_utils.shareApp
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes

class SettingsActivity : AppCompatActivity() {

    /**
     * Every handler takes the activity explicitly. Each public one only forwards to a private
     * action with the same arguments.
     */
    companion object {
        private fun finishClick(activity: SettingsActivity, view: View) {
            activity.finish()
        }

        fun onBackClicked(activity: SettingsActivity, view: View) {
            finishClick(activity, view)
        }

        private fun appLanguageClick(activity: SettingsActivity, view: View) {
            Intent(activity, AppLanguageSelectActivity::class.java).run {
                activity.startActivity(this)
            }
        }

        fun openAppLanguageSelect(activity: SettingsActivity, view: View) {
            appLanguageClick(activity, view)
        }

        /**
         * String.format finds no placeholders in shareMessage, so the text passes through
         * unchanged, and the store link for this activity's packageName is appended after the
         * trailing space.
         */
        private fun shareClick(activity: SettingsActivity, view: View) {
            val shareMessage =
                "Download this amazing ${activity.getStringRes(R.string.app_name)} app from play store, Please search in play store or Click on the link given below to download. "
            val shareAppLink = "https://play.google.com/store/apps/details?id=${activity.packageName}"
            // This call resolves to the imported shareApp, not the companion function of the same
            // name, because its second argument is a String rather than a View.
            shareApp(
                activity,
                String.format(
                    shareMessage,
                    activity.getStringRes(R.string.app_name),
                    activity.getStringRes(R.string.app_name)
                ) + shareAppLink
            )
        }

        fun shareApp(activity: SettingsActivity, view: View) {
            shareClick(activity, view)
        }

        /**
         * If no installed app can handle the VIEW intent, ActivityNotFoundException is caught and
         * only its stack trace is printed, so the tap has no visible effect.
         */
        private fun privacyClick(activity: SettingsActivity, view: View) {
            try {
                val browserIntent =
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            activity.getString(R.string.privacy_policy_url)
                        )
                    )
                activity.startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        fun openPrivacyPolicy(activity: SettingsActivity, view: View) {
            privacyClick(activity, view)
        }
    }

    private lateinit var binding: ActivitySettingsBinding

    private val lHindi = Language("hi")
    private val lEnglish = Language("en")

    /**
     * Maps the stored code to a display label. "hi" gives the Hindi string, while "en", an empty
     * value or any other code gives English.
     */
    private fun getAppLanguage(): String {
        // The getString call that takes a String key is the imported storage reader. The calls
        // below that take R.string ids are the platform's Context.getString.
        val selectedLing = if (this.getString("selcted_lan").isNotEmpty()) {
            this.getString("selcted_lan", lEnglish.code)
        } else {
            lEnglish.code
        }
        return when (selectedLing) {
            lHindi.code -> {
                getString(R.string.hindi)
            }

            lEnglish.code -> {
                getString(R.string.english)
            }

            else -> {
                getString(R.string.english)
            }
        }
    }

    private fun initializeUI() {
        binding.apply {
            settingsToolbarLayout.commonToolbarTitle.text = getText(R.string.app_settings)
            settingsToolbarLayout.commonToolbarBackButton.setOnClickListener { onBackClicked(this@SettingsActivity, it) }

            settingsUiLanguageLayout.commonSettingsItemTitle.text = getText(R.string.app_language)
            // Filled once here, so a language change made elsewhere shows only after this activity
            // is created again.
            settingsUiLanguageLayout.commonSettingsItemValue.text = getAppLanguage()
            settingsUiLanguageLayout.root.setOnClickListener { openAppLanguageSelect(this@SettingsActivity, it) }

            settingsShareThisAppLayout.commonSettingsItemTitle.text = getText(R.string.share_this_app)
            settingsShareThisAppLayout.commonSettingsItemDescription.text = getText(R.string.share_with_your_loved_ones)
            // INVISIBLE hides the value view but keeps its space in the row's layout, unlike GONE.
            settingsShareThisAppLayout.commonSettingsItemValue.visibility = View.INVISIBLE
            settingsShareThisAppLayout.root.setOnClickListener { shareApp(this@SettingsActivity, it) }

            settingsPrivacyPolicyLayout.commonSettingsItemTitle.text = getText(R.string.privacy_policy)
            settingsPrivacyPolicyLayout.commonSettingsItemDescription.text = getText(R.string.privacy_agreement_information)
            settingsPrivacyPolicyLayout.commonSettingsItemValue.visibility = View.INVISIBLE
            settingsPrivacyPolicyLayout.root.setOnClickListener { openPrivacyPolicy(this@SettingsActivity, it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeUI()
    }
}

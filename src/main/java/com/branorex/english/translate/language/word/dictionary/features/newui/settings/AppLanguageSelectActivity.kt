/*
 * Shows a two-choice app language screen, English or Hindi, and marks the stored choice. On a tap
 * it saves the matching code under the "selcted_lan" key, applies that locale to the app's
 * resources, and restarts into HomeActivity as a fresh task. onCreate inflates the binding and
 * wires taps through the companion's public handlers to private actions. It then hides the tick on
 * the row that is not chosen. SettingsActivity reads the same key to show the current language.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.settings

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityAppLanguageSelectBinding
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.utils.isAppLanguageChange
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.save
import java.util.Locale

class AppLanguageSelectActivity : AppCompatActivity() {

    companion object {
        private fun backClick(activity: AppLanguageSelectActivity, view: View) {
            activity.finish()
        }

        fun onBackClicked(activity: AppLanguageSelectActivity, view: View) {
            backClick(activity, view)
        }

        /**
         * Passes the row's displayed label, not a code. saveLanguage turns the label back into a
         * code by comparing it with the string resources.
         */
        private fun englishClick(activity: AppLanguageSelectActivity, view: View) {
            activity.saveLanguage(activity.binding.languageEnglish.languageSelectedText.text.toString())
        }

        fun onEnglishClicked(activity: AppLanguageSelectActivity, view: View) {
            englishClick(activity, view)
        }

        private fun hindiClick(activity: AppLanguageSelectActivity, view: View) {
            activity.saveLanguage(activity.binding.languageHindi.languageSelectedText.text.toString())
        }

        fun onHindiClicked(activity: AppLanguageSelectActivity, view: View) {
            hindiClick(activity, view)
        }
    }

    private lateinit var binding: ActivityAppLanguageSelectBinding

    /**
     * Only the code of these Language objects is used, both as the stored value and as the match
     * cases.
     */
    private val lHindi = Language("hi")
    private val lEnglish = Language("en")

    private fun highlightSavedLanguage() {
        // An empty first read falls back to English. A stored "hi" hides the English tick, and
        // "en" or an empty value hides the Hindi tick. Any other code matches neither case, so
        // both ticks stay visible.
        val selectedLing = if (this.getString("selcted_lan").isNotEmpty()) {
            this.getString("selcted_lan", lEnglish.code)
        } else {
            lEnglish.code
        }
        when (selectedLing) {
            lHindi.code -> {
                binding.languageEnglish.languageSelectIcon.visibility = View.INVISIBLE
            }

            lEnglish.code -> {
                binding.languageHindi.languageSelectIcon.visibility = View.INVISIBLE
            }
        }
    }

    private fun initializeUI() {
        binding.apply {
            appLanguageSelectToolbarLayout.commonToolbarTitle.text =
                getText(R.string.app_language)
            appLanguageSelectToolbarLayout.commonToolbarBackButton.setOnClickListener { onBackClicked(this@AppLanguageSelectActivity, it) }
            languageEnglish.languageSelectedText.text = getText(R.string.english)
            languageEnglish.root.setOnClickListener { onEnglishClicked(this@AppLanguageSelectActivity, it) }
            languageHindi.languageSelectedText.text = getText(R.string.hindi)
            languageHindi.root.setOnClickListener { onHindiClicked(this@AppLanguageSelectActivity, it) }
        }
    }

    /**
     * A label that matches neither resource saves nothing. The flag, the locale and the restart
     * still run, using whatever code was stored before.
     */
    private fun saveLanguage(languageName: String) {
        if (languageName == getText(R.string.english)) {
            this.save("selcted_lan", lEnglish.code)
        } else if (languageName == getText(R.string.hindi)) {
            this.save("selcted_lan", lHindi.code)
        }
        // Set before startActivity, so the flag is already true when the new HomeActivity is
        // created.
        isAppLanguageChange = true
        setAppLanguage(this)
        Intent(this, HomeActivity::class.java).apply {
            // CLEAR_TASK combined with NEW_TASK removes every activity in the task, including this
            // one, so the launch starts from HomeActivity alone. The extra marks the launch with
            // the value "settings".
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("DEEPLINK_DATA_KEY", "settings")
        }.run { startActivity(this) }
    }

    /**
     * Writes "en" when no value exists yet, so the read below always finds one. The chosen Locale
     * becomes the JVM default and is written into the resources' configuration through
     * updateConfiguration. The returned Context is the same object passed in, and saveLanguage
     * does not use it.
     */
    private fun setAppLanguage(newBase: Context): Context {
        if (!newBase.contain("selcted_lan")) {
            newBase.save("selcted_lan", "en")
        }
        val locale = if (newBase.getString(
                "selcted_lan"
            ).isNotEmpty()
        ) {
            Locale(newBase.getString("selcted_lan", "en"))
        } else {
            Locale("en")
        }
        Locale.setDefault(locale)

        val res = newBase.resources
        val config: Configuration = res.configuration
        config.locale = locale
        return newBase.apply {
            res.updateConfiguration(
                config, res.displayMetrics
            )
        }
    }

    /**
     * highlightSavedLanguage runs after initializeUI, so both rows already have their texts and
     * listeners before a tick is hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppLanguageSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeUI()
        highlightSavedLanguage()
    }
}

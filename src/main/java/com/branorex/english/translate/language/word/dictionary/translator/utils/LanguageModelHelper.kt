/*
 * Keeps track of on-device ML Kit translation models and of a stored list of language codes kept
 * under the "DownloadingLanguageCodes" key. Downloads and deletions go through the shared
 * RemoteModelManager and report back through a (Boolean, Exception?) callback.
 * fetchDownloadedModels publishes the sorted codes of installed models both to LiveData and to an
 * optional callback. The stored list is Gson JSON that each mutating method reads in full, changes
 * and writes back, so concurrent callers can overwrite each other's changes. The file also holds
 * fixed tables for language display data and speech-to-text locales.
 */
package com.branorex.english.translate.language.word.dictionary.translator.utils

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.save

/**
 * All instances share the same RemoteModelManager. The only state an instance owns is the
 * availableModels LiveData and the precomputed language list.
 */
class LanguageModelHelper {
    private val TAG = "LanguageModelHelper"
    private val modelManager = RemoteModelManager.getInstance()
    /**
     * Set only inside fetchDownloadedModels' success listener, which Task runs on the main thread,
     * so setValue is valid there.
     */
    val availableModels = MutableLiveData<List<String>>()
    /**
     * Wraps every language ML Kit's translator supports. It is evaluated once, when the helper is
     * constructed.
     */
    val allAvailableLanguages = TranslateLanguage.getAllLanguages().map { Language(it) }


    private fun getModel(languageCode: String): TranslateRemoteModel {
        return TranslateRemoteModel.Builder(languageCode).build()
    }

    /**
     * Removes every stored occurrence of each code in fList, then persists the result. For
     * example, stored [fr, de, fr] with fList [fr] gives positions [0, 2]. Index 2 is removed
     * first, then index 0, leaving [de].
     */
    fun checkDownloadingCodeList(fContext: Context, fList: List<String>) {
        val mTempDownloadingList = getDownloadingLanguageCodeList(fContext)
        val lPos = ArrayList<Int>()
        fList.forEach { code ->
            mTempDownloadingList.forEachIndexed { index, s ->
                if (s.equals(code)) {
                    lPos.add(index)
                }
            }
        }
        Log.e(TAG, "checkDownloadingCodeList: lPos sortedList -> ${lPos.sorted()}")
        // Remove from the highest index down so earlier removals don't shift later positions
        lPos.sortedDescending().forEach {
            mTempDownloadingList.removeAt(it)
        }
        Log.e(TAG, "checkDownloadingCodeList: TempDownloadingList.size -> ${mTempDownloadingList.size}")
        // Writes the list back even when nothing matched, so an unparseable value is never
        // preserved here.
        saveLanguageCodeList(fContext, mTempDownloadingList)
    }

    fun deleteLanguage(language: Language, onDeleteListener: (Boolean, Exception?) -> Unit) {
        // Converts the app's language tag into ML Kit's code. An unrecognised tag makes the !!
        // throw before the listener can be called. downloadLanguage skips that case instead.
        val languageCode = TranslateLanguage.fromLanguageTag(language.code)!!
        val model = getModel(languageCode)
        // The listener receives (true, null) on success or (false, exception) on failure. It runs
        // on the Task's default main-thread executor.
        modelManager.deleteDownloadedModel(model)
            .addOnSuccessListener { onDeleteListener(true, null) }
            .addOnFailureListener { onDeleteListener(false, it) }
    }

    fun downloadLanguage(language: Language, onDownloadListener: (Boolean, Exception?) -> Unit) {
        val languageCode = TranslateLanguage.fromLanguageTag(language.code)
        // When the tag is not a supported translation language, nothing is downloaded and
        // onDownloadListener is never invoked. Callers waiting on the callback get no signal.
        languageCode?.let {
            val model = getModel(it)
            // Default conditions add no Wi-Fi, charging or idle requirement, so the download may
            // start on any network.
            val conditions = DownloadConditions.Builder().build()
           modelManager.download(model, conditions)
                .addOnSuccessListener { onDownloadListener(true, null) }
                .addOnFailureListener { onDownloadListener(false, it) }
        }
    }

    /**
     * Only a success listener is attached. On failure, neither availableModels nor the callback is
     * updated. On success, both receive the same list of language codes, sorted alphabetically,
     * e.g. installed {fr, de} yields [de, fr].
     */
    fun fetchDownloadedModels(availableModelsList: ((List<String>) -> Unit)? = null) {
        modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
            .addOnSuccessListener { models ->
                Log.e(TAG, "fetchDownloadedModels: $models" )
                availableModels.value = models.sortedBy { it.language }.map { it.language }
                availableModelsList?.invoke(models.sortedBy { it.language }.map { it.language })
            }
    }

    /**
     * Returns a new mutable ArrayList that callers edit and pass back to saveLanguageCodeList. A
     * missing, empty or blank stored value yields an empty list rather than null.
     */
    fun getDownloadingLanguageCodeList(fContext: Context): ArrayList<String> {
        val fList = fContext.getString("DownloadingLanguageCodes")
        Log.e(TAG, "getDownloadingLanguageCodeList: $fList")
        var finalList = ArrayList<String>()
        if (fList?.isNotEmpty() == true && fList != null && fList.isNotBlank()) {
            // An anonymous TypeToken subclass keeps the generic ArrayList<String> type, which Gson
            // needs to deserialize the element type.
            val typeToken  = object : TypeToken<ArrayList<String>>() {}.type
            finalList = Gson().fromJson<ArrayList<String>>(fList, typeToken)
        }
        return finalList
    }

    /**
     * Builds a fresh list on every call, ordered alphabetically by English name. Each Triple holds
     * the English language name, its short code and a phrase in that language whose English entry
     * is "It means".
     */
    fun getGetLanguageArray(): ArrayList<Triple<String ,String, String>> {
        val languageList = ArrayList<Triple<String,String, String>>()
        languageList.add(Triple("Arabic", "ar", "هذا يعني"))
        languageList.add(Triple("Bulgarian", "bg", "Това означава"))
        languageList.add(Triple("Catalan", "ca", "Significa"))
        languageList.add(Triple("Czech", "cs", "To znamená"))
        languageList.add(Triple("Danish", "da", "Det betyder"))
        languageList.add(Triple("Dutch", "nl", "Het betekent"))
        languageList.add(Triple("English", "en", "It means"))
        languageList.add(Triple("Estonian", "et", "See tähendab"))
        languageList.add(Triple("Finnish", "fi", "Se tarkoittaa"))
        languageList.add(Triple("French", "fr", "Cela signifie"))
        languageList.add(Triple("German", "de", "Es bedeutet"))
        languageList.add(Triple("Greek", "el", "Αυτό σημαίνει"))
        languageList.add(Triple("Gujarati", "gu", "તેનો અર્થ છે"))
        languageList.add(Triple("Haitian", "ht", "Sa vle di"))
        languageList.add(Triple("Hebrew", "he", "זה אומר"))
        languageList.add(Triple("Hindi", "hi", "का मतलब होता है"))
        languageList.add(Triple("Hungarian", "hu", "Ez azt jelenti"))
        languageList.add(Triple("Indonesian", "id", "Itu artinya"))
        languageList.add(Triple("Italian", "it", "Significa"))
        languageList.add(Triple("Japanese", "ja", "それは"))
        languageList.add(Triple("Latvian", "lv", "Tas nozīmē"))
        languageList.add(Triple("Lithuanian", "lt", "Tai reiškia"))
        languageList.add(Triple("Malay", "ms", "Ia bermakna"))
        languageList.add(Triple("Maltese", "mt", "Dan ifisser"))
        languageList.add(Triple("Norwegian", "no", "Det betyr"))
        languageList.add(Triple("Persian", "fa", "این بدان معنی است"))
        languageList.add(Triple("Polish", "pl", "To znaczy"))
        languageList.add(Triple("Portuguese", "pt", "Isso significa"))
        languageList.add(Triple("Romanian", "ro", "Înseamnă"))
        languageList.add(Triple("Russian", "ru", "Это означает"))
        languageList.add(Triple("Slovak", "sk", "To znamená"))
        languageList.add(Triple("Slovenian", "sl", "To pomeni"))
        languageList.add(Triple("Spanish", "es", "Significa"))
        languageList.add(Triple("Swedish", "sv", "Det betyder"))
        languageList.add(Triple("Thai", "th", "หมายความว่า"))
        languageList.add(Triple("Turkish", "tr", "Demek"))
        languageList.add(Triple("Ukrainian", "uk", "Це означає"))
        languageList.add(Triple("Urdu", "ur", "اس کا مطلب ہے"))
        languageList.add(Triple("Vietnamese", "vi", "Nó có nghĩa là"))
        languageList.add(Triple("Welsh", "cy", "Mae'n golygu"))
        return languageList
    }

    /**
     * Matching ignores case, since the input is lowercased first, e.g. "PT" becomes "pt" and
     * returns "pt-BR". Both "iw" and "he" map to "iw-IL". Any code not listed, including an empty
     * string, falls back to "en-IN".
     */
    fun getLanguageCodeForSpeechToText(languageCode: String): String {
        return when (languageCode.lowercase()) {
            "af" -> "af-ZA" // Afrikaans
            "ar" -> "ar-EG" // Arabic
            "be" -> "be-BY" // Belarusian
            "bg" -> "bg-BG" // Bulgarian
            "bn" -> "bn-BD" // Bengali
            "ca" -> "ca-ES" // Catalan
            "cs" -> "cs-CZ" // Czech
            "cy" -> "cy-GB" // Welsh
            "da" -> "da-DK" // Danish
            "de" -> "de-DE" // German
            "el" -> "el-GR" // Greek
            "en" -> "en-IN" // English (India)
            "eo" -> "eo" // Esperanto
            "es" -> "es-ES" // Spanish
            "et" -> "et-EE" // Estonian
            "fa" -> "fa-IR" // Persian
            "fi" -> "fi-FI" // Finnish
            "fr" -> "fr-FR" // French
            "ga" -> "ga-IE" // Irish
            "gl" -> "gl-ES" // Galician
            "gu" -> "gu-IN" // Gujarati
            "hi" -> "hi-IN" // Hindi
            "hr" -> "hr-HR" // Croatian
            "hu" -> "hu-HU" // Hungarian
            "id" -> "id-ID" // Indonesian
            "is" -> "is-IS" // Icelandic
            "it" -> "it-IT" // Italian
            "iw", "he" -> "iw-IL" // Hebrew
            "ja" -> "ja-JP" // Japanese
            "ka" -> "ka-GE" // Georgian
            "kn" -> "kn-IN" // Kannada
            "ko" -> "ko-KR" // Korean
            "lt" -> "lt-LT" // Lithuanian
            "lv" -> "lv-LV" // Latvian
            "mk" -> "mk-MK" // Macedonian
            "mr" -> "mr-IN" // Marathi
            "ms" -> "ms-MY" // Malay
            "mt" -> "mt-MT" // Maltese
            "nl" -> "nl-NL" // Dutch
            "no" -> "no-NO" // Norwegian
            "pl" -> "pl-PL" // Polish
            "pt" -> "pt-BR" // Portuguese (Brazil)
            "ro" -> "ro-RO" // Romanian
            "ru" -> "ru-RU" // Russian
            "sk" -> "sk-SK" // Slovak
            "sl" -> "sl-SI" // Slovenian
            "sq" -> "sq-AL" // Albanian
            "sv" -> "sv-SE" // Swedish
            "sw" -> "sw" // Swahili
            "ta" -> "ta-IN" // Tamil
            "te" -> "te-IN" // Telugu
            "th" -> "th-TH" // Thai
            "tl" -> "tl-PH" // Tagalog
            "tr" -> "tr-TR" // Turkish
            "uk" -> "uk-UA" // Ukrainian
            "ur" -> "ur-PK" // Urdu
            "vi" -> "vi-VN" // Vietnamese
            "zh" -> "zh-CN" // Chinese (Simplified)
            else -> "en-IN" // Default to English (India)
        }
    }

    /**
     * Appends without checking for duplicates, so adding the same code twice stores it twice.
     * checkDownloadingCodeList later removes all copies of that code.
     */
    fun saveLanguageCodeInList(fContext: Context, fCode: String) {
        var mTempDownloadingList = getDownloadingLanguageCodeList(fContext)
        mTempDownloadingList.add(fCode)
        saveLanguageCodeList(fContext, mTempDownloadingList)
    }

    /**
     * Replaces the whole stored value with the JSON of fList. An empty list is written as "[]",
     * which getDownloadingLanguageCodeList parses back to an empty list.
     */
    fun saveLanguageCodeList(fContext: Context, fList: ArrayList<String>) {
        val stringList = Gson().toJson(fList)
        fContext.save("DownloadingLanguageCodes", stringList)
    }
}

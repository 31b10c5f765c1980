/*
 * Lets one Function1 class stand in for many different callbacks. Each instance is built with a
 * fixed kind, a target and an extra argument. When invoked with a single value, it casts target,
 * arg and that value to the types the selected handler expects. It then forwards all three and
 * returns whatever that handler returns. Because the casts are chosen per kind, the caller must
 * pair each kind with matching objects and later pass a matching value. A mismatch throws
 * ClassCastException only when invoke runs, not at construction. Any kind outside 0 to 16 falls
 * through to the else branch.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.os.Bundle

import androidx.sqlite.SQLiteConnection

import com.google.mlkit.vision.text.Text
import com.branorex.english.translate.language.word.dictionary.nearbyplaces.NearbyPlacesActivity
import com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.ResultX
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionRewardVideoDialog
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.PlayRoundActivity
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.RoundSubStageDataModel
import com.branorex.english.translate.language.word.dictionary.ocr.StillImageActivity
import com.branorex.english.translate.language.word.dictionary.ocr.StillImageResultActivity
import com.branorex.english.translate.language.word.dictionary.translator.utils.LanguageModelHelper
import com.branorex.english.translate.language.word.dictionary.utils.EducationalRewardVideoDialog
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobRewardedAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.onRewardResult
import com.branorex.english.translate.language.word.dictionary.vocabulary.NewVocabularyActivity
import com.branorex.english.translate.language.word.dictionary.vocabulary.activity.VocabularyCategoryActivity
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.CategoryResponseDataModel
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.VocabularyResponseDataModel
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.WordModel
import com.branorex.english.translate.language.word.dictionary.wordOfDay.db.WODDao_Impl
import com.branorex.english.translate.language.word.dictionary.wordSentence.SaveDataModel
import com.branorex.english.translate.language.word.dictionary.wordSentence.adapter.HistoryWordSentenceAdapter
import com.branorex.english.translate.language.word.dictionary.wordSentence.adapter.SaveWordSentenceAdapter
import com.branorex.english.translate.language.word.dictionary.wordSentence.adapter.WordSentenceAdapter
import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceResponseDataModel

import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

// Shared callback that routes to one of several handlers selected by kind.
class DispatchingFunction(
    val kind: Int,
    val target: Any?,
    val arg: Any?
) : Function1<Any?, Any?> {
    /**
     * The parameter called bundle is simply the value handed to invoke, and its type changes by
     * kind: a Boolean, a Bundle, a Set, a SQLiteConnection, a ResultX or a Void?.
     */
    override fun invoke(bundle: Any?): Any? = when (kind) {
        // Kind 0 expects a HomeFragment as target, an Intent as arg, and a Boolean when invoked.
        0  -> HomeFragment.onVoiceTranslateAdClosed(
            target as HomeFragment, arg as Intent, bundle as Boolean
        )
        // The Location is fixed when the instance is built, while the ResultX arrives later as the
        // invoked value.
        1  -> NearbyPlacesActivity.openPlaceDetails(
            target as NearbyPlacesActivity, arg as Location, bundle as ResultX
        )
        // The suppressed cast checks only that arg is some Function0, because the Unit return type
        // is erased and is not verified at runtime.
        2  -> SubscriptionRewardVideoDialog.completeRewardVideo(
            target as SubscriptionRewardVideoDialog,
            @Suppress("UNCHECKED_CAST") (arg as Function0<Unit>),
            bundle as Boolean
        )
        // Here the data model is target and the activity is arg, the reverse of most branches, so
        // swapping them fails the cast.
        3  -> PlayRoundActivity.putResultExtras(
            target as RoundSubStageDataModel, arg as PlayRoundActivity, bundle as Bundle
        )
        // Kind 4 has no owning object: a ByteArray and an ML Kit Text result are both passed
        // through with the Bundle.
        4  -> StillImageActivity.putResultExtras(
            target as ByteArray, arg as Text, bundle as Bundle
        )
        // A cast to Void? passes only for null, so this callback is meant to be invoked with null.
        5  -> StillImageResultActivity.onTranslatorModelReady(
            target as StillImageResultActivity, arg as String, bundle as Void?
        )
        // The Set cast checks only the container, so a set with non-String elements fails later
        // inside the handler.
        6  -> LanguageModelHelper.handleDownloadedModels(
            target as LanguageModelHelper,
            @Suppress("UNCHECKED_CAST") (arg as Function1<Any?, Unit>),
            bundle as Set<String>
        )
        // Kind 7 calls a top-level function, and its target is the Boolean callback itself rather
        // than an owner object.
        7  -> onRewardResult(
            @Suppress("UNCHECKED_CAST") (target as Function1<Boolean, Unit>),
            arg as Dialog,
            bundle as Boolean
        )
        // This branch follows the same shape as kind 2: dialog, completion action, then reward
        // flag.
        8  -> EducationalRewardVideoDialog.finishRewardVideo(
            target as EducationalRewardVideoDialog,
            @Suppress("UNCHECKED_CAST") (arg as Function0<Unit>),
            bundle as Boolean
        )
        // The Boolean arrives at invoke time and is forwarded to the helper together with the
        // fixed result callback.
        9  -> AdMobRewardedAdHelper.invokeRewardedCallback(
            target as AdMobRewardedAdHelper,
            @Suppress("UNCHECKED_CAST") (arg as Function1<Boolean, Unit>),
            bundle as Boolean
        )
        // This branch fills the supplied Bundle from a vocabulary model.
        10 -> NewVocabularyActivity.putVocabularyExtras(
            target as NewVocabularyActivity,
            arg as VocabularyResponseDataModel,
            bundle as Bundle
        )
        // Kinds 11 and 12 share a target class, so the kind number alone decides between the
        // category and word builders.
        11 -> VocabularyCategoryActivity.populateCategoryBundle(
            target as VocabularyCategoryActivity,
            arg as CategoryResponseDataModel,
            bundle as Bundle
        )
        12 -> VocabularyCategoryActivity.populateWordBundle(
            target as VocabularyCategoryActivity, arg as WordModel, bundle as Bundle
        )
        // The List cast is unchecked, and the element type is not verified until the handler reads
        // the items.
        13 -> WODDao_Impl.addAllWordsAction(
            target as WODDao_Impl,
            @Suppress("UNCHECKED_CAST") (arg as List<Nothing>),
            bundle as SQLiteConnection
        )
        // Kinds 14 and 16 take the same model type as arg but differ in the adapter class cast
        // from target.
        14 -> HistoryWordSentenceAdapter.fillMeaningExtras(
            target as HistoryWordSentenceAdapter,
            arg as WordSentenceResponseDataModel,
            bundle as Bundle
        )
        // This branch needs a SaveDataModel as arg, not the response model used by the
        // neighbouring adapter kinds.
        15 -> SaveWordSentenceAdapter.fillMeaningBundle(
            target as SaveWordSentenceAdapter, arg as SaveDataModel, bundle as Bundle
        )
        // Any adapter other than WordSentenceAdapter as target fails the cast here.
        16 -> WordSentenceAdapter.fillMeaningBundle(
            target as WordSentenceAdapter,
            arg as WordSentenceResponseDataModel,
            bundle as Bundle
        )
        else -> `SequencesKt___SequencesKt$minus$1`.a(target as Ref.BooleanRef, arg, bundle)
    }
}

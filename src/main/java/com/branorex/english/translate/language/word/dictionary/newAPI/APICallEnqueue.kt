/*
 * Wraps a set of fetch functions in one shared coroutine pattern: each suspend extension on
 * Context runs a single fetch call on Dispatchers.IO joined to the caller's Job, then passes the
 * result to an APIResponseListener. Every method catches any Exception, whether it comes from the
 * fetch or from onSuccess, and reports it through onFailure on Dispatchers.Main. The failure flag
 * is set when the message contains "Socket closed". Most methods call onSuccess on whatever
 * dispatcher the caller was using, while getTranslatorResponse3, getTranslatorResponse2 and
 * getSpellChecker switch to Main for it as well. No state is kept between calls; the Context is
 * only forwarded to the fetch function.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import android.content.Context

import androidx.annotation.NonNull

import com.branorex.english.translate.language.word.dictionary.apiVertion.APIVersionModel
import com.branorex.english.translate.language.word.dictionary.article.model.ArticlePaginationModel
import com.branorex.english.translate.language.word.dictionary.article.model.articleDetail.ArticleDetailModel
import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationModel
import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterModel
import com.branorex.english.translate.language.word.dictionary.dictionary.model.MainDictionaryModel
import com.branorex.english.translate.language.word.dictionary.features.newui.models.LanguageTranslatorModel2
import com.branorex.english.translate.language.word.dictionary.features.newui.models.LanguageTranslatorModel3
import com.branorex.english.translate.language.word.dictionary.game.model.ballonGame.BalloonGameModel
import com.branorex.english.translate.language.word.dictionary.game.model.questionBank.QuestionBankModel
import com.branorex.english.translate.language.word.dictionary.game.model.scrabbleJumbleGame.ScrabbleJumbleGameModel
import com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame.SpotErrorGameModel
import com.branorex.english.translate.language.word.dictionary.game.model.wordSentenceGame.WordSentenceGameModel
import com.branorex.english.translate.language.word.dictionary.giftReward.model.GiftRewardModel
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.newModel.NewGetRoundModel
import com.branorex.english.translate.language.word.dictionary.spellChecker.model.SpellCheckModel
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.CategoryModel
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.SubCategoryWordModel
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.VocabularyModel
import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.WODModal
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceHistoryModel
import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Holds no fields, so any of its methods can run concurrently from several coroutines. The
 * functions are member extensions, so a caller needs the object in scope, or an import of the
 * member, to call them on a Context.
 */
object APICallEnqueue {

    /**
     * With the defaults the fetch receives limit 30 and offset 0. Both values are forwarded
     * unchanged, so the caller must move fOffset forward to page through the bank.
     */
    suspend fun Context.getQuestionBank(
        fJob: Job,
        fType: String,
        fLimit: Int = 30,
        fOffset: Int = 0,
        fListener: APIResponseListener<QuestionBankModel>,
    ) {
        // onSuccess sits inside this try too, so an exception thrown by the listener's own
        // onSuccess is caught here and reported through onFailure.
        try {
            // Adding fJob makes the IO block a child of fJob rather than of the calling coroutine.
            // Cancelling fJob therefore cancels the fetch, and the CancellationException it raises
            // is an Exception, so it lands in the catch below.
            val response = withContext(fJob + Dispatchers.IO) {
                fetchQuestionBank(this@getQuestionBank, fType, fLimit, fOffset)
            }
            // withContext has already returned, so onSuccess runs on the caller's own dispatcher,
            // not on IO. It is on Main only if the calling coroutine was.
            fListener.onSuccess(response)
        } catch (e: Exception) {
            // Joining fJob means that if fJob is already cancelled, this withContext throws at
            // once and onFailure is never called. That new exception is outside the try and leaves
            // the method.
            withContext(fJob + Dispatchers.Main) {
                // The flag is true only when the message exists and contains "Socket closed". A
                // null message gives null == true, which is false. The raw message, possibly null,
                // is passed as the second argument.
                fListener.onFailure(
                    e.message?.contains("Socket closed") == true,
                    e.message
                )
            }
        }
    }

    suspend fun Context.getTodayWord(
        fJob: Job,
        filterLte: String,
        fListener: APIResponseListener<WODModal>,
    ) {
        try {
            // filterLte is the only input besides the Context and is forwarded unchanged.
            val response = withContext(fJob + Dispatchers.IO) {
                fetchTodayWord(this@getTodayWord, filterLte)
            }
            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getAllWords(
        fJob: Job,
        sort: String,
        filter: String,
        filterLte: String,
        fListener: APIResponseListener<WODModal>,
    ) {
        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // sort, filter and filterLte are all Strings passed by position in this order. If
                // the fetch function's parameter order ever differs, the values swap without any
                // compile error.
                fetchAllWords(this@getAllWords, sort, filter, filterLte)

            }
            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getWordSentenceGame(
        fJob: Job,
        fType: WordSentenceType,
        fListener: APIResponseListener<WordSentenceGameModel>,
    ) {
        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // Unlike the other wrappers, this fetch call takes the type first and the Context
                // second.
                fetchWordSentenceGame(fType, this@getWordSentenceGame)
            }
            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    /**
     * Takes the same source, target and query inputs as getTranslatorResponse2 but yields a
     * LanguageTranslatorModel3; both translator wrappers deliver success and failure on Main.
     */
    suspend fun Context.getTranslatorResponse3(
        fJob: Job,
        fSourceLang: String,
        fTargetLang: String,
        fQuery: String,
        fListener: APIResponseListener<LanguageTranslatorModel3>,
    ) {
        try {
            // Dispatchers.IO + fJob builds the same context as fJob + Dispatchers.IO, since a
            // CoroutineContext holds at most one element per key; the reversed order changes
            // nothing.
            val response: LanguageTranslatorModel3 = withContext(Dispatchers.IO + fJob) {
                fetchTranslatorResponse3(this@getTranslatorResponse3, fSourceLang, fTargetLang, fQuery)
            }
            // Success is delivered on Main, so the listener may update views directly. If fJob is
            // cancelled between the fetch and this line, this switch throws, the catch then tries
            // the same switch, and that throws again out of the method.
            withContext(Dispatchers.Main + fJob) {
                fListener.onSuccess(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main + fJob) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getChapterWiseDetails(
        fJob: Job,
        fType: String,
        fListener: APIResponseListener<DayWiseChapterModel>,
    ) {
        try {
            // getChapterWiseDetails and getDayWiseData both take a String type and produce a
            // DayWiseChapterModel, but each calls its own fetch function.
            val response = withContext(fJob + Dispatchers.IO) {
                fetchChapterWiseDetails(this@getChapterWiseDetails, fType)
            }
            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getArticlePage(
        fJob: Job,
        @NonNull fPage: Int,
        fListener: APIResponseListener<ArticlePaginationModel>,
    ) {
        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // fPage is forwarded as is. @NonNull adds nothing on a Kotlin Int, whose type
                // already rules out null.
                fetchArticlePage(this@getArticlePage, fPage)
            }
            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getArticleDetail(
        fJob: Job,
        @NonNull fDetailID: Int,
        fListener: APIResponseListener<ArticleDetailModel>,
    ) {
        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // fDetailID goes to the fetch unchanged, with no range check here.
                fetchArticleDetail(this@getArticleDetail, fDetailID)
            }
            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }


    suspend fun Context.getWordSentenceHistory(
        fJob: Job,
        @NonNull fLimit: Int,
        @NonNull fOffset: Int,
        fListener: APIResponseListener<WordSentenceHistoryModel>,
    ) {
        try {
            // The IO result is handed straight to onSuccess without a local variable. onSuccess
            // still runs only after withContext returns, on the caller's dispatcher.
            fListener.onSuccess(withContext(fJob + Dispatchers.IO) {
                fetchWordSentenceHistory(this@getWordSentenceHistory, fLimit, fOffset)
            })
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getDailyWordSentence(
        fJob: Job,
        fListener: APIResponseListener<WordSentenceModel>,
    ) {
        try {
            // The fetch needs nothing but the Context, so every call requests the same daily data
            // and only the Job decides when it can be cancelled.
            fListener.onSuccess(withContext(fJob + Dispatchers.IO) {
                fetchDailyWordSentence(this@getDailyWordSentence)
            })
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)

            }
        }
    }


    suspend fun Context.getConversation(
        fJob: Job,
        fListener: APIResponseListener<ConversationModel>,
    ) {
        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // As elsewhere, a failure inside the fetch skips onSuccess entirely and only
                // onFailure is called.
                fetchConversation(this@getConversation)
            }

            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }


    suspend fun Context.getVocabularyCategoryData(
        fJob: Job,
        fListener: APIResponseListener<CategoryModel>,
    ) {

        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // Loads the category list. getVocabularyWordData later takes an Int id, which the
                // caller must supply itself, since nothing here links the two calls.
                fetchVocabularyCategoryData(this@getVocabularyCategoryData)
            }
            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getVocabularyData(
        fJob: Job,
        fListener: APIResponseListener<VocabularyModel>,
    ) {
        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // Takes no filter input, so what is returned depends only on the fetch function.
                fetchVocabularyData(this@getVocabularyData)
            }
            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getVocabularyWordData(
        fJob: Job,
        fID: Int,
        fListener: APIResponseListener<SubCategoryWordModel>,
    ) {
        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // The id is passed by name, so the fetch function's parameter must stay named id
                // or this call stops compiling.
                fetchVocabularyWordData(this@getVocabularyWordData, id = fID)
            }
            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getTranslatorResponse2(
        fJob: Job,
        fSourceLang: String,
        fTargetLang: String,
        fQuery: String,
        fListener: APIResponseListener<LanguageTranslatorModel2>,
    ) {
        try {
            val response: LanguageTranslatorModel2 = withContext(Dispatchers.IO + fJob) {
                // Same call shape as the other translator wrapper. Source, target and query are
                // Strings passed by position, so their order must match the fetch function's
                // parameters.
                fetchTranslatorResponse2(this@getTranslatorResponse2, fSourceLang, fTargetLang, fQuery)

            }
            // Delivered on Main, like the failure path, so both outcomes reach the listener on the
            // same thread. That holds only while fJob is active.
            withContext(Dispatchers.Main + fJob) {
                fListener.onSuccess(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main + fJob) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getDayWiseData(
        fJob: Job,
        fType: String,
        fListener: APIResponseListener<DayWiseChapterModel>,
    ) {

        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // fType is forwarded unchanged. An empty or unknown type is not rejected here, so
                // any error surfaces from the fetch through onFailure.
                fetchDayWiseData(this@getDayWiseData, fType)
            }

            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getScrabbleJumbleGame(
        fJob: Job,
        fFileName: String,
        fListener: APIResponseListener<ScrabbleJumbleGameModel>,
    ) {
        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // fFileName is passed through as is. What it names is decided entirely by the
                // fetch function.
                fetchScrabbleJumbleGame(this@getScrabbleJumbleGame, fFileName)
            }
            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getBalloonGame(
        fJob: Job,
        fListener: APIResponseListener<BalloonGameModel>,
    ) {
        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // The Context is the only input, so repeated calls differ only through whatever
                // the fetch function does with it.
                fetchBalloonGame(this@getBalloonGame)
            }
            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getSpotErrorGame(
        fJob: Job,
        fListener: APIResponseListener<SpotErrorGameModel>,
    ) {

        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // A cancelled fJob ends this block with CancellationException, which is caught
                // like any fetch error before the Main switch.
                fetchSpotErrorGame(this@getSpotErrorGame)
            }
            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getGiftRewardCardResponse(
        fJob: Job,
        fListener: APIResponseListener<GiftRewardModel>,
    ) {


        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // The result type here is GiftRewardModel. onSuccess runs on the caller's
                // dispatcher, so callers that update views should launch on Main.
                fetchGiftRewardCard(this@getGiftRewardCardResponse)
            }
            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getApiVersionResponse(
        fJob: Job,
        fListener: APIResponseListener<APIVersionModel>,
    ) {

        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // The fetch needs only the Context. The listener gets either the parsed
                // APIVersionModel or the failure flag and message.
                fetchApiVersion(this@getApiVersionResponse)
            }
            // An exception thrown from this onSuccess, for example while the caller compares
            // versions, is caught below and reported as a failure.
            fListener.onSuccess(response)

        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getWordDictionary(
        @NonNull fJob: Job,
        @NonNull fQuery: String,
        fListener: APIResponseListener<MainDictionaryModel>,
    ) {

        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // fQuery is forwarded without trimming or an empty check, so a blank query reaches
                // the fetch function unchanged.
                fetchWordDictionary(this@getWordDictionary, fQuery)
            }
            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getSpellChecker(
        @NonNull fJob: Job,
        @NonNull fSpelling: String,
        @NonNull fListener: APIResponseListener<SpellCheckModel>,
    ) {
        try {
            // fSpelling is forwarded unchanged to the fetch function.
            val response: SpellCheckModel = withContext(Dispatchers.IO + fJob) {
                fetchSpellChecker(this@getSpellChecker, fSpelling)
            }
            withContext(Dispatchers.Main + fJob) {
                // Like the translator wrappers, this method delivers onSuccess on Main. A listener
                // written for this method can therefore touch views that a listener for
                // getNewRoundDetail should not.
                fListener.onSuccess(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main + fJob) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }

    suspend fun Context.getNewRoundDetail(
        fJob: Job,
        fListener: APIResponseListener<NewGetRoundModel>,
    ) {
        try {
            val response = withContext(fJob + Dispatchers.IO) {
                // Takes no parameters beyond the Context.
                fetchNewRoundDetail(this@getNewRoundDetail)
            }
            // Runs on the caller's dispatcher. An exception thrown inside it is reported through
            // onFailure with the flag false, unless its message happens to contain "Socket
            // closed".
            fListener.onSuccess(response)
        } catch (e: Exception) {
            withContext(fJob + Dispatchers.Main) {
                fListener.onFailure(e.message?.contains("Socket closed") == true, e.message)
            }
        }
    }
}

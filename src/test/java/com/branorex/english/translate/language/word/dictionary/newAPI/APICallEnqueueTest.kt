package com.branorex.english.translate.language.word.dictionary.newAPI

import android.app.Application
import android.content.Context
import android.os.Looper
import com.branorex.english.translate.language.word.dictionary.dataBase.OfflineAPIResponseDataBaseHelper
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.VocabularyModel
import com.branorex.english.translate.language.word.dictionary.wordSentence.WordSentenceType
import contentstub.ContentServer
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * Each endpoint family through APICallEnqueue, started as the screens start it (a coroutine on the
 * main dispatcher), against the content-server stand-in; the answer is read from the model the
 * screen reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class APICallEnqueueTest {

    private lateinit var server: ContentServer
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = ContentServer.start(0)
        System.setProperty("app.api.base", "http://localhost:${server.port()}/")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("app.api.base")
    }

    /** What the listener got: the model, or the error message. */
    class Outcome<T> {
        var value: T? = null
        var error: String? = null
        var failed = false
        var done = false
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(start: suspend APICallEnqueue.(Context, Job, APIResponseListener<T>) -> Unit): Outcome<T> {
        val outcome = Outcome<T>()
        val job = Job()
        val listener = object : APIResponseListener<T> {
            override fun onSuccess(fResponse: T) {
                outcome.value = fResponse
                outcome.done = true
            }

            override fun onError(fErrorMessage: String?) {
                outcome.error = fErrorMessage
                outcome.failed = true
                outcome.done = true
            }
        }
        GlobalScope.launch(job + Dispatchers.Main) { APICallEnqueue.start(context, job, listener) }
        val end = System.currentTimeMillis() + 20_000
        while (!outcome.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("the listener was not called", outcome.done)
        return outcome
    }

    private fun <T> success(start: suspend APICallEnqueue.(Context, Job, APIResponseListener<T>) -> Unit): T {
        val outcome = call(start)
        assertNull(outcome.error, outcome.error)
        return outcome.value!!
    }

    @Test
    fun learnEnglishRounds() {
        val rounds = success { c, j, l -> c.getNewRoundDetail(j, l) }
        assertTrue(rounds.isSuccess)
        assertTrue(rounds.data.responseData.isNotEmpty())
    }

    @Test
    fun lessonsDaysAndChapters() {
        val days = success { c, j, l -> c.getDayWiseData(j, "eng", l) }
        assertTrue(days.isSuccess)
        val day = days.data.responseData.first()
        val chapters = success { c, j, l -> c.getChapterWiseDetails(j, day.id.toString(), l) }
        assertTrue(chapters.isSuccess)
        assertEquals(day.count, chapters.data.responseData.size)
        // An unknown day answers response_code false: the screen's error branch.
        assertFalse(success { c, j, l -> c.getChapterWiseDetails(j, "999", l) }.isSuccess)
    }

    @Test
    fun vocabulary() {
        assertTrue(success { c, j, l -> c.getVocabularyData(j, l) }.data.responseData.isNotEmpty())
        val categories = success { c, j, l -> c.getVocabularyCategoryData(j, l) }
        val sub = categories.data.responseData.first().subCategory.first()
        val words = success { c, j, l -> c.getVocabularyWordData(j, sub.id, l) }
        assertTrue(words.data.responseData.isNotEmpty())
        assertTrue(words.data.responseData.all { it.categoryId == sub.id })
    }

    @Test
    fun conversations() {
        val conversations = success { c, j, l -> c.getConversation(j, l) }
        assertTrue(conversations.isSuccess)
        assertTrue(conversations.data.responseData.isNotEmpty())
    }

    @Test
    fun games() {
        val jumble = success { c, j, l -> c.getScrabbleJumbleGame(j, "jumble_sentence_game_file", l) }
        val scrabble = success { c, j, l -> c.getScrabbleJumbleGame(j, "scrabble_game_file", l) }
        assertTrue(jumble.data.responseData.first().data.first().englishSent.contains(" "))
        assertTrue(scrabble.data.responseData.first().data.isNotEmpty())
        assertTrue(success { c, j, l -> c.getSpotErrorGame(j, l) }.isSuccess)
        assertTrue(success { c, j, l -> c.getBalloonGame(j, l) }.isSuccess)
        assertTrue(success { c, j, l -> c.getWordSentenceGame(j, WordSentenceType.Word, l) }.isSuccess)
        assertTrue(success { c, j, l -> c.getWordSentenceGame(j, WordSentenceType.Sentence, l) }.isSuccess)
        val bank = success { c, j, l -> c.getQuestionBank(j, "word", 2, 0, l) }
        assertEquals(2, bank.data.responseData.size)
    }

    @Test
    fun wordAndSentenceOfTheDay() {
        val today = success { c, j, l -> c.getDailyWordSentence(j, l) }
        assertTrue(today.data.responseData.isNotEmpty())
        val history = success { c, j, l -> c.getWordSentenceHistory(j, 30, 0, l) }
        assertEquals(LocalDate.now().toString(), history.data.responseData.first().date)
    }

    @Test
    fun articles() {
        val page = success { c, j, l -> c.getArticlePage(j, 1, l) }
        val first = page.data.responseData.first()
        val detail = success { c, j, l -> c.getArticleDetail(j, first.id, l) }
        assertTrue(detail.isSuccess)
        assertEquals(first.title, detail.data.responseData.title)
        assertTrue(detail.data.responseData.question.isNotEmpty())
    }

    @Test
    fun dictionaryAndSpellCheck() {
        val word = success { c, j, l -> c.getWordDictionary(j, "book", l) }
        assertEquals("किताब", word.data.translate)
        val spelling = success { c, j, l -> c.getSpellChecker(j, "I read a bok", l) }
        assertEquals("I read a book", spelling.data.responseData.getSpelling)
    }

    @Test
    fun translationAndTransliteration() {
        val translated = success { c, j, l -> c.getTranslatorResponse2(j, "en", "hi", "good book", l) }
        assertEquals("अच्छा किताब", translated.translatedText)
        val transliterated = success { c, j, l -> c.getTranslatorResponse3(j, "en", "hi", "kitab", l) }
        assertEquals("किताब", transliterated.transliteratedText)
    }

    @Test
    fun wordOfTheDay() {
        val date = LocalDate.now().toString()
        val today = success { c, j, l -> c.getTodayWord(j, date, l) }
        assertEquals(date, today.data.single().attributes.date)
        val week = success { c, j, l -> c.getAllWords(j, "Date:desc", LocalDate.now().minusDays(6).toString(), date, l) }
        assertTrue(week.data.size in 1..7)
        assertEquals(date, week.data.first().attributes.date)
    }

    @Test
    fun giftCardsAndApiVersions() {
        val gifts = success { c, j, l -> c.getGiftRewardCardResponse(j, l) }
        assertEquals(gifts.data.totalRecords, gifts.data.responseData.size)
        val versions = success { c, j, l -> c.getApiVersionResponse(j, l) }
        assertTrue(versions.data.responseData.any { it.apiName == "vocabilityDataNew" })
    }

    @Test
    fun secondCallIsServedFromTheCache() {
        // As NewVocabularyActivity does: cache hit, or fetch and save a successful answer.
        val cache = OfflineAPIResponseDataBaseHelper(context)
        val file = "vocabulary_data_response_file"
        assertFalse(cache.isOfflineAPIResponseAvailable(file))
        val fetched = success { c, j, l -> c.getVocabularyData(j, l) }
        cache.saveOfflineAPIResponse(fetched, file)
        server.stop()
        assertTrue(cache.isOfflineAPIResponseAvailable(file))
        assertEquals(fetched, cache.getOfflineAPIResponse(VocabularyModel::class.java, file))
    }

    @Test
    fun serverDownReachesOnError() {
        server.stop()
        val outcome = call { c, j, l -> c.getConversation(j, l) }
        assertTrue(outcome.failed)
        assertNotNull(outcome.error)
    }
}

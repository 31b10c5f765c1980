package com.branorex.english.translate.language.word.dictionary.article

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.article.activity.ArticleDetailActivity
import com.branorex.english.translate.language.word.dictionary.article.activity.NewsListPaginationActivity
import com.branorex.english.translate.language.word.dictionary.game.ExamPlayer
import com.branorex.english.translate.language.word.dictionary.game.activity.GameResultActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.PlayWordSentenceGameActivity
import com.branorex.english.translate.language.word.dictionary.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Articles: the paged list opens an article, whose quiz, answered right or wrong, ends on the result screen with its counts. */
@RunWith(RobolectricTestRunner::class)
class ArticleJobTest {

    /** The quiz plays a sound on each answer: a clip that a MediaPlayer can open. */
    @Before
    fun setUp() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }

    @get:Rule
    val server = ContentServerRule()

    @Test
    fun listOpensAnArticleWhoseQuizEndsOnTheResult() {
        val list = Robolectric.buildActivity(NewsListPaginationActivity::class.java).setup().get()
        val rows = list.mBinding.rvArticle
        assertTrue(runUntil { (rows.adapter?.itemCount ?: 0) > 0 })
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var next: Intent? = null
        assertTrue(runUntil { shadowOf(list).nextStartedActivity?.also { next = it } != null })
        assertEquals(ArticleDetailActivity::class.java.name, next?.component?.className)

        val article = Robolectric.buildActivity(ArticleDetailActivity::class.java, next).setup().get()
        assertTrue(runUntil { article.mBinding.txtArticleTitle.text.isNotEmpty() && article.mBinding.txtQueAns.isVisible })
        article.mBinding.txtQueAns.performClick()
        assertTrue(runUntil { shadowOf(article).nextStartedActivity?.also { next = it } != null })
        assertEquals(PlayWordSentenceGameActivity::class.java.name, next?.component?.className)

        val quiz = next!!
        for (right in listOf(true, false)) {
            shadowOf(article).receiveResult(quiz, Activity.RESULT_OK, ExamPlayer.play(quiz, right))
            val result = Robolectric.buildActivity(GameResultActivity::class.java, shadowOf(article).nextStartedActivity).setup().get()
            val (r, w) = if (right) "01" to "00" else "00" to "01"
            assertEquals(article.getString(R.string.correct_answer) + " " + r, result.mBinding.txtRightAnswer.text.toString())
            assertEquals(article.getString(R.string.wrong_answer) + " " + w, result.mBinding.txtWrongAnswer.text.toString())
        }
    }
}

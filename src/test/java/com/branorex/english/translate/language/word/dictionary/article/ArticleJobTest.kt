package com.branorex.english.translate.language.word.dictionary.article

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.article.activity.ArticleDetailActivity
import com.branorex.english.translate.language.word.dictionary.article.activity.NewsListPaginationActivity
import com.branorex.english.translate.language.word.dictionary.game.activity.PlayWordSentenceGameActivity
import com.branorex.english.translate.language.word.dictionary.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Articles: the paged list opens an article, whose quiz starts the question screen. */
@RunWith(RobolectricTestRunner::class)
class ArticleJobTest {

    @get:Rule
    val server = ContentServerRule()

    @Test
    fun listOpensAnArticleAndItsQuiz() {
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
    }
}

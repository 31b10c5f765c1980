package com.branorex.english.translate.language.word.dictionary.vocabulary

import android.widget.TextView
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.LessonsTypeActivity
import com.branorex.english.translate.language.word.dictionary.nextScreen
import com.branorex.english.translate.language.word.dictionary.row
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.settle
import com.branorex.english.translate.language.word.dictionary.startScreen
import com.branorex.english.translate.language.word.dictionary.vocabulary.activity.VocabularyCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Vocabulary, from the lessons screen: categories, a category's sub-categories, their words. */
@RunWith(RobolectricTestRunner::class)
class VocabularyJobTest {

    @get:Rule
    val server = ContentServerRule()

    private fun VocabularyCategoryActivity.shownRows(): Int {
        runUntil { (mBinding.rvVocabularyData.adapter?.itemCount ?: 0) > 0 }
        return mBinding.rvVocabularyData.adapter?.itemCount ?: 0
    }

    @Test
    fun categoriesSubCategoriesAndWords() {
        val lessons = startScreen<LessonsTypeActivity>()
        lessons.mBinding.llVocabulary.clMainGameType.performClick()

        val categories = startScreen<VocabularyCategoryActivity>(nextScreen<VocabularyCategoryActivity>(lessons))
        assertTrue(categories.shownRows() > 0)
        val category = categories.mBinding.rvVocabularyData.row(0)
        val categoryName = category.findViewById<TextView>(R.id.txt_question).text.toString()
        category.performClick()

        val subCategories = startScreen<VocabularyCategoryActivity>(nextScreen<VocabularyCategoryActivity>(categories))
        assertEquals(categoryName, subCategories.mBinding.includeLayoutScreenHeader.txtHeaderTitle.text.toString())
        assertTrue(subCategories.shownRows() > 0)
        settle()
        subCategories.mBinding.rvVocabularyData.row(0).performClick()

        val words = startScreen<VocabularyCategoryActivity>(nextScreen<VocabularyCategoryActivity>(subCategories))
        assertTrue(words.shownRows() > 0)
        val word = words.mBinding.rvVocabularyData.row(0)
        assertTrue(word.findViewById<TextView>(R.id.txt_question).text.isNotBlank())
        assertTrue(word.findViewById<TextView>(R.id.txt_answer).text.isNotBlank())
    }
}

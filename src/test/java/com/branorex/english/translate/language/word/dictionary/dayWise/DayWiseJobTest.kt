package com.branorex.english.translate.language.word.dictionary.dayWise

import android.widget.TextView
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.LessonsTypeActivity
import com.branorex.english.translate.language.word.dictionary.dayWise.activity.ChapterDetailsActivity
import com.branorex.english.translate.language.word.dictionary.dayWise.activity.NewChapterWiseActivity
import com.branorex.english.translate.language.word.dictionary.dayWise.activity.NewDayWiseActivity
import com.branorex.english.translate.language.word.dictionary.nextScreen
import com.branorex.english.translate.language.word.dictionary.row
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.startScreen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Day-wise lessons, from the lessons screen: the days, a day's chapters, a chapter's text. */
@RunWith(RobolectricTestRunner::class)
class DayWiseJobTest {

    @get:Rule
    val server = ContentServerRule()

    @Test
    fun daysChaptersAndChapterDetails() {
        val lessons = startScreen<LessonsTypeActivity>()
        lessons.mBinding.llDayWise.clMainGameType.performClick()

        val days = startScreen<NewDayWiseActivity>(nextScreen<NewDayWiseActivity>(lessons))
        val dayList = days.mBinding.rvDayWiseData
        assertTrue(runUntil { (dayList.adapter?.itemCount ?: 0) > 0 })
        dayList.row(0).performClick()

        val chapters = startScreen<NewChapterWiseActivity>(nextScreen<NewChapterWiseActivity>(days))
        val chapterList = chapters.mBinding.rvDayWiseData
        assertTrue(runUntil { (chapterList.adapter?.itemCount ?: 0) > 0 })
        chapterList.row(0).performClick()

        val details = startScreen<ChapterDetailsActivity>(nextScreen<ChapterDetailsActivity>(chapters))
        assertTrue(details.findViewById<TextView>(R.id.txt_description).text.isNotBlank())
        details.onBackPressedDispatcher.onBackPressed()
        assertTrue(details.isFinishing)
    }
}

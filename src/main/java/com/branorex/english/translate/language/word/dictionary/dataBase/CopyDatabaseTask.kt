/*
 * Copies or migrates one bundled database file on a background thread, using a coroutine scope
 * bound to the main dispatcher. execute runs onPreExecute, then doInBackground, which moves to the
 * IO dispatcher to call copyDB, then onPostExecute back on the main thread with the Boolean
 * result. For the Hindi database name, copyDB moves saved game results and learning entries from
 * DBAdapter into NewDBAdapter and then deletes the file. For any other name, it copies the asset
 * into the app's databases directory only when no file is there yet. Every launched coroutine
 * shares one job, which cancel stops.
 */
package com.branorex.english.translate.language.word.dictionary.dataBase

import android.content.Context
import android.util.Log
import com.branorex.english.translate.language.word.dictionary.dataBase.ImportDatabase.copyDatabase
import com.branorex.english.translate.language.word.dictionary.dataBase.ImportDatabase.getGetDataBaseDirPath
import com.branorex.english.translate.language.word.dictionary.demo.DBAdapter
import com.branorex.english.translate.language.word.dictionary.demo.NewDBAdapter
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.save
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CopyDatabaseTask : CoroutineScope {

    private val TAG = "CopyDatabaseTask"

    /**
     * Created once and never replaced, so cancelling it cancels every coroutine that execute
     * started on this instance.
     */
    private var job: Job = Job()

    /**
     * Main plus the shared job, so launch starts on the main thread as a child of job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Returns the launched Job so a caller can join or cancel just this run; the Boolean result is
     * only logged and is not returned.
     */
    fun execute(fContext: Context, fDatabaseName: String): Job {
        return launch {
            onPreExecute()
            val result = doInBackground(fContext, fDatabaseName)
            onPostExecute(result, fDatabaseName)
        }
    }

    internal fun onPreExecute() {}

    /**
     * withContext suspends the main-thread coroutine until copyDB finishes on an IO thread, which
     * keeps file and database work off the main thread.
     */
    internal suspend fun doInBackground(fContext: Context, fDatabaseName: String): Boolean =
        withContext(Dispatchers.IO) {
            copyDB(fContext, fDatabaseName)
        }

    internal fun onPostExecute(result: Boolean, fDatabaseName: String) {
        Log.e(TAG, "onPostExecute: \n$fDatabaseName -> Copy Result -> $result")
    }

    fun cancel() {
        job.cancel()
    }

    /**
     * Returns true only when an asset copy ran without throwing. The Hindi path never sets the
     * flag, an existing non-Hindi file is left as it is, and any exception is caught, so all of
     * these cases give false.
     */
    internal fun copyDB(fContext: Context, fDatabaseName: String): Boolean {

        var lIsCopy = false

        try {

            Log.e(TAG, "copyDB: Try to Copy DB -> $fDatabaseName")

            // getGetDataBaseDirPath ends with a separator, so for example learn_languages.db
            // becomes <dataDir>/databases/learn_languages.db.
            val lDataBaseDirPath = fContext.getGetDataBaseDirPath() + fDatabaseName
            val lDataBaseFile = File(lDataBaseDirPath)

            if (fDatabaseName == HINDI_DATABASE_NAME) {

                fContext.save("Is_First_Time_DB_Write", true)
                Log.e(
                    TAG,
                    "copyDB: Check -> ${
                        fContext.getBoolean(
                            "Is_First_Time_DB_Write",
                            false
                        )
                    }"
                )

                if (!fContext.getBoolean("Is_First_Time_DB_Write", false)) {

                    Log.e(
                        TAG,
                        "copyDB: File exists -> " + fDatabaseName + " -> " + lDataBaseFile.exists()
                    )

                    if (lDataBaseFile.exists()) {

                        lDataBaseFile.delete()

                        fContext.save("Is_First_Time_DB_Write", true)

                    }

                }

            }



            if (fDatabaseName == HINDI_DATABASE_NAME) {

                // Move the old game results and learning data into the new database, then delete the old file

                if (lDataBaseFile.exists()) {

                    // All old entries are read from DBAdapter before anything is written through
                    // NewDBAdapter.
                    val dbAdapter = NewDBAdapter(fContext)
                    val dbAdapter_old = DBAdapter(fContext)

                    val gameResultData = dbAdapter_old.getGameResultData("word_game")
                    val gameResultDataSentence = dbAdapter_old.getGameResultData("sentence_game")
                    val getLearningWordData = dbAdapter_old.getLearningWordData()
                    val getLearningSentenceData = dbAdapter_old.getLearningSentenceData()

                    if (gameResultData.size > 0) {

                        gameResultData.forEachIndexed { index, gameResultModel ->

                            dbAdapter.saveGameResult(
                                fAttendedQuestion = gameResultModel.attendedQuestion,
                                fCorrectAnswer = gameResultModel.correctAnswer,
                                fWrongAnswer = gameResultModel.wrongAnswer,
                                fGameType = gameResultModel.gameType,
                                fExamDate = gameResultModel.examDate
                            )

                        }

                    }

                    if (gameResultDataSentence.size > 0) {

                        gameResultDataSentence.forEachIndexed { index, gameResultModel ->

                            dbAdapter.saveGameResult(
                                fAttendedQuestion = gameResultModel.attendedQuestion,
                                fCorrectAnswer = gameResultModel.correctAnswer,
                                fWrongAnswer = gameResultModel.wrongAnswer,
                                fGameType = gameResultModel.gameType,
                                fExamDate = gameResultModel.examDate
                            )

                        }

                    }

                    if (getLearningWordData.size > 0)
                        for (wordData in getLearningWordData)
                            dbAdapter.saveLearningWordData(
                                fTextEnglish = wordData.wordEng,
                                fTextHindi = wordData.wordHin,
                                fTextMeaning = wordData.wordMeaning
                            )
                    if (getLearningSentenceData.size > 0)
                        for (sentenceData in getLearningSentenceData)
                            dbAdapter.saveLearningSentenceData(
                                fTextEnglish = sentenceData.sentEng,
                                fTextHindi = sentenceData.sentHin,
                                fTextMeaning = sentenceData.sentenceMeaning
                            )

                    // Deletion comes after every save, so an exception while copying rows skips it
                    // and leaves the old file in place for a later run.
                    lDataBaseFile.delete()

                    Log.e(
                        TAG,
                        "copyDB: After Old Data Copy -> " + fDatabaseName + " -> " + lDataBaseFile.exists()
                    )
                }
            } else {

                // An existing file is kept, so repeated calls copy the asset at most once per file
                // name.
                if (!lDataBaseFile.exists()) {

                    fContext.copyDatabase(fDatabaseName, lDataBaseDirPath)
                    // copyDatabase rethrows a failed copy, so true here means the copy succeeded.
                    lIsCopy = true

                }

            }

        } catch (e: Exception) {
            // Any failure, including the IOException that copyDatabase rethrows, becomes false
            // instead of reaching the coroutine.
            lIsCopy = false
            e.printStackTrace()
        }

        return lIsCopy

    }

}

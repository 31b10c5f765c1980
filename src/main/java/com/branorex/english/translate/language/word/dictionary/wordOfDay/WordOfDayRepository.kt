/*
 * Wraps the word-of-day DAO in suspend calls that read all words or only saved words, insert one
 * or many words, and mark a word as viewed. The API interface is passed in but none of these
 * methods use it.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay

import com.branorex.english.translate.language.word.dictionary.newAPI.APIInterface
import com.branorex.english.translate.language.word.dictionary.wordOfDay.db.WODDao
import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes

class WordOfDayRepository constructor(
    private val dao: WODDao,
    private val apiInterface: APIInterface
) {

    /**
     * Both read methods cast the DAO's list to ArrayList so callers get that concrete type.
     */
    suspend fun getAllSavedWordsOffline(): ArrayList<Attributes> {
        return dao.getAllSavedWords() as ArrayList<Attributes>
    }

    suspend fun getAllWordOffline(): ArrayList<Attributes> {
        return dao.getAllWords() as ArrayList<Attributes>
    }

    suspend fun insertAllWord(worldList: ArrayList<Attributes>) {
        dao.addAllWord(worldList)
    }

    suspend fun insertWord(wordData: Attributes) {
        dao.insertWord(wordData)
    }

    /**
     * The word text is the only key passed on for picking which entry to mark.
     */
    suspend fun updateViewed(word: String) {
        dao.updateViewed(word)
    }

}

/*
 * Holds the word-of-day list as LiveData, fed by a repository built from the local database DAO
 * and an API client. Creating the view model starts loading every word. Each loader reads on the
 * IO dispatcher and then sets the list on the main thread. Both loaders write to the same
 * wordList, so observers see whichever result arrives last.
 */
package com.branorex.english.translate.language.word.dictionary.wordOfDay

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder
import com.branorex.english.translate.language.word.dictionary.wordOfDay.db.Database
import com.branorex.english.translate.language.word.dictionary.wordOfDay.modal.Attributes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordOfDayViewModal(application: Application) : AndroidViewModel(application) {

    /**
     * Either all words or only saved words, depending on which load finished last.
     */
    var wordList = MutableLiveData<ArrayList<Attributes>>()
    val repository: WordOfDayRepository

    init {
        val dao = Database.getDatabase(application).getDao()
        val apiInterface = APIBuilder.getGetWordOfDayClient(application)
        repository = WordOfDayRepository(dao, apiInterface)
        // Must come after repository is assigned, because the load reads through it.
        getAllWords()
    }

    fun getAllSavedWords() {
        viewModelScope.launch(Dispatchers.IO) {
            val allWord = async { repository.getAllSavedWordsOffline() }
            val list = allWord.await()
            // LiveData.value may only be set on the main thread, hence the switch back.
            withContext(Dispatchers.Main) {
                wordList.value = list
            }
        }
    }

    fun getAllWords() {
        viewModelScope.launch(Dispatchers.IO) {
            val allWord = async { repository.getAllWordOffline() }
            val list = allWord.await()
            withContext(Dispatchers.Main) {
                wordList.value = list
            }
        }
    }

    fun updateViewed(word: String) {
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher. wordList is
        // not reloaded here, so observers keep the old viewed state until a loader runs again.
        viewModelScope.launch {
            repository.updateViewed(word)
        }
    }

}

/*
 * Declares the app's HTTP endpoints as a Retrofit service, which Retrofit implements and
 * APIBuilder.getGetMainClient(context) hands out, as fetchWordSentenceHistory shows. Each suspend
 * method runs its request when awaited and returns the decoded model, or throws if the call fails
 * or the status is unsuccessful. Field, path and query names come from the constants in
 * APIInterfaceKeyValue.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI

import androidx.annotation.NonNull

import com.branorex.english.translate.language.word.dictionary.apiVertion.APIVersionModel
import com.branorex.english.translate.language.word.dictionary.article.model.ArticlePaginationModel
import com.branorex.english.translate.language.word.dictionary.article.model.articleDetail.ArticleDetailModel
import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationModel
import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterModel
import com.branorex.english.translate.language.word.dictionary.dictionary.model.MainDictionaryModel
import com.branorex.english.translate.language.word.dictionary.features.newui.models.LanguageTranslatorModel2
import com.branorex.english.translate.language.word.dictionary.features.newui.models.LanguageTranslatorModel3
import com.branorex.english.translate.language.word.dictionary.features.newui.models.TranslatorInput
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
import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceHistoryModel
import com.branorex.english.translate.language.word.dictionary.wordSentence.model.WordSentenceModel

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface APIInterface {

    /**
     * Like most calls here, this POST sends no body or fields, and the reply is decoded straight
     * into NewGetRoundModel.
     */
    @POST("getRoundNew")
    suspend fun getNewRoundDetail(): NewGetRoundModel

    @POST("scrabble_game_new")
    suspend fun getScrabbleGame(): ScrabbleJumbleGameModel

    /**
     * The path is sent exactly as spelled. The reply shares ScrabbleJumbleGameModel with
     * getScrabbleGame, so both decode the same shape.
     */
    @POST("jumbling_senetence_new")
    suspend fun getJumblingSentenceGame(): ScrabbleJumbleGameModel

    @POST("spotErrorGameNew")
    suspend fun getSpotErrorGame(): SpotErrorGameModel

    @POST("questionBankNew")
    @FormUrlEncoded
    suspend fun getQuestionBank(
        @Field(TYPE_FIELD_NAME) type: String,
        @Field(LIMIT_FIELD_NAME) limit: Int,
        @Field(OFFSET_FIELD_NAME) offset: Int
    ): QuestionBankModel

    @POST("BalloonGameNew")
    suspend fun getBalloonGame(): BalloonGameModel

    /**
     * getSentenceGame and getWordGame hit different paths but decode into the same
     * WordSentenceGameModel.
     */
    @POST("wordGameDataNew")
    suspend fun getSentenceGame(): WordSentenceGameModel

    @POST("WordGameWordDataNew")
    suspend fun getWordGame(): WordSentenceGameModel

    @POST("conversationDataNew")
    suspend fun getConversation(): ConversationModel

    /**
     * The type argument replaces {type} in the path, URL-encoded by Retrofit, so type "5" requests
     * hindi_trans_catData_new/5.
     */
    @POST("hindi_trans_catData_new/{type}")
    suspend fun getChapterWiseDetails(@Path("type") type: String): DayWiseChapterModel

    /**
     * Returns the same DayWiseChapterModel as getChapterWiseDetails; only the path prefix differs.
     */
    @POST("hindi_trans_app_new/{type}")
    suspend fun getDayWiseData(@Path("type") type: String): DayWiseChapterModel

    @POST("vocabilityDataNew")
    suspend fun getVocabularyData(): VocabularyModel

    @POST("vocability_category_data")
    suspend fun getVocabularyCategoryData(): CategoryModel

    @POST("vocability_subcategory_word_data")
    @FormUrlEncoded
    suspend fun getVocabularyWordData(
        @Field(VOCABULARY_SUB_CATEGORY_ID_FIELD_NAME) @NonNull fID: Int
    ): SubCategoryWordModel

    @POST("TranslatorDataNew")
    suspend fun getDailyWordSentence(): WordSentenceModel

    @POST("word_details")
    @FormUrlEncoded
    suspend fun getWordDictionary(
        @Field(WORD_FIELD_NAME) @NonNull fLevel: String
    ): MainDictionaryModel

    /**
     * Retrofit ignores annotation order. The spelling goes out as the spell form field.
     */
    @FormUrlEncoded
    @POST("spell_check_new")
    suspend fun getSpellChecker(
        @Field(SPELL_CHECKER_SPELLING_FIELD_NAME) @NonNull
        fSpelling: String
    ): SpellCheckModel

    @POST("gift_information")
    suspend fun getGiftRewardCardResponse(): GiftRewardModel

    /**
     * limit and offset are sent as form fields under the same keys getQuestionBank uses.
     */
    @FormUrlEncoded
    @POST("translatorHistoryNew")
    suspend fun getWordSentenceHistory(
        @Field(LIMIT_FIELD_NAME) limit: Int,
        @Field(OFFSET_FIELD_NAME) offset: Int
    ): WordSentenceHistoryModel

    @POST("api_version")
    suspend fun getApiVersionResponse(): APIVersionModel

    /**
     * type has a default and comes first, so callers pass page by name. For example,
     * getArticlePage(page = 2) posts deviceType=Android&page=2.
     */
    @FormUrlEncoded
    @POST("newsWithPaginationNew")
    suspend fun getArticlePage(
        @Field(DEVICE_TYPE_FIELD_NAME) type: String = "Android",
        @Field(PAGE_FIELD_NAME) page: Int
    ): ArticlePaginationModel

    /**
     * id fills {id}, so id 17 requests getNewsDescriptionNew/17.
     */
    @POST("getNewsDescriptionNew/{id}")
    suspend fun getArticleDetail(
        @Path("id") id: Int
    ): ArticleDetailModel

    /**
     * The client's converter writes the whole TranslatorInput as the request body, not as form
     * fields.
     */
    @POST("translator")
    suspend fun getTranslatorResponse2(
        @Body input: TranslatorInput
    ): LanguageTranslatorModel2

    /**
     * Takes the same TranslatorInput as getTranslatorResponse2 but posts to another path and
     * decodes LanguageTranslatorModel3.
     */
    @POST("transliteration")
    suspend fun getTranslatorResponse3(
        @Body input: TranslatorInput
    ): LanguageTranslatorModel3

    /**
     * GET whose three query parameters sort the results and bound Date from both sides through the
     * $gte and $lte filter keys.
     */
    @GET(WORD_OF_DAY)
    suspend fun getAllWords(
        @Query(WORD_OF_DAY_SORT) sort: String,
        @Query(WORD_OF_DAY_filter) filter: String,
        @Query(WORD_OF_DAY_filter_lte) filterLte: String
    ): WODModal

    /**
     * filterLte is sent under the $eq Date key, so only entries whose Date equals it are
     * requested.
     */
    @GET(WORD_OF_DAY)
    suspend fun getTodayWord(
        @Query(WORD_OF_DAY_TODAY) filterLte: String
    ): WODModal
}

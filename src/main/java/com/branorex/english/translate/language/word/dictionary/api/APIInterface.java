/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, which Retrofit turns into an
 * implementation at runtime. Each method returns an unexecuted Call, which the caller runs with
 * execute() or enqueue() and which yields the parsed model. Relative paths resolve against the
 * base URL of the Retrofit instance that creates this interface. GET methods put their arguments
 * into the URL path or query string. The @FormUrlEncoded POST methods send their arguments as form
 * fields in the request body.
 */
package com.branorex.english.translate.language.word.dictionary.api;

import com.branorex.english.translate.language.word.dictionary.game.BalloonGamemodel;
import com.branorex.english.translate.language.word.dictionary.game.Gamemodel;
import com.branorex.english.translate.language.word.dictionary.game.JumbleSentenceGamemodel;
import com.branorex.english.translate.language.word.dictionary.game.ScrabbleGamemodel;
import com.branorex.english.translate.language.word.dictionary.game.SpotErrorGameModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.BeginerModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.InterMediateTest_1;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundModel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.VersionModel;
import com.branorex.english.translate.language.word.dictionary.lessons.DayWiseDetailsModel;
import com.branorex.english.translate.language.word.dictionary.lessons.DayWiseModel;
import com.branorex.english.translate.language.word.dictionary.lessons.vocabulary.VocabularyModel;
import com.branorex.english.translate.language.word.dictionary.model.ZipListModel;
import com.branorex.english.translate.language.word.dictionary.news.NewsListDetailResponse;
import com.branorex.english.translate.language.word.dictionary.news.NewsListResponse;
import com.branorex.english.translate.language.word.dictionary.response.ConversationResponse;
import com.branorex.english.translate.language.word.dictionary.response.HistoryResponse;
import com.branorex.english.translate.language.word.dictionary.response.QuestionBankResponse;
import com.branorex.english.translate.language.word.dictionary.spellChecker.SpellCheckerResponse;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface APIInterface {

    /**
     * Retrofit substitutes the argument for {type} and URL-encodes it, so a value containing a
     * slash cannot add a path segment.
     */
    @GET("hindi_trans_catData/{type}")
    Call<DayWiseDetailsModel> getDayWiseDetails(@Path("type") String type);

    @GET("hindi_trans_app/{type}")
    Call<DayWiseModel> getMyDetails(@Path("type") String type);

    @GET("spotErrorGame")
    Call<SpotErrorGameModel> getSpotErrorGameData();

    /**
     * This endpoint and getSentenceGameDetails hit different paths but parse into the same
     * Gamemodel type.
     */
    @GET("WordGameWordData")
    Call<Gamemodel> getWordGameDetails();

    @GET("BalloonGame")
    Call<BalloonGamemodel> getBallonGameData();

    @GET("wordGameData")
    Call<Gamemodel> getSentenceGameDetails();

    @GET("conversationData")
    Call<ConversationResponse> getConversationData();

    @GET("jumbling_senetence")
    Call<JumbleSentenceGamemodel> getJumbleSentenceGameData();

    @GET("scrabble_game")
    Call<ScrabbleGamemodel> getScrabbleGameData();

    @GET("newsAllData")
    Call<NewsListResponse> getNewsList();

    /**
     * The page number is sent as a query parameter, so page 2 requests newsAllDataTesting?page=2.
     */
    @GET("newsAllDataTesting")
    Call<NewsListResponse> getNewsNextList(@Query("page") int page);

    @GET("getNewsDescription/{id}")
    Call<NewsListDetailResponse> getNewsDetail(@Path("id") int id);

    @GET("CheckUpdate")
    Call<VersionModel> getVersion();

    @FormUrlEncoded
    @POST("spell_check")
    Call<SpellCheckerResponse> getSpellChecker(@Field("spell") String spell);

    @POST("questionBank")
    @FormUrlEncoded
    Call<QuestionBankResponse> getQuestionBank(@Field("type") String type, @Field("limit") String limit, @Field("offset") String offset);

    @POST("translatorHistory")
    @FormUrlEncoded
    Call<HistoryResponse> getHistory(@Field("limit") String limit, @Field("offset") String offset);

    @GET("vocabilityData")
    Call<VocabularyModel> getVocabularyDeatils();

    @GET("HindiToEng.php")
    Call<ZipListModel> getZipList();

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

    /**
     * Retrofit converts the int level to its decimal text in the form body, so level 3 is sent as
     * level=3.
     */
    @FormUrlEncoded
    @POST("getRound")
    Call<RoundModel> getRound(@Field("level") int level);

    @FormUrlEncoded
    @POST("beginner")
    Call<BeginerModel> getBeginnerData(@Field("round") String round);

    @FormUrlEncoded
    @POST("intermediate")
    Call<InterMediateTest_1> getInterMediateTestData(@Field("round") String round);
}

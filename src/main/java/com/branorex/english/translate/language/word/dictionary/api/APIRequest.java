/*
 * Wraps a Retrofit service for the app's content server. The constructor picks a base URL by name,
 * builds a logging OkHttp client with a lenient Gson converter, and creates the APIInterface proxy
 * that every fetch method shares. Each fetch method builds one Call from that proxy, enqueues it
 * and returns at once. The outcome later reaches the caller's listener (ResponseCallback or
 * ResponseCallback2): the success method receives the parsed body, and the fail method receives
 * the throwable's message. The constructor must finish before any fetch, since apiInterface is set
 * only there, and callers get no handle to cancel a queued request.
 */
package com.branorex.english.translate.language.word.dictionary.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import com.branorex.english.translate.language.word.dictionary.lessons.DistListRequest;
import com.branorex.english.translate.language.word.dictionary.lessons.vocabulary.VocabularyModel;
import com.branorex.english.translate.language.word.dictionary.model.ZipListModel;
import com.branorex.english.translate.language.word.dictionary.news.NewsDetailRequest;
import com.branorex.english.translate.language.word.dictionary.news.NewsListDetailResponse;
import com.branorex.english.translate.language.word.dictionary.news.NewsListResponse;
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder;
import com.branorex.english.translate.language.word.dictionary.request.HistoryRequest;
import com.branorex.english.translate.language.word.dictionary.request.QuestionBankRequest;
import com.branorex.english.translate.language.word.dictionary.response.ConversationResponse;
import com.branorex.english.translate.language.word.dictionary.response.HistoryResponse;
import com.branorex.english.translate.language.word.dictionary.response.QuestionBankResponse;
import com.branorex.english.translate.language.word.dictionary.spellChecker.SpellCheckerRequest;
import com.branorex.english.translate.language.word.dictionary.spellChecker.SpellCheckerResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIRequest {

    /**
     * Generated implementation of the endpoint interface, assigned once in the constructor and
     * used by every fetch method to build its Call.
     */
    private APIInterface apiInterface;
    /**
     * Built in the constructor from one of the two base URLs; its Gson converter and OkHttp client
     * apply to every call that apiInterface makes.
     */
    private Retrofit retrofit;

    /**
     * Both URLs came from native code (getbaseurl/getapibaseurl below), whose library is not here;
     * they come from the setting that points at the content server (APIBuilder.getBaseUrl).
     */
    public static String baseURL = APIBuilder.INSTANCE.getBaseUrl();
    /**
     * Starts with the same value as baseURL, so the "baseApiURL" constructor case reaches the same
     * server as the other cases unless one field is reassigned. Both fields are public, static and
     * not final, and they are read when the constructor runs, so a change made before construction
     * takes effect for that instance.
     */
    public static String baseApiURL = APIBuilder.INSTANCE.getBaseUrl();
    /**
     * Log tag for the methods that reference it; the game fetches pass the literal "TAG" instead.
     */
    private String TAG="TAG";

    /**
     * Queues the balloon game call and returns immediately; the listener is told later, from
     * Retrofit's callback thread. The same shape is repeated by the jumble, scrabble, sentence,
     * spot-error, word, day-wise, list, zip and vocabulary fetches below.
     */
    public void getBalloonGameData(DistListRequest request,final ResponseCallback callback){
        try {
            Log.e("TAG","set call back");
            Call<BalloonGamemodel> listcall = apiInterface.getBallonGameData();
            // request() builds the OkHttp request without sending it, so the URL can be logged
            // before enqueue.
            Log.e("TAG","url:---> "+listcall.request());
            listcall.enqueue(new Callback<BalloonGamemodel>() {
                @Override
                public void onResponse(Call<BalloonGamemodel> call, Response<BalloonGamemodel> response) {
                    try {
                        // The body's static type is the model class, so Java binds this call to
                        // ResponseSuccessCallBack(Object), never to the String overload.
                        callback.ResponseSuccessCallBack(response.body());
                    } catch (Exception e) {
                        // An exception thrown by the listener is printed here instead of leaving
                        // onResponse, and the success log below still runs.
                        e.printStackTrace();
                    }
                    Log.e("TAG", "sucess ad");
                }

                @Override
                public void onFailure(Call<BalloonGamemodel> call, Throwable t) {
                    // Reached on network errors and on a body the converter cannot parse; the
                    // listener gets only the message, which can be null.
                    callback.ResponseFailCallBack(t.getMessage());
                    Log.e("TAG", "fail ad : " + t.getMessage());
                }
            });
        } catch (Exception e) {
            // Catches failures while building or queuing the call; in that case neither listener
            // method is ever called, so the caller gets no reply at all.
            e.printStackTrace();
        }
    }

    /**
     * Sends t_id to getBeginnerData and reports to a ResponseCallback2, the only fetch that uses
     * that listener type.
     */
    public void getBeginnerAPIResponse(String t_id, final ResponseCallback2 callback) {
        try {
            // Declared as a raw Call, so the compiler does not check that the endpoint's model
            // type matches the Callback<BeginerModel> handed to enqueue.
            Call beginnerCall = apiInterface.getBeginnerData(t_id);
            beginnerCall.enqueue(new Callback<BeginerModel>() {
                @Override
                public void onResponse(Call<BeginerModel> call, Response<BeginerModel> response) {
                    // response.toString() describes the status line and URL, not the parsed body.
                    Log.e(TAG, "onResponse: SUCCEESS getBeginnerAPIResponse >>>>>>>>>> "+response.toString());
                    // Unlike the game fetches, this call is not wrapped, so an exception thrown by
                    // the listener propagates out of onResponse.
                    callback.ResponseSuccessCallBack(response.body());
                }

                @Override
                public void onFailure(Call<BeginerModel> call, Throwable t) {
                    Log.e(TAG, "onFailure: getBeginnerAPIResponse >>>>>>>>>>>>>>>>");
                    callback.ResponseFailCallBack(t.getMessage());
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "getAPIResponse: Exception >> "+e );
            e.printStackTrace();
        }
    }


    /**
     * Sends t_id to getInterMediateTestData through a raw Call, as getBeginnerAPIResponse does,
     * but reports to a ResponseCallback.
     */
    public void getInterMediateTestData(String t_id, final ResponseCallback callback) {
        try {
            Call ddCall = apiInterface.getInterMediateTestData(t_id);
            ddCall.enqueue(new Callback<InterMediateTest_1>() {
                @Override
                public void onResponse(Call<InterMediateTest_1> call, Response<InterMediateTest_1> response) {
                    Log.e(TAG, "onResponse: SUCCEESS getInterMediateTestData >>>>>>>>>>");
                    // A non-2xx reply gives a null body here too, so the listener sees null rather
                    // than a failure.
                    callback.ResponseSuccessCallBack(response.body());
                }

                @Override
                public void onFailure(Call<InterMediateTest_1> call, Throwable t) {
                    Log.e(TAG, "onFailure: getInterMediateTestData >>>>>>>>>>>>>>>>");
                    callback.ResponseFailCallBack(t.getMessage());
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "getVersionCodeResponse: Exception >> "+e );
            e.printStackTrace();
        }
    }

    /**
     * Jumble-sentence content, with the same queue, guarded-listener and failure flow as
     * getBalloonGameData.
     */
    public void getJumbleSentenceGameData(DistListRequest request,final ResponseCallback callback){
        try {
            Log.e("TAG","set call back");
            Call<JumbleSentenceGamemodel> listcall = apiInterface.getJumbleSentenceGameData();
            Log.e("TAG","url:---> "+listcall.request());
            listcall.enqueue(new Callback<JumbleSentenceGamemodel>() {
                @Override
                public void onResponse(Call<JumbleSentenceGamemodel> call, Response<JumbleSentenceGamemodel> response) {
                    try {
                        callback.ResponseSuccessCallBack(response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("TAG", "sucess ad");
                }

                @Override
                public void onFailure(Call<JumbleSentenceGamemodel> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                    Log.e("TAG", "fail ad : " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * roundNum is passed to getRound as is, so whatever a given number returns is decided by the
     * server; a failed call reports only the throwable's message.
     */
    public void getRoundApiResponse(int roundNum, final ResponseCallback callback) {
        try {
            Call roundCall = apiInterface.getRound(roundNum);
            roundCall.enqueue(new Callback<RoundModel>() {
                @Override
                public void onResponse(Call<RoundModel> call, Response<RoundModel> response) {
                    Log.e(TAG, "onResponse: SUCCEESS getRoundApiResponse >>>>>>>>>>");
                    // The listener is not guarded here, so an exception it throws leaves
                    // onResponse.
                    callback.ResponseSuccessCallBack(response.body());
                }

                @Override
                public void onFailure(Call<RoundModel> call, Throwable t) {
                    Log.e(TAG, "onFailure: getRoundApiResponse >>>>>>>>>>>>>>>>");
                    callback.ResponseFailCallBack(t.getMessage());
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "getRoundApiResponse: Exception >> "+e );
            e.printStackTrace();
        }
    }

    /**
     * Scrabble game content, following the getBalloonGameData flow with a ScrabbleGamemodel body.
     */
    public void getScrabbleGameData(DistListRequest request,final ResponseCallback callback){
        try {
            Log.e("TAG","set call back");
            Call<ScrabbleGamemodel> listcall = apiInterface.getScrabbleGameData();
            Log.e("TAG","url:---> "+listcall.request());
            listcall.enqueue(new Callback<ScrabbleGamemodel>() {
                @Override
                public void onResponse(Call<ScrabbleGamemodel> call, Response<ScrabbleGamemodel> response) {
                    try {
                        callback.ResponseSuccessCallBack(response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("TAG", "sucess ad");
                }

                @Override
                public void onFailure(Call<ScrabbleGamemodel> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                    Log.e("TAG", "fail ad : " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Yields the same Gamemodel type as getWordGameDetails, so a listener shared by both cannot
     * tell the replies apart by type, only by which call it was passed to.
     */
    public void getSentenceGameDetails(DistListRequest request,final ResponseCallback callback){
        try {
            Log.e("TAG","set call back");
            Call<com.branorex.english.translate.language.word.dictionary.game.Gamemodel> listcall = apiInterface.getSentenceGameDetails();
            Log.e("TAG","url:---> "+listcall.request());
            // The fully qualified name and the imported Gamemodel in the override signatures name
            // the same class, so the anonymous callback still matches Callback<Gamemodel>.
            listcall.enqueue(new Callback<com.branorex.english.translate.language.word.dictionary.game.Gamemodel>() {
                @Override
                public void onResponse(Call<Gamemodel> call, Response<Gamemodel> response) {
                    try {
                        callback.ResponseSuccessCallBack(response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("TAG", "sucess ad");
                }

                @Override
                public void onFailure(Call<com.branorex.english.translate.language.word.dictionary.game.Gamemodel> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                    Log.e("TAG", "fail ad : " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spot-the-error game content, following the getBalloonGameData flow with a SpotErrorGameModel
     * body.
     */
    public void getSpotErrorGameData(DistListRequest request,final ResponseCallback callback){
        try {
            Log.e("TAG","set call back");
            Call<SpotErrorGameModel> listcall = apiInterface.getSpotErrorGameData();
            Log.e("TAG","url:---> "+listcall.request());
            listcall.enqueue(new Callback<SpotErrorGameModel>() {
                @Override
                public void onResponse(Call<SpotErrorGameModel> call, Response<SpotErrorGameModel> response) {
                    try {
                        callback.ResponseSuccessCallBack(response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("TAG", "sucess ad");
                }

                @Override
                public void onFailure(Call<SpotErrorGameModel> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                    Log.e("TAG", "fail ad : " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no input. It reports the VersionModel body, or null when the reply is not 2xx.
     */
    public void getVersionCodeResponse(final ResponseCallback callback) {
        try {
            // Raw Call like the beginner fetch, so the model type given to the callback is
            // unchecked.
            Call versionCall = apiInterface.getVersion();
            versionCall.enqueue(new Callback<VersionModel>() {
                @Override
                public void onResponse(Call<VersionModel> call, Response<VersionModel> response) {
                    Log.e(TAG, "onResponse: SUCCEESS getVersionCodeResponse >>>>>>>>>>");
                    callback.ResponseSuccessCallBack(response.body());
                }

                @Override
                public void onFailure(Call<VersionModel> call, Throwable t) {
                    Log.e(TAG, "onFailure: getVersionCodeResponse >>>>>>>>>>>>>>>>");
                    callback.ResponseFailCallBack(t.getMessage());
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "getVersionCodeResponse: Exception >> "+e );
            e.printStackTrace();
        }
    }

    /**
     * Word game content with a Gamemodel body, following the same guarded flow as the other game
     * fetches.
     */
    public void getWordGameDetails(DistListRequest request,final ResponseCallback callback){
        try {
            Log.e("TAG","set call back");
            Call<Gamemodel> listcall = apiInterface.getWordGameDetails();
            Log.e("TAG","url:---> "+listcall.request());
            listcall.enqueue(new Callback<Gamemodel>() {
                @Override
                public void onResponse(Call<Gamemodel> call, Response<Gamemodel> response) {
                    try {
                        callback.ResponseSuccessCallBack(response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("TAG", "sucess ad");
                }

                @Override
                public void onFailure(Call<Gamemodel> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                    Log.e("TAG", "fail ad : " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * t_Id goes to getDayWiseDetails, and the reply reaches the listener as a DayWiseDetailsModel.
     */
    public void get_DayWiseDetailsList(DistListRequest request,String t_Id,final ResponseCallback callback){
        try {
            Log.e("TAG","set call back");
            Call<DayWiseDetailsModel> listcall = apiInterface.getDayWiseDetails(t_Id);
            Log.e("TAG","url:---> "+listcall.request());
            listcall.enqueue(new Callback<DayWiseDetailsModel>() {
                @Override
                public void onResponse(Call<DayWiseDetailsModel> call, Response<DayWiseDetailsModel> response) {
                    try {
                        callback.ResponseSuccessCallBack(response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("TAG", "sucess ad");
                }

                @Override
                public void onFailure(Call<DayWiseDetailsModel> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                    Log.e("TAG", "fail ad : " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls getMyDetails with t_Id, and the listener receives a DayWiseModel.
     */
    public void get_DistList(DistListRequest request,String t_Id,final ResponseCallback callback){
        try {
            Log.e("TAG","set call back");
            Call<DayWiseModel> listcall = apiInterface.getMyDetails(t_Id);
            Log.e("TAG","url:---> "+listcall.request());
            listcall.enqueue(new Callback<DayWiseModel>() {
                @Override
                public void onResponse(Call<DayWiseModel> call, Response<DayWiseModel> response) {
                    try {
                        callback.ResponseSuccessCallBack(response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("TAG", "sucess ad");
                }

                @Override
                public void onFailure(Call<DayWiseModel> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                    Log.e("TAG", "fail ad : " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the ZipListModel with a parameterless endpoint, following the getBalloonGameData
     * flow.
     */
    public void get_ZipList(DistListRequest request,final ResponseCallback callback){
        try {
            Log.e("TAG","set call back");
            Call<ZipListModel> listcall;
            listcall = apiInterface.getZipList();
            Log.e("TAG","HindiToEng url:---> "+listcall.request());
            listcall.enqueue(new Callback<ZipListModel>() {
                @Override
                public void onResponse(Call<ZipListModel> call, Response<ZipListModel> response) {
                    try {
                        callback.ResponseSuccessCallBack(response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("TAG", "sucess ad");
                }

                @Override
                public void onFailure(Call<ZipListModel> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                    Log.e("TAG", "fail ad : " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Vocabulary content as a VocabularyModel, following the same guarded flow.
     */
    public void getvocabularyDetails(DistListRequest request,final ResponseCallback callback){
        try {
            Log.e("TAG","set call back");
            Call<VocabularyModel> listcall = apiInterface.getVocabularyDeatils();
            Log.e("TAG","url:---> "+listcall.request());
            listcall.enqueue(new Callback<VocabularyModel>() {
                @Override
                public void onResponse(Call<VocabularyModel> call, Response<VocabularyModel> response) {
                    try {
                        callback.ResponseSuccessCallBack(response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("TAG", "sucess ad");
                }

                @Override
                public void onFailure(Call<VocabularyModel> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                    Log.e("TAG", "fail ad : " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Declared native. Calling either method needs its implementing library loaded first, or the
     * JVM throws UnsatisfiedLinkError.
     */
    public static native String getapibaseurl();

    public static native String getbaseurl();

    /**
     * offset is sent to getNewsNextList to choose which slice of the news list comes back. Unlike
     * the other fetches, the listener is the first parameter here.
     */
    public void getNewsList(final ResponseCallback callback, int offset) {
        try {
            Call<NewsListResponse> homeResponseCall = apiInterface.getNewsNextList(offset);
            // Logs the full URL, including the offset, before the call is queued.
            Log.e("TAG", "URL-->" + homeResponseCall.request().url());
            homeResponseCall.enqueue(new Callback<NewsListResponse>() {
                @Override
                public void onResponse(Call<NewsListResponse> call, Response<NewsListResponse> response) {
                    // Not guarded, so an exception thrown by the listener propagates out of
                    // onResponse.
                    callback.ResponseSuccessCallBack(response.body());
                }

                @Override
                public void onFailure(Call<NewsListResponse> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                    Log.e("", "onFailure " + t.getMessage());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the request's id reaches the endpoint. A null request throws inside the try, so the
     * exception is printed and the listener never hears back.
     */
    public void getNewsDetail(NewsDetailRequest request, final ResponseCallback callback) {
        try {
            Call<NewsListDetailResponse> productResponseCall = apiInterface.getNewsDetail(request.getId());
            Log.e("TAG", "URL-->" + productResponseCall.request().url());
            productResponseCall.enqueue(new Callback<NewsListDetailResponse>() {
                @Override
                public void onResponse(Call<NewsListDetailResponse> call, Response<NewsListDetailResponse> response) {
                    callback.ResponseSuccessCallBack(response.body());
                }

                @Override
                public void onFailure(Call<NewsListDetailResponse> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                    Log.e("", "onFailure " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * api selects the base URL: "ListApi" and "VocApi" use baseURL, and "baseApiURL" uses
     * baseApiURL. It must be one of these three names, because retrofit is assigned only in those
     * cases and is dereferenced right after the switch.
     */
    public APIRequest(String api) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs each request and response with its headers and full body, so every
        // payload these fetches move is written to the log.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder okHttpClient = new OkHttpClient().newBuilder();
        okHttpClient.addInterceptor(httpLoggingInterceptor);
        // A read stalling over 30 seconds, or a connect taking over 10, fails the call, and that
        // failure arrives through onFailure with the timeout's message.
        okHttpClient.readTimeout(30, TimeUnit.SECONDS);
        okHttpClient.connectTimeout(10, TimeUnit.SECONDS);

        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings.
        Gson gson = new GsonBuilder().setLenient().create();

        // One client is built here and shared by whichever Retrofit instance the switch creates.
        OkHttpClient okHttpClient1 = okHttpClient.build();

        switch (api) {
            case "ListApi":
            case "VocApi":
                retrofit = new Retrofit.Builder().baseUrl(baseURL).
                        addConverterFactory(GsonConverterFactory.create(gson)).
                        client(okHttpClient1).build();
                break;
            // With the default field values this case builds the same Retrofit as the first,
            // differing only if baseApiURL is reassigned beforehand.
            case "baseApiURL":
                retrofit = new Retrofit.Builder().baseUrl(baseApiURL).
                        addConverterFactory(GsonConverterFactory.create(gson)).
                        client(okHttpClient1).build();

        }
        // Every fetch method depends on this proxy; its calls inherit the converter, client and
        // base URL chosen above.
        apiInterface = retrofit.create(APIInterface.class);
    }

    /**
     * Sends request.getSpell() to the spell-check endpoint. This method and those below it log
     * nothing and forward only the body or the failure message.
     */
    public void getSpellChecker(SpellCheckerRequest request, final ResponseCallback callback) {
        try {
            Call<SpellCheckerResponse> spellCheckCall = apiInterface.getSpellChecker(request.getSpell());
            spellCheckCall.enqueue(new Callback<SpellCheckerResponse>() {
                @Override
                public void onResponse(Call<SpellCheckerResponse> call, Response<SpellCheckerResponse> response) {
                    callback.ResponseSuccessCallBack(response.body());
                }

                @Override
                public void onFailure(Call<SpellCheckerResponse> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the request's type, limit and offset to getQuestionBank in that order, so the
     * endpoint receives them positionally exactly as read from the request.
     */
    public void getQuestionBank(QuestionBankRequest request, final ResponseCallback callback) {
        try {
            Call<QuestionBankResponse> questionBankResponseCall = apiInterface.getQuestionBank(request.getType(), request.getLimit(), request.getOffset());
            questionBankResponseCall.enqueue(new Callback<QuestionBankResponse>() {
                @Override
                public void onResponse(Call<QuestionBankResponse> call, Response<QuestionBankResponse> response) {
                    callback.ResponseSuccessCallBack(response.body());
                }

                @Override
                public void onFailure(Call<QuestionBankResponse> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes limit, then offset, from the request to getHistory; a null request is caught below
     * and the listener gets no reply.
     */
    public void getHistory(HistoryRequest request, final ResponseCallback callback) {
        try {
            Call<HistoryResponse> historyResponseCall = apiInterface.getHistory(request.getLimit(), request.getOffset());
            historyResponseCall.enqueue(new Callback<HistoryResponse>() {
                @Override
                public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
                    callback.ResponseSuccessCallBack(response.body());
                }

                @Override
                public void onFailure(Call<HistoryResponse> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Takes no input and reports the ConversationResponse body, which is null on a non-2xx reply.
     */
    public void getConversarionList(final ResponseCallback callback) {
        try {
            Call<ConversationResponse> dailyUsedResponseCall = apiInterface.getConversationData();
            dailyUsedResponseCall.enqueue(new Callback<ConversationResponse>() {
                @Override
                public void onResponse(Call<ConversationResponse> call, Response<ConversationResponse> response) {
                    callback.ResponseSuccessCallBack(response.body());
                }

                @Override
                public void onFailure(Call<ConversationResponse> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows a paged list of word or sentence questions fetched from the server in a vertical
 * RecyclerView, and loads the next page as the user nears the end of the list. onCreate binds the
 * views, then initViewAction checks the network, requests the first page and creates the
 * text-to-speech engine that the adapter later receives. The scroll listener calls
 * needToDownloadMoreItems, which asks getQuestionBankData for further pages. Every response goes
 * through responseCallback, which builds the adapter for offset 0 or appends to it, and updates
 * lastStartIndex and the loading flags that gate the next request.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.NetworkHelper;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.WifiConfiguration;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.ApiNotSupportedException;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.NullWifiConfigurationException;
import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.activity.BaseActivity;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.adapter.QuestionBankAdapter;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.request.QuestionBankRequest;
import com.branorex.english.translate.language.word.dictionary.response.QuestionBankDataResponse;
import com.branorex.english.translate.language.word.dictionary.response.QuestionBankResponse;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Locale;

public class QuestionBankActivity extends BaseActivity implements View.OnClickListener, TextToSpeech.OnInitListener {

    /**
     * Created when the first page (offset 0) arrives with at least one item; later pages are
     * appended to this same instance.
     */
    private QuestionBankAdapter questionBankAdapter;
    private LinearLayoutManager mLayoutManager;
    private ImageView iv_back, iv_app_center;
    private RecyclerView rcv_question_bank;
    private Activity activity;
    ImageView moreAppButton, blastButton;
    /**
     * Passed to GlobalData.loadGiftAd on each resume and updated by gift clicks and interstitial
     * callbacks.
     */
    Boolean isAdClosed = true;
    private TextToSpeech tts;

    /**
     * These scroll metrics are rewritten on every scroll event by needToDownloadMoreItems and read
     * only there.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * Offset of the most recent request, recorded by getQuestionBankData before sending;
     * responseCallback reads it to choose between building the adapter (0) and appending.
     */
    int requestOffset = 0;
    private String mLoadedAdType = "";

    /**
     * Page size sent as the request limit and also the step added to lastStartIndex for the next
     * page; a page with fewer items than this marks the list as fully loaded.
     */
    private static final int NUMBER_TO_LOAD = 30;
    /**
     * Holds only the latest page, because it is cleared at the start of every successful response
     * before being refilled.
     */
    private ArrayList<QuestionBankDataResponse> al_question_bank =
            new ArrayList<QuestionBankDataResponse>();
    /**
     * Never cleared, so it gathers every page received so far; the append branch hands this list
     * to the adapter.
     */
    private ArrayList<QuestionBankDataResponse> al_question_bank1 =
            new ArrayList<QuestionBankDataResponse>();
    /**
     * Last start index.
     */
    private int lastStartIndex = 0;
    /**
     * Set when a next-page request starts so that further scroll events don't send duplicates;
     * cleared when a later page arrives successfully or when there is no connection.
     */
    private boolean isRecycleViewLoading = false;
    /**
     * Once set, scrolling requests nothing more; e.g. pages of 30 and then 12 items set it after
     * the second page.
     */
    private boolean isRecycleViewFullyLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_bank);
        // Order matters: initViewAction attaches a scroll listener to the RecyclerView and layout
        // manager that initView creates.
        initView();
        initViewAction();
        initViewListner();
    }

    @Override
    protected void onStop() {
        // Only speech is stopped; the adapter keeps this engine for when the activity restarts,
        // and onDestroy shuts it down.
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
        }
        super.onStop();
    }

    private void initView() {
        rcv_question_bank = (RecyclerView) findViewById(R.id.rcv_question_bank);
        iv_back = findViewById(R.id.iv_back);
        iv_app_center = findViewById(R.id.iv_app_center);

        // Kept as a field because needToDownloadMoreItems reads its child count, item count and
        // first visible position.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_question_bank.setLayoutManager(mLayoutManager);
    }

    /**
     * If a Wi-Fi proxy or a VPN is detected, the method returns early, so no page is requested, no
     * speech engine is created and no scroll listener is attached.
     */
    private void initViewAction() {

        activity = this;
        try {

            if (NetworkHelper.isWifiConnected(this) && new WifiConfiguration(this).isProxySetted()) {
                return;
            }
            if (NetworkHelper.isVpnRunning()) {
                return;
            }
            if (NetworkManager.isInternetConnected(getApplicationContext())) {
                BaseActivity.ShowProgressDialog(activity, getString(R.string.please_wait));
                getQuestionBankData(this.lastStartIndex);
            } else {
                GlobalData.noInternet(this);
            }

        } catch (NoSuchMethodException e) {
            // Errors from the proxy check are logged, and the first page is then loaded as if no
            // proxy were set.
            Log.e("TAG", e.toString());
            e.printStackTrace();
            loadFirstPage();
        } catch (IllegalAccessException e) {
            Log.e("TAG", e.toString());
            e.printStackTrace();
            loadFirstPage();
        } catch (InvocationTargetException e) {
            Log.e("TAG", e.toString());
            e.printStackTrace();
            loadFirstPage();
        } catch (ApiNotSupportedException e) {
            Log.e("TAG", e.toString());
            e.printStackTrace();
            loadFirstPage();
        } catch (NoSuchFieldException e) {
            Log.e("TAG", e.toString());
            e.printStackTrace();
            loadFirstPage();
        } catch (NullWifiConfigurationException e) {
            Log.e("TAG", e.toString());
            e.printStackTrace();
            // A missing Wi-Fi configuration is treated like no proxy, with the same online check
            // inlined.
            if (NetworkManager.isInternetConnected(getApplicationContext())) {
                BaseActivity.ShowProgressDialog(activity, getString(R.string.please_wait));
                getQuestionBankData(this.lastStartIndex);
            } else {
                GlobalData.noInternet(this);
            }
        }

        // The engine is stored in the field, and this same instance is later passed into
        // QuestionBankAdapter, so speech started from the list uses it; the language is chosen in
        // onInit once the engine is ready.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

                // The field is checked because onDestroy sets it to null.
                if (tts != null) {
                    // Any available result, including country-level matches, selects US English;
                    // otherwise speech falls back to Hindi.
                    if (tts.isLanguageAvailable(Locale.US) >= TextToSpeech.LANG_AVAILABLE) {
                        tts.setLanguage(Locale.US);
                    } else {
                        Locale locale = new Locale("hi");
                        tts.setLanguage(locale);
                    }
                }
            }

        });

        // Every scroll event re-checks whether the next page is needed; the flags in
        // needToDownloadMoreItems keep this from sending duplicate requests.
        rcv_question_bank.setOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                needToDownloadMoreItems(recyclerView);
            }
        });
    }

    /**
     * Fallback for the exception paths: when online it shows the progress dialog and requests
     * offset lastStartIndex (0 on first creation), otherwise it shows the no-internet message.
     */
    private void loadFirstPage() {
        if (NetworkManager.isInternetConnected(getApplicationContext())) {
            BaseActivity.ShowProgressDialog(activity, getString(R.string.please_wait));
            getQuestionBankData(this.lastStartIndex);
        } else {
            GlobalData.noInternet(this);
        }
    }

    private void initViewListner() {
        iv_back.setOnClickListener(this);
        iv_app_center.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_app_center:
                // Navigation only happens when app-center data is present; CLEAR_TOP brings back
                // an existing HomeActivity in the task and closes the activities above it.
                if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
                    final Intent homeIntent = new Intent(activity, HomeActivity.class);
                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(homeIntent);
                }
                break;
        }
    }

    /**
     * Receives every page response; on failure it hides the dialog and shows the connection alert.
     */
    ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void ResponseFailCallBack(Object apiEndTag) {
            Log.e("callBackForgotPassword", "ResponseFailCallBack");
            BaseActivity.hideProgressDialog();
            GlobalData.showAlertWithFinish(activity, getString(R.string.app_name), getString(R.string.check_ur_internet));

        }

        @Override
        public void ResponseSuccessCallBack(Object response) {

            BaseActivity.hideProgressDialog();
            Log.e("callWaitingAPI", "callBackForgotPassword");
            // Only QuestionBankResponse objects are processed; any other type only hides the
            // dialog.
            if (response instanceof QuestionBankResponse) {
                try {
                    al_question_bank.clear();
                    QuestionBankResponse res = (QuestionBankResponse) response;

                    Log.e("getCode", res.getCode());
                    // "202" is the only code treated as success; any other code shows the server's
                    // message in an alert.
                    if (res != null && res.getCode().equals("202")) {
                        Log.e("getResponseMessage", res.getMessage());
                        BaseActivity.hideProgressDialog();
                        al_question_bank.addAll(res.getQuestionBankDataModels());
                        al_question_bank1.addAll(al_question_bank);
                        // First page: the adapter is built over al_question_bank itself, together
                        // with the speech engine and the game_type extra, and an empty first page
                        // leaves the RecyclerView without an adapter.
                        if (requestOffset == 0) {
                            if (al_question_bank == null) {
                                return;
                            }
                            if (al_question_bank.size() != 0) {
                                lastStartIndex = requestOffset;
                                questionBankAdapter = new QuestionBankAdapter(QuestionBankActivity.this, al_question_bank, tts, getIntent().getStringExtra("game_type"));
                                rcv_question_bank.setAdapter(questionBankAdapter);
                            }
                        } else {
                            // Later page: lastStartIndex moves to the offset just received (0,
                            // then 30, then 60), so the next scroll asks for lastStartIndex + 30.
                            lastStartIndex = requestOffset;
                            ((QuestionBankAdapter) questionBankAdapter).appendList(al_question_bank1);
                            questionBankAdapter.notifyDataSetChanged();
                            isRecycleViewLoading = false;
                        }

                        // A short page ends paging; e.g. offset 60 returning 12 items sets the
                        // fully-loaded flag.
                        if (al_question_bank != null && al_question_bank.size() < NUMBER_TO_LOAD) {
                            Log.e("TAG","done");
                            isRecycleViewFullyLoaded = true;
                        }

                    } else {
                        BaseActivity.hideProgressDialog();
                        GlobalData.showAlertWithFinish(activity, getString(R.string.app_name), res.getMessage());
                        Log.e("getResponseMessage", res.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, such as a null code or list, is
                    // reported with the same connection alert.
                    BaseActivity.hideProgressDialog();
                    GlobalData.showAlertWithFinish(activity, getString(R.string.app_name), getString(R.string.check_ur_internet));

                    e.printStackTrace();
                }
            }
        }

        @Override
        public void ResponseSuccessCallBack(String response) {

        }
    };

    @Override
    protected void onDestroy() {

        // Stopping and then shutting down releases the engine; setting the field to null makes
        // onInit, onPause and onStop skip it.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        BaseActivity.hideProgressDialog();
        super.onDestroy();
    }

    /**
     * Empty: initViewAction registers an anonymous listener with the engine rather than this
     * activity.
     */
    @Override
    public void onInit(int status) {

    }

    /**
     * Request type is "word" when the game_type extra equals the word_game string and "sentence"
     * otherwise; offset and limit are sent as strings, e.g. "30" and "30". requestOffset is set
     * before sending so the callback knows which page it is handling, and the request goes out
     * only when GlobalData.check_vpn returns true.
     */
    private void getQuestionBankData(int offset) {
        QuestionBankRequest req = new QuestionBankRequest();
        if (getIntent().getStringExtra("game_type").equals(getResources().getString(R.string.word_game))) {
            req.setType("word");
        } else {
            req.setType("sentence");
        }
        req.setOffset(String.valueOf(offset));
        req.setLimit(String.valueOf(NUMBER_TO_LOAD));
        this.requestOffset = offset;
        if (GlobalData.check_vpn(activity)) {
            new APIRequest("baseApiURL").getQuestionBank(req, responseCallback);
        }
    }

    /**
     * Looks up the gift-ad buttons and starts the gift-ad setup only when
     * GlobalData.isNeedToAdShow allows it.
     */
    private void setActionBar() {
        moreAppButton = (ImageView) findViewById(R.id.iv_more_app);
        blastButton = (ImageView) findViewById(R.id.iv_blast);
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }
    }

    /**
     * Starts the filling animation on the hidden more-app button and lets loadInterstialAd decide
     * whether to show it. A click asks the application for a new interstitial; if that succeeds, a
     * listener hides both buttons on close, failure or load, and on close it marks the ad closed
     * and prepares the next one.
     */
    private void loadGiftAd() {
        moreAppButton.setVisibility(View.GONE);
        moreAppButton.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable frameAnimation =
                (AnimationDrawable) moreAppButton.getBackground();
        frameAnimation.start();
        loadInterstialAd();
        moreAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastButton.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                            isAdClosed = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            blastButton.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");

                            isAdClosed = false;
                            blastButton.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }

                    });
                } else {
                    Log.e("else", "else");
                    blastButton.setVisibility(View.GONE);
                    moreAppButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the button if the shared interstitial is already loaded; otherwise it detaches the old
     * listener, clears the shared ad and request, calls LoadAds, and listens on the new ad. A
     * failed load hides the button and calls this method again, so failures keep retrying.
     */
    private void loadInterstialAd() {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppButton.setVisibility(View.VISIBLE);
        } else {
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");

                    moreAppButton.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    moreAppButton.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void needToDownloadMoreItems(View recyclerView) {

        // Remaining items = total − (visible + first visible position); e.g. 30 items with 8
        // visible starting at position 17 leaves 5, which is within 6, so offset lastStartIndex +
        // 30 is requested.
        visibleItemCount = mLayoutManager.getChildCount();
        totalItemCount = mLayoutManager.getItemCount();
        pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

        int totalRemainingItem = ((totalItemCount - (visibleItemCount + pastVisiblesItems)));

        if (isRecycleViewFullyLoaded != true && isRecycleViewLoading != true && totalRemainingItem <= 6) {
            Log.e("TAG", "Load more!");
            // Set before the request so that scroll events arriving while it is pending do not ask
            // for the same page again.
            isRecycleViewLoading = true;

            //Calling again web service to download more Items in Recycle View
            if (NetworkManager.isInternetConnected(getApplicationContext())) {
                BaseActivity.ShowProgressDialog(activity, getString(R.string.please_wait));
                // Without a connection the loading flag is cleared, so a later scroll tries again.
                getQuestionBankData(lastStartIndex + NUMBER_TO_LOAD);
            } else {
                isRecycleViewLoading = false;
                GlobalData.noInternet(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the gift-ad buttons on every resume; the returned ad type goes into
        // mLoadedAdType, and a gift click stores the result of performGiftClick in isAdClosed.
        mLoadedAdType = GlobalData.loadGiftAd(activity, QuestionBankActivity.class.getSimpleName(), isAdClosed, moreAppButton, blastButton, new GlobalData.OnAdClickListener() {
            @Override
            public void onAdClick(View view, String pack_name) {
                isAdClosed = GlobalData.performGiftClick(activity, pack_name, QuestionBankActivity.class.getSimpleName());
            }
        });
    }

    @Override
    protected void onPause() {
        // Speech stops whenever the screen leaves the foreground, so a phrase does not keep
        // playing over another screen.
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
        }
        super.onPause();
    }


}

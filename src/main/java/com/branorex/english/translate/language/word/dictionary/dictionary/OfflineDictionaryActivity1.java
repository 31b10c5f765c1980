/*
 * Lets the user search an offline word database by typing, by the keyboard's enter or done key, or
 * by voice, and shows the matches in a RecyclerView. onCreate binds the views and attaches a
 * TextWatcher that queries DatabaseAdapter.getSearchedData after each edit. setData then switches
 * between the result list and a no-data panel and sets a fresh adapter. Voice input runs through
 * listen and onActivityResult with request code 100. The recognised text is written into the
 * search box, which sets off the same watcher. One shared list holds the current matches and is
 * cleared and refilled in place. onResume loads a native ad and the gift-ad icons through
 * GlobalData.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.adapter.OfflineDictionaryAdapter;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NativeAdvanceHelper;
import com.branorex.english.translate.language.word.dictionary.database.DatabaseAdapter;
import com.branorex.english.translate.language.word.dictionary.model.OfflineDictionaryModel;

import java.util.ArrayList;
import java.util.Locale;

public class OfflineDictionaryActivity1 extends Activity implements View.OnClickListener {
    ImageView ivBlast, ivMoreApp;
    /**
     * Passed to GlobalData.loadGiftAd on every resume. The resume click listener replaces it with
     * the result of performGiftClick. The gift click listener sets it to false when an
     * interstitial loads and back to true when that ad closes.
     */
    Boolean giftAdShown = true;
    private Activity activity;
    /**
     * Holds the value returned by GlobalData.loadGiftAd in onResume.
     */
    private String mLoadedAdType = "";
    private ImageView iv_fav, iv_back, iv_record, iv_search;
    private LinearLayout ll_no_data;
    private EditText et_search;
    private RecyclerView rcv_dictionary;
    private LinearLayoutManager linearLayoutManager;
    private OfflineDictionaryAdapter offlineDictionaryAdapter;
    /**
     * The one list behind the adapter. The text watcher, the editor-action listener and
     * SearchKeyword all clear and refill this same instance. The item click reads it by position,
     * so its contents must match what the adapter last showed.
     */
    private ArrayList<OfflineDictionaryModel> al_offline_dictionary = new ArrayList<>();
    private DatabaseAdapter databaseAdapter;
    private SearchKeyword searchKeyword = null;

    /**
     * Needs setContentView to have run first, because every lookup here uses the inflated layout.
     * The layout manager makes the results a vertical list.
     */
    private void initView() {
        iv_fav = (ImageView) findViewById(R.id.iv_fav);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_record = (ImageView) findViewById(R.id.iv_record);
        iv_search = (ImageView) findViewById(R.id.iv_search);
        rcv_dictionary = (RecyclerView) findViewById(R.id.rcv_dictionary);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rcv_dictionary.setLayoutManager(linearLayoutManager);
        et_search = (EditText) findViewById(R.id.et_search);
        ll_no_data = (LinearLayout) findViewById(R.id.ll_no_data);
        ivMoreApp = (ImageView) findViewById(R.id.iv_more_app);
        ivBlast = (ImageView) findViewById(R.id.iv_blast);
    }

    private void initViewAction() {
        // Created before the watcher is attached so that the first edit already has a database to
        // query.
        databaseAdapter = new DatabaseAdapter(this.getApplicationContext());
        initSearchListener();
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing first means each edit replaces the earlier matches instead of adding to
                // them. For example, typing "ca" after "c" shows only the matches for "ca".
                al_offline_dictionary.clear();
                // For empty text the list stays empty. setData then shows the no-data panel and,
                // when ads are allowed, the ad placeholder.
                if (s.length() == 0) {
                    al_offline_dictionary.clear();
                    setData();
                } else {
                    // Queries with the whole current text, not only the characters just typed.
                    al_offline_dictionary.addAll(databaseAdapter.getSearchedData(s.toString()));
                }
                // Runs after every edit, so the adapter is rebuilt on each keystroke.
                setData();
                Log.e("TAG--->", "dictionaryModels size::" + al_offline_dictionary.size());
            }
        });
    }

    private void initViewListner() {
        iv_back.setOnClickListener(this);
        iv_fav.setOnClickListener(this);
        iv_record.setOnClickListener(this);
    }

    /**
     * Starts the platform speech recogniser in free-form mode, using the device's default locale
     * as a language tag. Request code 100 is the value onActivityResult checks.
     */
    private void listen() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something");
        // Clearing the box fires afterTextChanged with empty text. The old results are gone before
        // the recogniser opens.
        et_search.setText(null);
        try {
            // Throws ActivityNotFoundException when no activity handles speech recognition; a
            // toast is shown instead.
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Your device doesn't support Speech Recognition", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The gift icon starts hidden with a frame animation running. loadInterstialAd decides whether
     * to show it. On a click, a listener is attached only if requestNewInterstitial returns true;
     * otherwise both icons are hidden at once.
     */
    private void loadGiftAd() {
        ivMoreApp.setVisibility(View.GONE);
        ivMoreApp.setBackgroundResource(R.drawable.animation_list_filling);
        // The cast works only if the drawable set on the line before is an animation-list.
        AnimationDrawable frameAnimation = (AnimationDrawable) ivMoreApp.getBackground();
        frameAnimation.start();
        loadInterstialAd();
        ivMoreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            ivBlast.setVisibility(View.GONE);
                            ivMoreApp.setVisibility(View.GONE);
                            giftAdShown = true;
                            loadInterstialAd();
                        }

                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            ivBlast.setVisibility(View.GONE);
                            ivMoreApp.setVisibility(View.GONE);
                        }

                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            giftAdShown = false;
                            ivBlast.setVisibility(View.GONE);
                            ivMoreApp.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Log.e("else", "else");
                    ivBlast.setVisibility(View.GONE);
                    ivMoreApp.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * If the app-wide interstitial is already loaded, the gift icon is shown. Otherwise the
     * current ad and request are dropped and LoadAds is called, which must leave a new
     * mInterstitialAd in place, because the next statement calls it. A listener on that new ad
     * shows the icon on load, or hides it and calls this method again on failure.
     */
    private void loadInterstialAd() {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            ivMoreApp.setVisibility(View.VISIBLE);
        } else {
            // The listener is detached before the reference is dropped, so the old ad no longer
            // calls back into this screen.
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");
                    ivMoreApp.setVisibility(View.GONE);
                    // Each failure starts another full load through this same method.
                    loadInterstialAd();
                }

                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    ivMoreApp.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Looks up the two gift-ad views again and starts the gift ad only when GlobalData allows ads.
     */
    private void setActionBar() {
        ivMoreApp = (ImageView) findViewById(R.id.iv_more_app);
        ivBlast = (ImageView) findViewById(R.id.iv_blast);
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }
    }

    /**
     * With matches, the list is shown and the ad placeholder is hidden. With none, the no-data
     * panel is shown, and the placeholder appears only if ads are allowed. A new adapter wraps the
     * same shared list on each call.
     */
    private void setData() {
        if (al_offline_dictionary != null && al_offline_dictionary.size() > 0) {
            rcv_dictionary.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
        } else {
            rcv_dictionary.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
            if (GlobalData.isNeedToAdShow(getApplicationContext()))
                findViewById(R.id.fl_adplaceholder).setVisibility(View.VISIBLE);
        }

        offlineDictionaryAdapter = new OfflineDictionaryAdapter(this, al_offline_dictionary, new OfflineDictionaryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(OfflineDictionaryActivity1.this, OfflineDictionaryDetailActivity.class);
                // The extras are read back by OfflineDictionaryDetailActivity. "english_meaning"
                // carries the English word itself, and "hindi_meaning" carries its meanings as one
                // string.
                intent.putExtra("hindi_meaning", al_offline_dictionary.get(position).getHindi_meaning());
                intent.putExtra("english_meaning", al_offline_dictionary.get(position).getEng_word());
                startActivity(intent);
            }
        });
        rcv_dictionary.setAdapter(offlineDictionaryAdapter);

    }

    /**
     * Only request code 100, from listen, is handled. A cancelled or empty result leaves the box
     * as it is.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK && null != data) {
                    al_offline_dictionary.clear();
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Takes the first of the recogniser's candidates. Setting it as text runs the
                    // TextWatcher, which performs the search.
                    et_search.setText(result.get(0));
                    // Moves the cursor to the end of the inserted text.
                    et_search.setSelection(et_search.getText().length());
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_record:
                listen();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_fav:
                // HomeActivity opens only when at least one of the two app-center lists has
                // entries. FLAG_ACTIVITY_CLEAR_TOP reuses an existing HomeActivity in the task and
                // closes the screens above it.
                if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
                    Intent intentMyApps = new Intent(getApplicationContext(), HomeActivity.class);
                    intentMyApps.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intentMyApps);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_dictionary);
        activity = OfflineDictionaryActivity1.this;
        // The order matters: initViewAction attaches listeners to et_search, so initView must have
        // found it first. The click listeners also need the icons that initView looks up.
        initView();
        initViewAction();
        initViewListner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The native ad reloads into the placeholder on every resume. When ads are off, the
        // placeholder is hidden.
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            NativeAdvanceHelper.loadAdMediumSize(activity, (FrameLayout) findViewById(R.id.fl_adplaceholder));
        } else {
            findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
        }
        mLoadedAdType = GlobalData.loadGiftAd(activity, OfflineDictionaryActivity1.class.getSimpleName(), giftAdShown,
                ivMoreApp, ivBlast, new GlobalData.OnAdClickListener() {
                    @Override
                    public void onAdClick(View view, String adType) {
                        // The screen name passed is the activity's, not the anonymous listener's.
                        giftAdShown = GlobalData.performGiftClick(activity, adType, OfflineDictionaryActivity1.class.getSimpleName());
                    }
                });
    }

    /**
     * Handles the keyboard's search, done and enter actions. Only enter or done runs a query;
     * returning true keeps other listeners from handling the event.
     */
    void initSearchListener() {
        EditText searchView = findViewById(R.id.et_search);

        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                                event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // only the enter key or the done action runs the search
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                            || actionId == EditorInfo.IME_ACTION_DONE) {

                        // With text in the box, the list is refilled and shown. With empty text, a
                        // toast appears and setData is not called.
                        al_offline_dictionary.clear();
                        if (et_search.getText().length() > 0) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            // toggleSoftInput hides the keyboard when it is showing.
                            imm.toggleSoftInput(0, 0);
                            al_offline_dictionary.addAll(databaseAdapter.getSearchedData(et_search.getText().toString()));
                            setData();
                        } else {
                            Toast.makeText(getApplicationContext(), "Please enter text", Toast.LENGTH_SHORT).show();
                        }

                        return true; // consume.
                    }
                }
                return false; // pass on to other listeners.
            }
        });
    }

    /**
     * onPreExecute clears the shared list on the UI thread. doInBackground refills it from the
     * database unless the task was cancelled. onPostExecute refreshes the screen.
     */
    public class SearchKeyword extends AsyncTask<Void, Void, Void> {
        String keyword = "";

        public SearchKeyword(String keyword) {
            this.keyword = keyword;
        }

        @Override
        protected Void doInBackground(Void... params) {
            Log.e("SearchKeyword doInBackground","searchStr --> "+keyword+" isCancelled --> "+isCancelled());
            Log.e("SearchKeyword doInBackground","al_offline_dictionary --> "+al_offline_dictionary.size());

            if (!isCancelled()) {
                al_offline_dictionary.clear();
                al_offline_dictionary.addAll(databaseAdapter.getSearchedData(keyword));
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.e("SearchKeyword onPreExecute","searchStr --> "+keyword+" isCancelled --> "+isCancelled());
            Log.e("SearchKeyword onPreExecute","al_offline_dictionary --> "+al_offline_dictionary.size());
            al_offline_dictionary.clear();
        }

        @Override
        protected void onPostExecute(Void result) {
            Log.e("SearchKeyword onPostExecute","searchStr --> "+keyword+" isCancelled --> "+isCancelled());
            Log.e("SearchKeyword onPostExecute","al_offline_dictionary --> "+al_offline_dictionary.size());

            if (!isCancelled()) {
                // If the box was emptied while the query ran, the results are dropped, so a blank
                // box shows the no-data state.
                if(et_search.getText().toString().trim().equals(""))
                    al_offline_dictionary.clear();
                setData();
            }


        }
    }
}

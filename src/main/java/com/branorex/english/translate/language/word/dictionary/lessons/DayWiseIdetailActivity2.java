/*
 * Shows one lesson page at a time from a list of Hindidescri items passed in the launching intent,
 * renders each description as HTML and reads it aloud with TextToSpeech on request. onCreate binds
 * the views, then initViews loads the list and the starting index, marks that page as read and
 * draws the counter and title through displayMetaInfo. Next and previous taps stop speech first.
 * When GlobalData says an ad is due, they go through an interstitial whose close callback makes
 * the move. nextData and previousData then swap the text, add the page to the TinyDB read list
 * keyed by GlobalData.learn_day_id, and move position and indicator_pos together. The speech
 * engine is rebuilt on every resume, stopped on pause and released on destroy.
 */
package com.branorex.english.translate.language.word.dictionary.lessons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NativeAdvanceHelper;
import com.branorex.english.translate.language.word.dictionary.utils.TinyDB;

import java.util.ArrayList;
import java.util.Locale;

public class DayWiseIdetailActivity2 extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {


    TextView toolbarTitle;
    ImageView backButton;
    TextView descriptionView;
    ImageView nextButton;
    ImageView previousButton;
    ImageView voiceButton;
    TextView currentPageView;
    TextView totalPageView;
    /**
     * Recreated in onResume, and in speahOut when null; onBackPressed and onDestroy set it to null
     * after shutting it down, so other uses check for null first.
     */
    TextToSpeech tts;
    private TinyDB tinyDB;
    /**
     * Plain text of the page on screen, made from the same HTML as descriptionView and refreshed
     * on every page change; speahOut reads it.
     */
    private String speak;
    /**
     * Index into myList of the page on screen; onClick compares it with myList.size() to decide
     * whether a move is possible.
     */
    private int position = 0;
    private String title = "";
    /**
     * All pages, taken from the "all_data" extra; the shown code never changes its contents.
     */
    private ArrayList<Hindidescri> myList;
    /**
     * Starts from the same "position" extra as position and moves by one with it on each page
     * change; displayMetaInfo is fed from this copy.
     */
    private int indicator_pos = 0;
    /**
     * Indices of viewed pages, stored as strings with no duplicates, seeded from TinyDB and
     * written back whole each time a new index is added.
     */
    private ArrayList<String> al_read_data = new ArrayList<>();
    Activity activity;

    private com.google.android.gms.ads.AdView mAdView;
    private AdView fb_adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.daywise_details_activity);
        activity = DayWiseIdetailActivity2.this;
        // for banner ad
        FrameLayout adContainer = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        NativeAdvanceHelper.loadAdBannerSize(activity, adContainer);

        // findViews must run first, because initViews writes to descriptionView and uses tinyDB,
        // which findViews creates.
        findViews();
        initViews();
    }


    /**
     * Updates the arrow visibility, the zero-padded page counter and the toolbar title; callers
     * pass the index of the page being shown.
     */
    private void displayMetaInfo(int position) {
        // With one page both arrows are hidden; on the first page only next shows, on the last
        // only previous. Middle indices keep the visibility onClick already set.
        if (myList.size() == 1) {
            previousButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);

        } else if (position == 0) {
            previousButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else if (position == myList.size() - 1) {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        }


        // Pads single-digit page numbers: index 4 displays "05 / ", index 9 displays "10 / ".
        if (position < 9) {
            currentPageView.setText("0" + (position + 1) + " / ");
        } else {
            currentPageView.setText((position + 1) + " / ");
        }

        Log.e("TAG", "al_my phots==>" + myList.size());


        // The total is padded the same way: 7 pages gives "07", 12 gives "12".
        if (myList.size() < 10) {
            totalPageView.setText("0" + myList.size());
        } else {
            totalPageView.setText(String.valueOf(myList.size()));
        }

        // For "en" the title is "Learn Chapter - " plus the padded number, so index 2 gives "Learn
        // Chapter - 03"; any other language value gets a Devanagari prefix with the same number.
        if (GlobalData.language.equals("en")) {
            if (position + 1 <= 9) {
                title = "Learn Chapter - " + "0" + (position + 1);
            } else {
                title = "Learn Chapter - " + (position + 1);
            }
        } else {
            if (position + 1 <= 9) {
                title = "अध्याय सीखें- " + "0" + (position + 1);
            } else {
                title = "अध्याय सीखें- " + (position + 1);
            }
        }


        toolbarTitle.setText(title);


    }

    /**
     * Binds the layout views, creates the TinyDB store and the first speech engine, and routes the
     * back, voice, next and previous taps to onClick.
     */
    private void findViews() {

        toolbarTitle = findViewById(R.id.toolbar_title);
        backButton = findViewById(R.id.iv_back);
        descriptionView = findViewById(R.id.desc);
        TextView imageList = findViewById(R.id.titlee);
        previousButton = findViewById(R.id.iv_previous);
        nextButton = findViewById(R.id.iv_next);
        voiceButton = findViewById(R.id.img_wordvoiceitem);

        currentPageView = findViewById(R.id.tv_current_page);
        totalPageView = findViewById(R.id.tv_total_page);

        tinyDB = new TinyDB(getApplicationContext());
        backButton.setOnClickListener(this);

        // The activity is the init listener, so onInit applies the Hindi locale once this engine
        // is ready.
        tts = new TextToSpeech(this, this);
        voiceButton.setOnClickListener(this);

        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
    }


    /**
     * Reads the page list and the starting index from the intent, shows that page and records it
     * as read.
     */
    private void initViews() {
        Intent myIntent = getIntent();

        String title = "";
        Hindidescri dayWiseIdetailModelClass1 = null;
        if (getIntent() != null && getIntent().hasExtra("title") && getIntent().hasExtra("id")
                && getIntent().hasExtra("data")) {
            title = myIntent.getStringExtra("title");
            dayWiseIdetailModelClass1 = (Hindidescri) getIntent().getSerializableExtra("data");
        }

        // The "all_data" extra must be present and non-empty, and "position" (default 0) must
        // index into it, because the lines below call myList.get without checks.
        myList = (ArrayList<Hindidescri>) getIntent().getSerializableExtra("all_data");
        position = myIntent.getIntExtra("position", 0);

        descriptionView.setText(Html.fromHtml(myList.get(position).getDescription()));
        speak = Html.fromHtml(myList.get(position).getDescription()).toString();
        indicator_pos = myIntent.getIntExtra("position", 0);

        // Merges the stored read list with this page; the store is written only when the index is
        // new, so reopening a read page saves nothing.
        al_read_data.addAll(tinyDB.getReadRecord(GlobalData.learn_day_id));
        if (!al_read_data.contains(String.valueOf(position))) {
            al_read_data.add(String.valueOf(position));
            tinyDB.putReadRecord(GlobalData.learn_day_id, al_read_data);
        }

        displayMetaInfo(indicator_pos);
        backButton.setOnClickListener(this);
    }


    /**
     * Moves to the next page, possibly after an interstitial. When requestNewInterstitial returns
     * false the move happens at once. Otherwise it waits for onAdClosed, which detaches itself,
     * clears the shared interstitial and its request, starts loading a fresh ad and then moves.
     */
    private void openGoogleAdForNext(final int position) {

        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            if (!LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                nextData(position);
            } else {
                LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
                        LearnEnglishApplication.getInstance().mInterstitialAd = null;
                        LearnEnglishApplication.getInstance().ins_adRequest = null;
                        LearnEnglishApplication.getInstance().LoadAds();

                        // position is the index before the move, captured when the ad was
                        // requested; nextData shows position + 1.
                        nextData(position);

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);

                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                });
            }
        } else {
            nextData(position);
        }


    }

    /**
     * Mirrors openGoogleAdForNext for the previous page: the move runs at once when ads are not
     * due or no interstitial is requested, and otherwise after the ad closes.
     */
    private void openGoogleAdForPrevious(final int position) {

        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            if (!LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                previousData(position);

            } else {
                LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
                        LearnEnglishApplication.getInstance().mInterstitialAd = null;
                        LearnEnglishApplication.getInstance().ins_adRequest = null;
                        LearnEnglishApplication.getInstance().LoadAds();
                        previousData(position);

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);

                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                });
            }
        } else {
            previousData(position);
        }

    }

    /**
     * Shows the page before the given current index. Called with 3, it renders item 2, marks "2"
     * as read, passes 2 to displayMetaInfo and leaves position and indicator_pos at 2.
     */
    private void previousData(int position) {

        descriptionView.setText(Html.fromHtml(myList.get(position - 1).getDescription()));
        speak = Html.fromHtml(myList.get(position - 1).getDescription()).toString();

        if (!al_read_data.contains(String.valueOf(position - 1))) {
            al_read_data.add(String.valueOf(position - 1));
            tinyDB.putReadRecord(GlobalData.learn_day_id, al_read_data);
        }

        // displayMetaInfo gets the new index before indicator_pos is decremented, so the counter
        // and arrows match the page just shown.
        displayMetaInfo(indicator_pos - 1);
        indicator_pos -= 1;
        this.position = position - 1;


    }

    /**
     * Speaks the current page text after stopping any speech in progress; QUEUE_FLUSH also drops
     * anything still queued, so repeated taps restart the reading instead of stacking it.
     */
    private void speahOut() {

        if (tts != null) {
            if (tts.isSpeaking()) {
                tts.stop();
            }
        }
        // Rebuilds the engine after onBackPressed or onDestroy released it.
        if (tts == null) {
            tts = new TextToSpeech(this, this);
        }
        Log.e("TAG", "speahOut: " + speak);
        tts.speak(speak, TextToSpeech.QUEUE_FLUSH, null);

    }


    /**
     * Shows the page after the given current index; from index 2 in a 5-item list it renders item
     * 3 and the counter reads "04 / 05".
     */
    public void nextData(int position) {

        descriptionView.setText(Html.fromHtml(myList.get(position + 1).getDescription()));
        speak = Html.fromHtml(myList.get(position + 1).getDescription()).toString();
        // The counter is refreshed before the read mark here, and both indices move to position +
        // 1 last.
        displayMetaInfo(indicator_pos + 1);
        if (!al_read_data.contains(String.valueOf(position + 1))) {
            al_read_data.add(String.valueOf(position + 1));
            tinyDB.putReadRecord(GlobalData.learn_day_id, al_read_data);
        }

        this.position = position + 1;
        indicator_pos += 1;

    }

    /**
     * Releases the engine only when it is speaking; an idle engine is left for onDestroy.
     */
    @Override
    public void onBackPressed() {
        if (tts != null) {
            if (tts.isSpeaking()) {
                tts.stop();
                tts.shutdown();
                tts = null;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_wordvoiceitem:
                speahOut();

                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_next:
                Log.e("TAG", "position:==>" + (position + 1));
                Log.e("TAG", "myList.size():==>" + myList.size());

                // Speech for the old page is stopped before any move, so it does not run on over
                // the new text.
                if (tts != null) {
                    tts.stop();
                }

                // A move is possible while a later index exists. On the last page (position + 1
                // equals the size, e.g. index 4 of 5 items) the tap only hides the next arrow.
                if ((position + 1) < myList.size()) {
                    previousButton.setVisibility(View.VISIBLE);
                    // isNeedToAdShow is checked here and again inside openGoogleAdForNext; both
                    // paths reach nextData with the current index.
                    if (GlobalData.isNeedToAdShow(getApplicationContext())) {
                        openGoogleAdForNext(position);
                    } else {
                        nextData(position);
                    }
                } else if (position + 1 == myList.size()) {
                    nextButton.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.iv_previous:
                Log.e("TAG", "position:==>" + (position - 1));
                Log.e("TAG", "myList.size():==>" + myList.size());
                if (tts != null) {
                    tts.stop();
                }

                // Moves back only from index 1 or higher; from index 1 the target is 0, so the
                // previous arrow is hidden before the move.
                if (position - 1 >= 0 && myList.size() > (position - 1)) {
                    int previousPosition = position - 1;

                    if (previousPosition == 0) {
                        previousButton.setVisibility(View.INVISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                    }
                    // The next arrow is shown on every backward move, because the target page
                    // always has a page after it.
                    nextButton.setVisibility(View.VISIBLE);
                    if (GlobalData.isNeedToAdShow(getApplicationContext())) {
                        openGoogleAdForPrevious(position);
                    } else {
                        previousData(position);
                    }
                }
                break;
        }
    }

    /**
     * Unlike onBackPressed, shuts the engine down whether or not it is speaking, then hands the
     * Facebook banner to GlobalData for release.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            if (tts.isSpeaking()) {
                tts.stop();
            }
            tts.shutdown();
            tts = null;
        }
        GlobalData.destroyFBBanner(fb_adView);
        super.onDestroy();

    }

    /**
     * Called by each engine this activity creates. On success it asks for the Hindi locale and
     * only logs when the data is missing or unsupported; the engine stays in use either way.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            Log.e("TAG", "onInit: " + tts.getDefaultEngine());
            int language = tts.setLanguage(new Locale("hi"));
            if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            }

        } else {
            Log.e("TTS", "Initilization Failed");
        }
    }

    /**
     * Stops speech when the screen leaves the foreground; the engine itself lives on until
     * onResume replaces it.
     */
    @Override
    protected void onPause() {
        if (tts != null) {
            tts.stop();
        }
        super.onPause();
    }

    /**
     * Also runs right after onCreate, so the engine made in findViews is replaced at once. Each
     * resume shuts the old engine down and builds a new one with this activity as listener.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GlobalData.loadGoogleAds(getApplicationContext());
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(this, this);
    }
}

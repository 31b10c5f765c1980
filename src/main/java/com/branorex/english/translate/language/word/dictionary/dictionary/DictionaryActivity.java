/*
 * Runs a word lookup screen where a query is typed, dictated or entered on an on-screen Hindi
 * keyboard. The query is sent to a translation web service by a background task, and the reply is
 * shown as a list of paired English and Hindi words. The clear button empties the screen and also
 * switches direction between English and Hindi. That switch changes the labels, searchLang,
 * GlobalData.sub_lang and which keyboard a tap on the field opens. The static welcome carries the
 * trimmed query from callApi to the background task, and ads are loaded in onResume.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Layout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.NetworkHelper;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.WifiConfiguration;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.ApiNotSupportedException;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.NullWifiConfigurationException;
import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.adapter.DictionaryAdapter;
import com.branorex.english.translate.language.word.dictionary.adapter.FontAdapter;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NativeAdvanceHelper;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.model.FontModel;
import com.branorex.english.translate.language.word.dictionary.model.tuc;
import com.branorex.english.translate.language.word.dictionary.webservices.Webservice;

import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the listener for the first text-to-speech engine and as the click listener, and onClick
 * only reacts to the clear button.
 */
public class DictionaryActivity extends AppCompatActivity implements TextToSpeech.OnInitListener , View.OnClickListener {
    /**
     * Set by callApi just before a task starts and read by doInBackground on the worker thread, so
     * it holds the query of the most recent search.
     */
    public static String welcome;
    /**
     * Passed into GlobalData.loadGiftAd. It is replaced by the result of performGiftClick and set
     * by the interstitial listeners, true after an ad closes and false once one loads.
     */
    Boolean giftAdNotLoaded = true;
    /**
     * Drives the English/Hindi toggle in onClick. It starts at 1, so the first clear click
     * switches to Hindi and sets it to 0, and the next click switches back to English and
     * increments it to 1.
     */
    int langToggleCount = 1;
    Spinner langSpinner;
    /**
     * Either "en" or "hi", set by the toggle in onClick and read by doInBackground when the
     * request is built.
     */
    String searchLang="en";
    String recognizedText;
    /**
     * Checked in onActivityResult. listen always starts recognition with code 100, so results come
     * back through the first branch there.
     */
    int hindiRequestCode = 1;
    Activity activity;
    EditText searchEditText;
    ImageView searchButton,clearButton,backButton,recordButton;
    private String mLoadedAdType="";
    private ArrayAdapter<CharSequence> langAdapter;
    TextToSpeech textToSpeech;
    CustomKeyboardView keyboardView;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private LinearLayoutManager linearLayoutManager;
    TextView englishLabel, hindiLabel,notFoundText;
    RecyclerView resultRecyclerView;
    DictionaryAdapter dictionaryAdapter;
    NestedScrollView resultScrollView;
    LinearLayout keyboardLayout;
    private Keyboard mKeyboard, mKeyboard1;
    ProgressDialog progressDialog;
    private ArrayList<tuc.Phrase> dictionaryModelList;
    private static final String NAME = "name";
    private static final String PREFS = "prefs";
    ImageView giftAdImage,blastImage;
    private HashMap<String, String> mMapDictionary = new HashMap<>();
    private ArrayList<FontModel> list = new ArrayList<>();
    /**
     * Each entry is both the label in the font list and the asset file name, once lowercased and
     * given ".ttf", loaded when that row is tapped.
     */
    private String[] font_array = {"arya-regular", "asar_regular", "biryani-regular", "eczar-regular", "gargi", "gist-dvotmohini", "hind-regular", "gist-dvotmohini", "hind-regular", "modak-regular", "kalam-regular", "kalimati", "karma-regular", "khand-regular", "kurale-regular", "laila-regular", "lohit_kok", "lohit-devanagari", "nakula"};
    private FontAdapter fontAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dictionary_activity);
        activity = this;
        GlobalData.sub_lang = GlobalData.language;
        searchButton = findViewById(R.id.iv_serach);
        englishLabel = findViewById(R.id.txteng);
        hindiLabel = findViewById(R.id.txthindi);
        notFoundText = findViewById(R.id.tv_notfound);
        clearButton = findViewById(R.id.img);
        backButton = findViewById(R.id.iv_back);
        recordButton = findViewById(R.id.img_record);
        searchEditText = findViewById(R.id.edtsearch);
        resultScrollView = findViewById(R.id.nsv_dictionary);
        resultRecyclerView = findViewById(R.id.list_item);
        langSpinner = findViewById(R.id.switchLang);
        keyboardLayout = findViewById(R.id.keylayout);
        ImageView favouriteImage = findViewById(R.id.iv_fav);
        keyboardView = findViewById(R.id.keyboardView);

        // The engine built with this activity as listener reports to onInit below, which speaks
        // the current field text on success.
        textToSpeech = new TextToSpeech(activity, this);
        // The first engine is shut down before this second engine replaces it in the field.
        textToSpeech.shutdown();
        // The engine kept in the field is built on the application context, and its listener only
        // chooses the speech language.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // A result of LANG_AVAILABLE or a more specific level selects US English. Every
                // other result, including failures, selects Hindi.
                if (textToSpeech.isLanguageAvailable(Locale.US)>=TextToSpeech.LANG_AVAILABLE) {
                    textToSpeech.setLanguage(Locale.US);
                }else {
                    textToSpeech.setLanguage(new Locale("hi"));
                }
            }
        });
        // Any exception here is only printed, so later code that uses editor, the list or the
        // layout manager runs with whatever got assigned.
        try {
            preferences = getSharedPreferences(PREFS, MODE_PRIVATE);
            editor = preferences.edit();
            dictionaryModelList = new ArrayList<>();
            linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            resultRecyclerView.setLayoutManager(linearLayoutManager);
            resultRecyclerView.setNestedScrollingEnabled(false);

        } catch (Exception e) {
            e.printStackTrace();
        }

        clearButton.setOnClickListener(this);

        // The spinner's entries come from a resource array, and selectKeyboard only shows the
        // Hindi layout while item 0 is selected.
        langAdapter = ArrayAdapter.createFromResource(this, R.array.switchLangArr, android.R.layout.simple_spinner_item);
        langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        langSpinner.setAdapter(langAdapter);

        Log.e("TAG", "onCreate:---> " + GlobalData.language);
        // In Hindi mode the system keyboard is suppressed and the custom one is shown. callOnClick
        // then runs the clear path once: langToggleCount is still 1, so it takes the Hindi branch
        // and sets searchLang to "hi", the count to 0, and a field tap to open the custom
        // keyboard.
        if(GlobalData.language.equals("hi")){
            GlobalData.sub_lang ="hindi";
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            hideKeyboard(activity);
            keyboardView.setVisibility(View.VISIBLE);
            selectKeyboard();
            clearButton.callOnClick();
        }else {
            // English mode leaves langToggleCount at 1, so the first clear click will switch the
            // screen to Hindi.
            GlobalData.sub_lang = "english";
        }

        Log.e("TAG", "after onCreate: "+ GlobalData.language);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callApi();

            }
        });

        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is emptied before recognition starts, so a cancelled recognition
                // leaves it blank.
                searchEditText.setText("");
                listen();

            }
        });
        // Hooks the keyboard's action key so pressing Enter or Done in the field starts a search.
        setupSearchAction();
    }


    @Override
    protected void onDestroy() {
        // Only the engine held in the field is released here, and the adapter's own engine is
        // stopped separately in onPause.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Runs for the engine created with this activity as listener. On SUCCESS it reads the field
     * aloud, and below Lollipop it first shows a toast with empty text.
     */
    @Override
    public void onInit(int status) {
        Log.e("onInit", "oninit");
        if (status == TextToSpeech.SUCCESS) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG).show();
            }
            speahOut();
        }
    }

    /**
     * QUEUE_FLUSH drops anything already queued on this engine before the field text is spoken.
     */
    private void speahOut() {
        Log.e("Inside", "speckout");
        textToSpeech.speak(searchEditText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * On Lollipop and later it speaks the field text joined to a fixed phrase and the meaning,
     * using the four-argument speak. Older versions use the three-argument form and speak only the
     * meaning.
     */
    private void speak(String meaning) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textToSpeech.speak(searchEditText.getText().toString() + "kaa matlab hotaa he" + meaning, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            textToSpeech.speak(meaning, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    private void listen() {
        // English mode asks for free-form recognition in the device's default locale. Hindi mode
        // passes "hi" as the language and sets no language model. Both use request code 100, and a
        // missing recognizer is reported with a toast instead of crashing.
        if (GlobalData.sub_lang.equals("english")) {

            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something");

            searchEditText.setText(null);
            try {
                startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "Your device doesn't support Speech Recognition", Toast.LENGTH_SHORT).show();
            }

        } else {

            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "hi");
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something");
            try {
                startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "Your device doesn't support Speech Recognition", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 100 takes the first hypothesis in the result list, saves its last word, puts the
        // whole text in the field and searches at once. Code 1 fills the field the same way but
        // does not search.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> result = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                recognizedText = result.get(0);
                recognition(recognizedText);
                searchEditText.setText(recognizedText);
                callApi();
            }
        } else if (requestCode == hindiRequestCode && resultCode == RESULT_OK) {

            ArrayList<String> result = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            StringBuilder stringBuilder = new StringBuilder(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
            Log.e("data1", stringBuilder.toString());
            recognition(stringBuilder.toString());
            searchEditText.setText(stringBuilder.toString());

        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The native ad placeholder is filled only when GlobalData says ads are needed, and
        // otherwise it is removed from the layout.
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            NativeAdvanceHelper.loadAdMediumSize(this, (FrameLayout) findViewById(R.id.fl_adplaceholder));
        } else {
            findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
        }

        // The gift ad call receives the current gift image views and flag, and a click on it
        // updates giftAdNotLoaded from performGiftClick.
        mLoadedAdType = GlobalData.loadGiftAd(activity, DictionaryActivity.class.getSimpleName(), giftAdNotLoaded, giftAdImage, blastImage, new GlobalData.OnAdClickListener() {
            @Override
            public void onAdClick(View view, String type) {
                giftAdNotLoaded = GlobalData.performGiftClick(activity, type, DictionaryActivity.class.getSimpleName());
            }
        });
    }

    /**
     * Rebuilds the font picker list from font_array. It clears the list first so that repeated
     * calls from the clear button do not add the fonts again. Tapping row i sets
     * GlobalData.FONT_EFFECT and the field's typeface from the asset named by entry i; for
     * example, "kalam-regular" loads "kalam-regular.ttf".
     */
    private void initView() {
        list.clear();
        for (int i = 0; i < font_array.length; i++) {
            FontModel fontModel = new FontModel();
            fontModel.setFont_name(font_array[i]);
            list.add(fontModel);
        }
        fontAdapter = new FontAdapter(activity, list);
        fontAdapter.setEventListener(new FontAdapter.EventListener() {
            @Override
            public void onItemViewClicked(int position) {
                GlobalData.FONT_EFFECT = font_array[position].toLowerCase();
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), font_array[position].toLowerCase() + ".ttf");
                searchEditText.setTypeface(typeface);
            }

            @Override
            public void onDeleteMember(int position) {
            }

        });
    }

    public void selectKeyboard() {
        // Key previews are turned off, and everything else only runs while spinner item 0 is
        // selected.
        keyboardView.setPreviewEnabled(false);
        if (langSpinner.getSelectedItemPosition() == 0) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (langSpinner.getSelectedItemPosition() == 0) {
                mKeyboard = new Keyboard(activity, R.xml.kbd_hin1);
                // The animation is started before the view is made visible, because
                // showKeyboardWithAnimation only animates while the view is still GONE. Reversing
                // these two lines would skip the animation.
                showKeyboardWithAnimation();
                keyboardView.setVisibility(View.VISIBLE);
                keyboardView.setKeyboard(mKeyboard);
            }
            // Key presses from the custom keyboard are routed into searchEditText through the
            // listener class defined at the end of this file.
            keyboardView.setOnKeyboardActionListener(new BasicOnKeyboardActionListener(activity, searchEditText, keyboardView));
            // With the system keyboard hidden, a tap has to place the cursor by hand. On ACTION_UP
            // the tap point is mapped to a text offset. Past the width of the first line, the
            // cursor goes to that offset; otherwise it goes one before it. For "abc", a tap past
            // the end gives offset 3 and cursor 3, while a tap at offset 2 inside the text gives
            // cursor 1. Offset 0 leaves the selection alone, and returning false lets the field
            // handle the touch as usual.
            searchEditText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        final Layout layout = ((EditText) v).getLayout();
                        float x = event.getX() + searchEditText.getScaleX();
                        int line = layout.getLineForVertical((int) (event.getY() + searchEditText.getScaleY()));
                        int offset = layout.getOffsetForHorizontal(line, x);
                        if (offset > 0) {
                            if (x > layout.getLineMax(0)) {
                                searchEditText.setSelection(offset);
                            } else {
                                searchEditText.setSelection(offset - 1);
                            }
                            searchEditText.setCursorVisible(true);
                        }
                    }
                    return false;
                }
            });
        }
    }

    void setupSearchAction() {
        EditText editText = (EditText) findViewById(R.id.edtsearch);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The outer test accepts Search, Done, or an Enter key-down, but only Done or an
                // Enter key event gets through the inner test. So a Search action with a null
                // event returns false and starts no search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || event != null
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                        // the user is done typing.
                        callApi();
                        return true; // consume.
                    }
                }
                return false; // pass on to other listeners.
            }
        });

    }

    /**
     * Binds the gift ad image views and starts the gift ad only when ads are needed, so these
     * views stay unset until this runs.
     */
    private void setActionBar() {
        giftAdImage = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }
    }

    /**
     * The image is hidden and its frame animation started. The cast needs the background drawable
     * to be an animation list. loadInterstialAd makes the image visible once an interstitial is
     * ready. A click installs listeners that hide both images; after the ad closes they also reset
     * giftAdNotLoaded and load a new ad.
     */
    private void loadGiftAd() {

        giftAdImage.setVisibility(View.GONE);
        giftAdImage.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable frameAnimation = (AnimationDrawable) giftAdImage.getBackground();
        frameAnimation.start();

        loadInterstialAd();
        giftAdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastImage.setVisibility(View.GONE);
                            giftAdImage.setVisibility(View.GONE);
                            giftAdNotLoaded = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            blastImage.setVisibility(View.GONE);
                            giftAdImage.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            giftAdNotLoaded = false;
                            blastImage.setVisibility(View.GONE);
                            giftAdImage.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Log.e("else", "else");
                    blastImage.setVisibility(View.GONE);
                    giftAdImage.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadInterstialAd() {
        // If an interstitial is already loaded the gift image is shown at once. Otherwise the old
        // ad and request are dropped and LoadAds is called. The next line reads mInterstitialAd
        // straight away, so LoadAds must have assigned a new instance by then.
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            giftAdImage.setVisibility(View.VISIBLE);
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
                    giftAdImage.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    giftAdImage.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Saves the last space-separated word under the "name" preference. "hello world" stores
     * "world", a single word stores itself, and an empty string splits to one empty element, so ""
     * is stored.
     */
    private void recognition(String speech) {
        Log.e("Speech", "" + speech);
        String[] arr = speech.split(" ");
        String lastItem = arr[arr.length - 1];
        editor.putString(NAME, lastItem).apply();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the adapter's speech engine is stopped here; the activity's own engine keeps
        // running until onDestroy.
        if (dictionaryAdapter != null) {
            TextToSpeech tts = dictionaryAdapter.tts;
            if (tts != null) {
                tts.stop();
            }
        }
    }

    /**
     * An empty or whitespace-only field clears the list and does nothing else. With a connection,
     * both keyboards are hidden, and the request is sent only when Wi-Fi has no proxy and no VPN
     * is running, or off Wi-Fi when no VPN is running. Without a connection, an alert is shown.
     */
    public void callApi() {
        dictionaryModelList.clear();
        welcome = searchEditText.getText().toString().trim();
        Log.e("TAG", " welcome" + welcome);
        if (welcome.length() > 0) {


            if (NetworkManager.isInternetConnected(activity)) {
                DictionaryActivity.hideKeyboard(activity);
                keyboardView.setVisibility(View.GONE);
                keyboardLayout.setVisibility(View.GONE);
                try {

                    if (NetworkHelper.isWifiConnected(DictionaryActivity.this)) {
                        WifiConfiguration wifiConfiguration = new WifiConfiguration(DictionaryActivity.this);
                        if (wifiConfiguration.isProxySetted()) {
                            // a proxy is set: no request is made
                        } else if (NetworkHelper.isVpnRunning()) {
                            // a VPN is running: no request is made

                        } else {
                            new CallTranslateAPI().execute();
                        }

                    } else if (NetworkHelper.isVpnRunning()) {
                        // a VPN is running: no request is made

                    } else {
                        new CallTranslateAPI().execute();
                    }
                } catch (NoSuchMethodException e) {
                    Log.e("TAG", e.toString());
                    e.printStackTrace();
                    new CallTranslateAPI().execute();
                } catch (IllegalAccessException e) {
                    Log.e("TAG", e.toString());
                    e.printStackTrace();
                    new CallTranslateAPI().execute();
                } catch (InvocationTargetException e) {
                    Log.e("TAG", e.toString());
                    e.printStackTrace();
                    new CallTranslateAPI().execute();
                } catch (ApiNotSupportedException e) {
                    Log.e("TAG", e.toString());
                    e.printStackTrace();
                    new CallTranslateAPI().execute();
                } catch (NoSuchFieldException e) {
                    Log.e("TAG", e.toString());
                    e.printStackTrace();
                    new CallTranslateAPI().execute();
                } catch (NullWifiConfigurationException e) {
                    Log.e("TAG", e.toString());
                    e.printStackTrace();

                    new CallTranslateAPI().execute();

                }

            } else {
                GlobalData.showAlert(activity, getResources().getString(R.string.app_name), getResources().getString(R.string.check_ur_internet));
            }

        }
    }

    @Override
    public void onBackPressed() {
        Log.e("TAG", "onBackPressed: " + GlobalData.language);
        // In Hindi mode, while the custom keyboard and its layout are both showing, the first back
        // press hides only the layout. The next press finds the layout gone and leaves the screen.
        // English mode always leaves.
        if (GlobalData.sub_lang.equals("hindi")) {
            if (keyboardLayout.getVisibility() == View.VISIBLE && keyboardView.getVisibility() == View.VISIBLE) {
                Log.e("TAG", "onBackPressed: keylayout.getVisibility()==View.VISIBLE ");
                keyboardLayout.setVisibility(View.GONE);
            } else {
                super.onBackPressed();
                finish();
            }
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * This method hides default keyboard.
     */
    public static void hideKeyboard(Activity activity) {
        // The window token is taken from the content root, so the keyboard is hidden whichever
        // view has focus, and a null root skips the call.
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * This method hides default keyboard only if it was shown implicitly.
     */
    public static void showkeybord(Activity activity) {
        // Called when the field is tapped in English mode, right after the custom keyboard layout
        // is hidden.
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void showKeyboardWithAnimation() {
        // Only a GONE keyboard is animated in, so a call while it is already showing does not
        // replay the slide.
        if (keyboardView.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(activity,
                    R.anim.slide_from_bottom);
            keyboardView.showWithAnimation(animation);
        }
    }

    @Override
    public void onClick(View v) {
        // Clearing resets the text, the results and the not-found text, shows the ad placeholder
        // when ads are needed, stops any speech from the adapter and rebuilds the font list. It
        // then flips the search direction, so every press both clears the screen and switches
        // language.
        if (v == clearButton) {
            searchEditText.setText("");
            dictionaryModelList.clear();
            notFoundText.setVisibility(View.INVISIBLE);
            resultScrollView.setVisibility(View.GONE);
            if (GlobalData.isNeedToAdShow(getApplicationContext())) {
                findViewById(R.id.fl_adplaceholder).setVisibility(View.VISIBLE);

            }

            if (dictionaryAdapter != null) {
                TextToSpeech tts = dictionaryAdapter.tts;
                if (tts != null && tts.isSpeaking()) {
                    dictionaryAdapter.tts.stop();
                }
            }
            initView();

            // Count 0 means the screen is in Hindi mode, so this branch switches to English:
            // labels, searchLang "en", and a field tap that hides the custom layout. Incrementing
            // sets the count to 1 for the next toggle.
            if (langToggleCount == 0) {
                GlobalData.sub_lang ="english";
                Log.e("TAG", "count == 0: ");
                englishLabel.setText("English");
                hindiLabel.setText("Hindi");
                searchLang = "en";
                searchEditText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        keyboardLayout.setVisibility(View.GONE);
                        showkeybord(activity);
                    }
                });

                langToggleCount++;

            } else {
                // Switching to Hindi makes a field tap hide the system keyboard and open the
                // custom one. Setting the count to 0 makes the next clear switch back to English.
                GlobalData.sub_lang = "hindi";
                Log.e("TAG", "count else: ");
                englishLabel.setText("Hindi");
                hindiLabel.setText("English");

                searchEditText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("TAG", "edtsearch: ");
                        DictionaryActivity.hideKeyboard(activity);
                        keyboardLayout.setVisibility(View.VISIBLE);
                        selectKeyboard();
                    }
                });
                searchLang = "hi";
                langToggleCount = 0;
            }

        }
    }

    /**
     * The execute parameters are ignored. The query and direction are read from welcome and
     * searchLang when the worker runs. Each task owns fresh word lists, so every search ends with
     * a new adapter.
     */
    public class CallTranslateAPI extends AsyncTask<String, Void, Void> {
        String response;
        private ArrayList<String> mListEngWords = new ArrayList<>();
        private ArrayList<String> mListHindiWords = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is kept in an activity field so that doInBackground and onPostExecute can
            // dismiss it. It cannot be cancelled, so it stays up until one of them does.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... strings) {
            try {
                String query = welcome;
                // The query is URL-encoded as UTF-8 before being added to the request, so "good
                // morning" becomes "good+morning".
                query = URLEncoder.encode(query, "UTF-8").replaceAll(" ", "%20");

                if (searchLang.equalsIgnoreCase("en")) {
                    // The raw reply body is kept in response for onPostExecute, and a thrown
                    // exception leaves it null.
                    response = Webservice.GET("https://dictionary-api.example/Translator/translate_data.php?lang=en-hi&query=" + query + "&pretty=true");
                } else {
                    if (searchLang.equalsIgnoreCase("hi")) {
                        response = Webservice.GET("https://dictionary-api.example/Translator/translate_data.php?lang=en-hi&query=" + query + "&pretty=true");
                    }

                }
                Log.e("TAG", "-->>");
            } catch (Exception e) {
                e.printStackTrace();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void dataText) {
            super.onPostExecute(dataText);

            // If the activity is destroyed, or finishing on older versions, the method returns
            // before touching any view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isDestroyed()) { // or call isFinishing() if min sdk version < 17
                    return;
                }
            } else {
                if (isFinishing()) {
                    return;
                }
            }
            // The response is null when the request threw. Parsing is then skipped, the not-found
            // text is shown, and the adapter below is still rebuilt with empty lists.
            if (response != null) {
                Log.e("TAG", "Response from url: " + response);
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.has("status")) {
                        int status = json.getInt("status");
                        // Status 1 means a "words" array follows. Each entry is split on ":" into
                        // a Hindi part and an English part. "x:house" adds "x" and "house", while
                        // entries with no colon or more than one colon are skipped. The list is
                        // shown when the array is non-empty, even if every entry was skipped.
                        if (status == 1) {


                            JSONArray jsonTUC = json.getJSONArray("words");
                            Log.e("TAG", "inside jsonTUC" + jsonTUC.length());
                            mListEngWords.clear();
                            mListHindiWords.clear();
                            for (int i = 0; i < jsonTUC.length(); i++) {
                                String fMeaning = jsonTUC.getString(i).trim();
                                Log.e("onPostExecute: ", "fMeaning ==> " + fMeaning);

                                if (fMeaning.contains(":")) {
                                    String[] items = fMeaning.split(":");
                                    if (items != null && items.length == 2) {
                                        mListHindiWords.add(items[0]);
                                        mListEngWords.add(items[1]);
                                    }
                                }
                            }
                            if (jsonTUC.length() == 0) {
                                hideList();
                            } else {
                                showList();
                            }


                        } else {
                            hideList();

                        }
                    } else {
                        hideList();

                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    GlobalData.showAlert(activity, getResources().getString(R.string.app_name), getResources().getString(R.string.something_wrong));
                }
            } else {
                hideList();
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // English words go in as the first list and Hindi as the second, so both lists stay
            // index-aligned pair by pair.
            dictionaryAdapter = new DictionaryAdapter(activity, mListEngWords, mListHindiWords);
            resultRecyclerView.setAdapter(dictionaryAdapter);
        }
    }

    /**
     * Shows the not-found text and hides the results, showing the ad placeholder again only when
     * ads are needed.
     */
    private void hideList() {
        notFoundText.setVisibility(View.VISIBLE);
        resultScrollView.setVisibility(View.GONE);
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            findViewById(R.id.fl_adplaceholder).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the results and always hides the ad placeholder, whether or not ads are needed.
     */
    private void showList() {
        notFoundText.setVisibility(View.GONE);
        resultScrollView.setVisibility(View.VISIBLE);
        findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
    }

    /**
     * Connects the custom keyboard to one EditText: key text is inserted through onText, and onKey
     * handles layout switching and two forwarded key codes. Swipe, press and release events do
     * nothing.
     */
    public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
        private Activity mTargetActivity;
        EditText targetEditText;
        CustomKeyboardView keyboardView;

        public BasicOnKeyboardActionListener(Activity targetActivity, EditText edittext, CustomKeyboardView keyboardView) {
            this.mTargetActivity = targetActivity;
            this.targetEditText = edittext;
            this.keyboardView = keyboardView;
        }

        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void onText(CharSequence text) {


            // Splices the key text in at the selection end and then moves the cursor past the
            // inserted text. With "ab" and the cursor at 1, inserting "x" gives "axb" with the
            // cursor at 2. A two-character insert advances the cursor by two.
            int cursorPosition = targetEditText.getSelectionEnd();
            String before = targetEditText.getText().toString().substring(0, cursorPosition);
            String after = targetEditText.getText().toString().substring(cursorPosition);
            targetEditText.setText(before + text + after);
            targetEditText.setSelection(cursorPosition + text.length());

        }

        @Override
        public void onRelease(int primaryCode) {


        }

        @Override
        public void onPress(int primaryCode) {


        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {

            // The negative codes come in pairs that swap layouts back and forth; for example, -106
            // loads kbd_hin2 and -107 returns to kbd_hin1. Each switch builds a new Keyboard from
            // its XML resource.
            switch (primaryCode) {

                case -106:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin2));
                    break;
                case -107:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin1));
                    break;
                case -108:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_guj2));
                    break;
                case -109:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_guj1));
                    break;
                case -110:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_mar2));
                    break;
                case -111:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_mar1));
                    break;
                case -112:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_knd2));
                    break;
                case -113:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_knd1));
                    break;
                case -114:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_tam2));
                    break;
                case -115:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_tam1));
                    break;
                case -116:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj2));
                    break;
                case -117:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj1));
                    break;
                // Codes 66 and 67 are sent to the activity as a key-down event with primaryCode as
                // the key code. No matching key-up event is sent.
                case 67:
                case 66:
                    long eventTime = System.currentTimeMillis();
                    KeyEvent keyEvent = new KeyEvent(eventTime,
                            eventTime, KeyEvent.ACTION_DOWN, primaryCode,
                            0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
                    mTargetActivity.dispatchKeyEvent(keyEvent);
            }
        }
    }

    /**
     * Declared native, so calling it needs a native implementation registered for this class, or
     * the call fails with an UnsatisfiedLinkError.
     */
    public static native String gettranslate_base();
}

/*
 * Runs a translation screen. The user types, pastes or dictates text in a source language, and the
 * app shows the translated text and speaks it aloud. The chosen languages are held as two indexes
 * into parallel arrays of language codes and spoken linking phrases. From those indexes the code
 * derives the request language pair, the input keyboard (a custom layout for ar, gu, hi and ur),
 * the text direction and the speech locale. A translation first goes to a keyed service when a key
 * list is stored in preferences and a preference flag selects it. Otherwise, and after any failure
 * of the keyed service, it goes to a keyless endpoint. The key list is downloaded in the
 * background, and the position of the next key to use is kept in preferences so that requests move
 * through the keys in turn.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.NetworkHelper;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.WifiConfiguration;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.ApiNotSupportedException;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.NullWifiConfigurationException;
import com.google.android.gms.ads.AdListener;
import com.google.gson.Gson;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.adapter.FontAdapter;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.utils.OnSingleClickListener;
import com.branorex.english.translate.language.word.dictionary.spellChecker.NewSpellCheckerActivity;
import com.branorex.english.translate.language.word.dictionary.translator.NewLanguageListActivity;
import com.branorex.english.translate.language.word.dictionary.dictionary.CustomKeyboardView;
import com.branorex.english.translate.language.word.dictionary.model.FontModel;
import com.branorex.english.translate.language.word.dictionary.model.KeyModel;
import com.branorex.english.translate.language.word.dictionary.service.Client;
import com.branorex.english.translate.language.word.dictionary.service.Intence;
import com.branorex.english.translate.language.word.dictionary.service.Response;
import com.branorex.english.translate.language.word.dictionary.webservices.Webservice;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Activity that is also the text-to-speech init listener for the engine it builds itself, and the
 * click listener for the swap button. Its fields are shared by the UI callbacks, the network
 * callbacks and the speech engine's callbacks, which all run on the main thread.
 */
public class TranslatorActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, View.OnClickListener {
    /**
     * Name of the private preferences file in which recognition() stores the last recognized word
     * under the NAME key.
     */
    private static final String PREFS = "prefs";
    private static final String NAME = "name";
    /**
     * Font asset base names: initView() adds ".ttf" and lowercases each one before loading it from
     * assets. Each adapter position maps to the entry at the same index, so the two names that
     * appear twice open the same asset from two positions.
     */
    private String[] font_array = {"arya-regular", "asar_regular", "biryani-regular",
            "eczar-regular", "gargi", "gist-dvotmohini", "hind-regular", "gist-dvotmohini",
            "hind-regular", "modak-regular", "kalam-regular", "kalimati", "karma-regular",
            "khand-regular", "kurale-regular", "laila-regular", "lohit_kok", "lohit-devanagari", "nakula"};
    /**
     * Linking phrase spoken between the source and translated text. It holds 40 entries in the
     * same order as languageCodes, and toLanguageIndex selects one from both arrays, so an entry
     * added to one array must be added at the same position in the other.
     */
    String[] meaningPhrases = {
            "هذا يعني",
            "Това означава",
            "Significa",
            "To znamená",
            "Det betyder",
            "Het betekent",
            "It means",
            "See tähendab",
            "Se tarkoittaa",
            "Cela signifie",
            "Es bedeutet",
            "Αυτό σημαίνει",
            "તેનો અર્થ છે",
            "Sa vle di",
            "זה אומר",
            "का मतलब होता है",
            "Ez azt jelenti",
            "Itu artinya",
            "Significa",
            "それは",
            "Tas nozīmē",
            "Tai reiškia",
            "Ia bermakna",
            "Dan ifisser",
            "Det betyr",
            "این بدان معنی است",
            "To znaczy",
            "Isso significa",
            "Înseamnă",
            "Это означает",
            "To znamená",
            "To pomeni",
            "Significa",
            "Det betyder",
            "หมายความว่า",
            "Demek",
            "Це означає",
            "اس کا مطلب ہے",
            "Nó có nghĩa là",
            "Mae'n golygu",
    };
    /**
     * Codes for the 40 languages that can be chosen, used as both source and target. Index 6 is en
     * and index 15 is hi, which onCreate finds by search to set the default pair. The picker
     * screen returns positions into this order.
     */
    String[] languageCodes = new String[]{
            "ar",
            "bg",
            "ca",
            "cs",
            "da",
            "nl",
            "en",
            "et",
            "fi",
            "fr",
            "de",
            "el",
            "gu",
            "ht",
            "he",
            "hi",
            "hu",
            "id",
            "it",
            "ja",
            "lv",
            "lt",
            "ms",
            "mt",
            "no",
            "fa",
            "pl",
            "pt",
            "ro",
            "ru",
            "sk",
            "sl",
            "es",
            "sv",
            "th",
            "tr",
            "uk",
            "ur",
            "vi",
            "cy"
    };
    ImageView backButton;
    ImageView spellCheckerButton;
    EditText inputText;
    EditText outputText;
    TextView fromLanguageLabel;
    TextView toLanguageLabel;
    TextView fromWordLabel;
    TextView toWordLabel;
    ImageView swapButton;
    ImageView translateButton;
    ImageView copyInputButton;
    ImageView copyOutputButton;
    ImageView pasteButton;
    ImageView voiceButton;
    ImageView speakButton;
    ImageView shareButton;
    ImageView adImageView;
    LinearLayout keyLayout;
    ProgressDialog progressDialog;
    LinearLayout fromLanguageLayout;
    LinearLayout toLanguageLayout;
    /**
     * Position in languageCodes of the source language. It starts at en and changes through the
     * picker result or a swap.
     */
    int fromLanguageIndex;
    /**
     * Position in languageCodes of the target language. It starts at hi and also selects the
     * spoken linking phrase and the speech locale.
     */
    int toLanguageIndex;
    String selectedLanguageName;
    Activity activity;
    /**
     * Top recognition result from the request-code-100 branch of onActivityResult.
     */
    String recognizedText;
    /**
     * Speech engine. It is null between onStop/onDestroy and the next onResume, and every speaking
     * path checks for null.
     */
    TextToSpeech textToSpeech;
    String logTag = "TAG";
    /**
     * Input text as last prepared for a keyed request: trimmed, with newlines turned into spaces.
     */
    String queryText = "";
    /**
     * Source and target codes joined by a hyphen, for example "en-hi". It is rebuilt by
     * setLanguageToTranslate and sent as the lang value of keyed requests.
     */
    String languagePair = "";
    /**
     * Source code on its own, sent as sl to the keyless endpoint.
     */
    String sourceLanguageCode = "";
    /**
     * Target code on its own, sent as tl to the keyless endpoint.
     */
    String targetLanguageCode = "";
    int sdkVersion = Build.VERSION.SDK_INT;
    String textToCopy;
    /**
     * Request code that listen() uses for speech recognition. onActivityResult answers it by
     * filling the input and starting a translation.
     */
    int speechRequestCode = 1;
    private String mLoadedAdType = "";
    private Call<Response> call;
    private ArrayList<FontModel> list = new ArrayList<>();
    private FontAdapter fontAdapter;
    private ArrayAdapter<CharSequence> langAdapter;
    private ClipboardManager myClipboard;
    private CustomKeyboardView keyboardView;
    private Keyboard mKeyboard;
    private ClipData myClip;
    /**
     * Position of the next key to use in the stored key list. It is advanced after each keyed
     * request and written back under "key_index", including in onPause.
     */
    private int key_index;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Keys decoded by the Api task before they are written to preferences as JSON.
     */
    private ArrayList<KeyModel> al_key = new ArrayList<>();
    /**
     * One request code shared by both language pickers. The result extra, selected_lan_from or
     * selected_lan_to, tells which side was chosen.
     */
    private int LAN_REQUEST_CODE = 35;
    /**
     * True when tapping the input should bring up the system soft keyboard, and false when the
     * custom keyboard view should be shown instead. setLanguageToTranslate sets it from the source
     * language.
     */
    private boolean isEnglishKeyboard = false;

    /**
     * Method use for hide keyboard
     *
     * @param activity object of activity
     */
    public static void hideKeyboard(Activity activity) {
        // The content view supplies the window token needed to hide the input method. Without that
        // view nothing is done.
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Strips trailing whitespace only, counting len down while the last character is whitespace.
     * For "ab  " len goes 4 to 2 and "ab" is returned. An all-whitespace string gives "", and a
     * string with no trailing whitespace is returned as the same instance.
     */
    public static String trimEnd(String input) {
        int len = input.length();
        int st = 0;

        // The st < len test stops the loop at len 0, so charAt is never called with -1.
        while ((st < len) && Character.isWhitespace(input.charAt(len - 1))) {
            len--;
        }

        if (len < input.length()) {
            return input.substring(0, len);
        }
        return input;
    }

    /**
     * Sends the input to the keyed service using the next stored key, then moves the rotation
     * forward one key. The response arrives on the main thread through the Retrofit callback. A
     * non-200 code, a missing code, a failed call or any exception, including one while reading
     * the stored keys, falls back to callApi().
     */
    private void getKey() {
        try {
            // The input is trimmed and newlines are made spaces, so multi-line input is sent as
            // one line.
            queryText = inputText.getText().toString().trim();
            queryText = queryText.replaceAll("\n", " ");
            String str_arr_key = SharedPrefs.getString(TranslatorActivity.this, "key");
            Gson gsonPref = new Gson();
            // The key list is the JSON array that the Api task saved under "key". If the
            // preference cannot be parsed into an array, the exception reaches the outer catch and
            // callApi() runs instead.
            KeyModel[] arr_key = gsonPref.fromJson(str_arr_key, KeyModel[].class);
            int currentIndex = SharedPrefs.getInt(TranslatorActivity.this, "key_index");
            // A stored -1 is treated as "no position yet" and replaced by 0 before the real read
            // below.
            if (currentIndex == -1) {
                SharedPrefs.save(TranslatorActivity.this, "key_index", 0);
            }
            key_index = SharedPrefs.getInt(TranslatorActivity.this, "key_index");
            // Wraps the rotation: with 3 stored keys a saved position of 3 becomes 0 and is saved,
            // so the index below is always within the list.
            if (key_index >= Arrays.asList(arr_key).size()) {
                key_index = 0;
                SharedPrefs.save(TranslatorActivity.this, "key_index", key_index);
            }

            // Built from the key at the saved position, which is the one used before the position
            // is advanced on the next two lines.
            String url = "https://translate.yandex.net/api/v1.5/tr.json/translate?key=" + Arrays.asList(arr_key).get(SharedPrefs.getInt(TranslatorActivity.this, "key_index")).getApi_key() + "&text=" + queryText.replaceAll("\\s+$", "") + "&lang=" + languagePair;
            // Advancing and saving here makes the next translation use the following key. For
            // example, with 3 keys and position 2, key 2 is used, 3 is saved, and the next call
            // wraps to 0.
            key_index++;
            SharedPrefs.save(TranslatorActivity.this, "key_index", key_index);

            url.replaceAll(" ", "%20").trim();
            Intence intence = Client.getClient().create(Intence.class);
            String query = queryText;
            if (query != null) {
                // Trailing whitespace, '#' and apostrophes are stripped from the query before it
                // is sent.
                query = query.replaceAll("\\s+$", "");
                query = query.replaceAll("#", "");
                query = query.replaceAll("'", "");
                Log.e(logTag, "getKey: digan " + Arrays.asList(arr_key).get(key_index - 1));
                // key_index - 1 is the key whose position was read above, because key_index was
                // incremented after the url was built. In the example above that is key 2.
                call = intence.callForGetTranslateText(Arrays.asList(arr_key).get(key_index - 1).getApi_key(), query, languagePair);
                call.enqueue(new retrofit2.Callback<com.branorex.english.translate.language.word.dictionary.service.Response>() {
                    @Override
                    public void onResponse(Call<com.branorex.english.translate.language.word.dictionary.service.Response> call, retrofit2.Response<com.branorex.english.translate.language.word.dictionary.service.Response> response) {
                        Log.e(logTag, "onResponse: " + response.isSuccessful());
                        Log.e(logTag, "onResponse: " + response.message());
                        try {
                            // Only a body code of 200 counts as success. If the body is null, the
                            // call on it throws and the catch sends the request to callApi().
                            if (!response.toString().isEmpty()) {
                                com.branorex.english.translate.language.word.dictionary.service.Response response1 = response.body();
                                if (response1.getCode() != null) {
                                    if (response1.getCode().intValue() == 200) {
                                        Log.e(logTag, "onResponse: " + response1.getText());
                                        List<String> text = response1.getText();
                                        outputText.setVisibility(View.VISIBLE);
                                        // Only the first returned string is shown. Clicking the
                                        // speak button then reads the input, linking phrase and
                                        // result aloud through speahOut().
                                        outputText.setText(text.get(0));
                                        speakButton.performClick();
                                    } else {
                                        callApi();
                                    }
                                } else {
                                    callApi();
                                }

                            } else {
                                callApi();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callApi();
                        }
                    }

                    @Override
                    public void onFailure(Call<com.branorex.english.translate.language.word.dictionary.service.Response> call, Throwable t) {
                        // Network or parse failure of the keyed request: the same text is retried
                        // on the keyless endpoint.
                        Log.e(logTag, "onFailure: " + t.getMessage());
                        callApi();
                    }
                });
            } else {
                callApi();
            }
        } catch (Exception e) {
            e.printStackTrace();
            callApi();
        }
    }

    /**
     * Keyed translation over AsyncHttpClient, using the same key rotation and preferences as
     * getKey(). It also counts successful translations to decide when to show the rating dialog
     * and speaks the result. The text sent is the input trimmed, with newlines made spaces, and
     * also stored in GlobalData.finalText.
     */
    private void getkey1() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);

        try {
            int count = inputText.getText().length();
            Log.e("TAG", "lang--->  " + languagePair);

            AsyncHttpClient client = new AsyncHttpClient();
            String lastCharacter = inputText.getText().toString().substring(0, inputText.getText().toString().length() - 1);
            if (lastCharacter.equals(" ")) {
                inputText.getText().delete(count - 1, count);
            }
            queryText = inputText.getText().toString().trim();
            // Stores the trimmed input before newlines are replaced, so GlobalData.finalText keeps
            // the line breaks.
            GlobalData.finalText = queryText;
            Log.e("TAG", "text: " + queryText);
            queryText = queryText.replaceAll("\n", " ");
            String str_arr_key = SharedPrefs.getString(activity, "key");
            Gson gson = new Gson();
            KeyModel[] arr_key = gson.fromJson(str_arr_key, KeyModel[].class);
            int currentIndex = SharedPrefs.getInt(activity, "key_index");
            if (currentIndex == -1) {
                SharedPrefs.save(activity, "key_index", 0);
            }
            key_index = SharedPrefs.getInt(activity, "key_index");
            Log.e("TAG", "Arrays.asList(arr_key).size()==>" + Arrays.asList(arr_key).size());
            // Same wraparound as getKey(): a position at or past the list size restarts at 0 and
            // is saved.
            if (key_index >= Arrays.asList(arr_key).size()) {
                key_index = 0;
                SharedPrefs.save(activity, "key_index", key_index);
            }
            String url = "https://translate.yandex.net/api/v1.5/tr.json/translate?key=" + Arrays.asList(arr_key).get(SharedPrefs.getInt(activity, "key_index")).getApi_key() + "&text=" + queryText.replaceAll("\\s+$", "") + "&lang=" + languagePair;
            // Advanced and saved after building the url, so the next request uses the next key.
            key_index++;
            SharedPrefs.save(activity, "key_index", key_index);
            // Spaces are replaced with %20 in the request url before it is posted.
            String link = url.replaceAll(" ", "%20").trim();
            client.post(link, new JsonHttpResponseHandler() {

                @Override
                public void onStart() {
                    // Each callback returns at once when the activity is destroyed (API 17 and
                    // above) or finishing (older versions), so no views or dialogs are touched
                    // after teardown.
                    if (Build.VERSION.SDK_INT >= 17) {
                        if (isDestroyed()) {
                            return;
                        }
                    } else if (isFinishing()) {
                        return;
                    }
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers,
                                      JSONObject response) {
                    if (Build.VERSION.SDK_INT >= 17) {
                        if (isDestroyed()) {
                            return;
                        }
                    } else if (isFinishing()) {
                        return;
                    }
                    try {
                        // The response is copied into a new JSONObject before its fields are read.
                        JSONObject jsonResult = new JSONObject(response.toString());
                        Log.e("TAG", "response--->  " + jsonResult);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // The text field is an array. getString returns its JSON form, which is
                        // why the brackets and quotes are cut off below.
                        String text = jsonResult.getString("text").trim();
                        if (text == null) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                        }
                        // Drops the first two and last two characters of that form. For example
                        // `["hola"]` becomes "hola". Text shorter than four characters makes
                        // substring throw.
                        String final_ans = text.substring(2, text.length() - 2);//final ans
                        Log.e("TAG", "final_ans------------>: " + final_ans);
                        Log.e("TAG", "GlobalData.finalText--->: " + GlobalData.finalText);
                        outputText.setText(final_ans);

                        // The first success stores 1 and each later one adds 1, so the count lives
                        // across launches in preferences.
                        if (!SharedPrefs.contain(TranslatorActivity.this, "USER_TRANSLATION_COUNT")) {
                            SharedPrefs.save(TranslatorActivity.this, "USER_TRANSLATION_COUNT", 1);
                        } else {
                            int count;
                            count = SharedPrefs.getInt(TranslatorActivity.this, "USER_TRANSLATION_COUNT");
                            Log.e("count", "onSuccess: " + count);
                            count = count + 1;
                            Log.e("count", "onSuccess: " + count);
                            SharedPrefs.save(TranslatorActivity.this, "USER_TRANSLATION_COUNT", count);
                        }
                        if (SharedPrefs.contain(TranslatorActivity.this, "USER_TRANSLATION_COUNT")) {
                            Log.e("count", "onKeyDown: " + SharedPrefs.getInt(TranslatorActivity.this, "USER_TRANSLATION_COUNT"));
                            // From the tenth successful translation onward, every success calls
                            // the rating dialog.
                            if (SharedPrefs.getInt(TranslatorActivity.this, "USER_TRANSLATION_COUNT") >= 10) {
                                GlobalData.show_Rate_Dialog(TranslatorActivity.this);
                            }
                        }
                        // Speaks the input, the linking phrase and the result that was just set.
                        speahOut();
                        if (GlobalData.finalText.contains("\n")) {
                            Log.e("TAG", "if: ");
                        }
                        Log.e("TAG", "if onSuccess: ");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // The alert is skipped once the activity is finishing, so no dialog is
                        // attached to a closing window.
                        if (!activity.isFinishing()) {
                            GlobalData.showAlert(activity, getResources().getString(R.string.app_name), getResources().getString(R.string.something_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable res, JSONObject response) {
                    super.onFailure(statusCode, headers, res, response);
                    if (Build.VERSION.SDK_INT >= 17) {
                        if (isDestroyed()) {
                            return;
                        }
                    } else if (isFinishing()) {
                        return;
                    }
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (!activity.isFinishing()) {
                            GlobalData.showAlert(activity, getResources().getString(R.string.app_name), getResources().getString(R.string.something_wrong));
                        }
                    } catch (Resources.NotFoundException er) {
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        } catch (Exception e) {
            // Any exception while preparing the request ends here. After the same teardown guard
            // as the callbacks, the dialog is dismissed and the error alert is shown.
            if (Build.VERSION.SDK_INT >= 17) {
                if (isDestroyed()) {
                    return;
                }
            } else if (isFinishing()) {
                return;
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            GlobalData.showAlert(activity, getResources().getString(R.string.app_name), getResources().getString(R.string.something_wrong));
        }
    }

    /**
     * Rebuilds the font list from font_array and a new adapter for it. A tapped position loads
     * "<name>.ttf" from assets for the input field and records the lowercase name in
     * GlobalData.FONT_EFFECT. The list is cleared first, so repeated calls, such as one per swap,
     * do not grow it.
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
            public void onItemViewClicked(int pos) {
                String fontName = font_array[pos];
                GlobalData.FONT_EFFECT = fontName.toLowerCase();
                // The asset name is lowercased here, so entries in font_array must match lowercase
                // asset file names.
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), fontName.toLowerCase() + ".ttf");
                inputText.setTypeface(typeface);
            }

            @Override
            public void onDeleteMember(int member) {
            }
        });
    }

    /**
     * Starts the platform speech recognizer in the source language with request code
     * speechRequestCode. onActivityResult then puts the top result in the input and presses
     * translate.
     */
    private void listen() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCodes[fromLanguageIndex]);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something");

        try {
            // Devices with no activity that handles the recognizer intent throw here, and the user
            // gets a toast instead.
            startActivityForResult(intent, speechRequestCode);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Your device doesn't support Speech Recognition", Toast.LENGTH_SHORT).show();
        }
        // The input is cleared after the launch whether or not it succeeded, so the recognized
        // text replaces what was there.
        inputText.setText(null);
    }

    /**
     * Shows the ad image when the shared interstitial is already loaded. Otherwise it discards the
     * ad and its request, asks the application to load new ones and waits on listener callbacks. A
     * load failure hides the image and calls this method again, so loading is retried until one
     * succeeds.
     */
    private void loadInterstialAd() {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            adImageView.setVisibility(View.VISIBLE);
        } else {
            // The listener is detached before the reference is cleared, so the old ad no longer
            // reports to this activity.
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");
                    adImageView.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    adImageView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Stores the last space-separated word of the recognized text and speaks it back. "good
     * morning" gives "morning", which is spoken as " morning". Empty input splits to one empty
     * word, so an empty word is stored.
     */
    private void recognition(String recognizedText) {
        Log.e("Speech", "" + recognizedText);
        String[] recognitedArray = recognizedText.split(" ");
        int methodArray = recognitedArray.length;
        String lastWord = recognitedArray[methodArray - 1];
        // apply() writes in the background, but the in-memory preferences already hold the value,
        // so the read on the next line sees the new word.
        editor.putString(NAME, lastWord).apply();
        speak(" " + preferences.getString(NAME, null));
    }

    private void setActionBar() {
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, so it gets the same keyboard and ad
                // handling as the system back key.
                onBackPressed();
            }
        });

        spellCheckerButton = findViewById(R.id.iv_spell_checker);
        spellCheckerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent spellCheckerIntent = new Intent(activity, NewSpellCheckerActivity.class);
                startActivity(spellCheckerIntent);
            }
        });
    }

    private void setLTRLan(EditText editText, String language) {
        // Layout direction exists only from API 17. On older versions only the gravity is changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            editText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        editText.setGravity(4);
    }

    /**
     * Right-to-left counterpart of setLTRLan, used for ar, he, fa and ur input or output.
     */
    private void setRTLLan(EditText editText, String language) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            editText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        editText.setGravity(8);
    }

    /**
     * Sets up text to speech for the target language
     */
    private void setSpeakLanguage() {
        // On the first call after onStop or onDestroy the engine is null and is built here with
        // this activity as listener. The block below then replaces it.
        try {
            if (textToSpeech == null) {
                textToSpeech = new TextToSpeech(activity, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (textToSpeech != null) {
            // The existing engine, whether created just above or kept from before, is replaced by
            // one whose init callback sets the locale. That callback also resets the output field
            // to left to right and switches it to right to left only for ar, he, fa and ur.
            textToSpeech.shutdown();
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    setLTRLan(outputText, "en");
                    // The locale is chosen from the target code. en maps to Locale.US, fr, it and
                    // ja to the matching Locale constants, and the rest to a Locale built from the
                    // code. ar and gu use forLanguageTag from API 21.
                    switch (languageCodes[toLanguageIndex]) {
                        case "ar":
                            setRTLLan(outputText, "ar");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                textToSpeech.setLanguage(Locale.forLanguageTag("ar"));
                            } else {
                                textToSpeech.setLanguage(new Locale("ar"));
                            }
                            break;
                        case "bg":
                            textToSpeech.setLanguage(new Locale("bg"));
                            break;
                        case "ca":
                            textToSpeech.setLanguage(new Locale("ca"));
                            break;
                        case "cs":
                            textToSpeech.setLanguage(new Locale("cs"));
                            break;
                        case "da":
                            textToSpeech.setLanguage(new Locale("da"));
                            break;
                        case "nl":
                            textToSpeech.setLanguage(new Locale("nl"));
                            break;
                        case "en":
                            textToSpeech.setLanguage(Locale.US);
                            break;
                        case "et":
                            textToSpeech.setLanguage(new Locale("et"));
                            break;
                        case "fi":
                            textToSpeech.setLanguage(new Locale("fi"));
                            break;
                        case "fr":
                            textToSpeech.setLanguage(Locale.FRENCH);
                            break;
                        case "de":
                            textToSpeech.setLanguage(new Locale("de"));
                            break;
                        case "el":
                            textToSpeech.setLanguage(new Locale("el"));
                            break;
                        case "gu":
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                textToSpeech.setLanguage(Locale.forLanguageTag("gu"));
                            } else {
                                textToSpeech.setLanguage(new Locale("gu"));
                            }
                            break;
                        case "ht":
                            textToSpeech.setLanguage(new Locale("ht"));
                            break;
                        case "he":
                            setRTLLan(outputText, "he");
                            textToSpeech.setLanguage(new Locale("he"));
                            break;
                        case "hi":
                            textToSpeech.setLanguage(new Locale("hi"));
                            break;
                        case "hu":
                            textToSpeech.setLanguage(new Locale("hu"));
                            break;
                        case "id":
                            textToSpeech.setLanguage(new Locale("id"));
                            break;
                        case "it":
                            textToSpeech.setLanguage(Locale.ITALIAN);
                            break;
                        case "ja":
                            textToSpeech.setLanguage(Locale.JAPANESE);
                            break;
                        case "lv":
                            textToSpeech.setLanguage(new Locale("lv"));
                            break;
                        case "lt":
                            textToSpeech.setLanguage(new Locale("lt"));
                            break;
                        case "ms":
                            textToSpeech.setLanguage(new Locale("ms"));
                            break;
                        case "mt":
                            textToSpeech.setLanguage(new Locale("mt"));
                            break;
                        case "no":
                            textToSpeech.setLanguage(new Locale("no"));
                            break;
                        case "fa":
                            setRTLLan(outputText, "fa");
                            textToSpeech.setLanguage(new Locale("fa"));
                            break;
                        case "pl":
                            textToSpeech.setLanguage(new Locale("pl"));
                            break;
                        case "pt":
                            textToSpeech.setLanguage(new Locale("pt"));
                            break;
                        case "ro":
                            textToSpeech.setLanguage(new Locale("ro"));
                            break;
                        case "ru":
                            textToSpeech.setLanguage(new Locale("ru"));
                            break;
                        case "sk":
                            textToSpeech.setLanguage(new Locale("sk"));
                            break;
                        case "sl":
                            textToSpeech.setLanguage(new Locale("sl"));
                            break;
                        case "es":
                            textToSpeech.setLanguage(new Locale("es"));
                            break;
                        case "sv":
                            textToSpeech.setLanguage(new Locale("sv"));
                            break;
                        case "th":
                            textToSpeech.setLanguage(new Locale("th"));
                            break;
                        case "tr":
                            textToSpeech.setLanguage(new Locale("tr"));
                            break;
                        case "uk":
                            textToSpeech.setLanguage(new Locale("uk"));
                            break;
                        case "ur":
                            setRTLLan(outputText, "ur");
                            textToSpeech.setLanguage(new Locale("ur"));
                            break;
                        case "vi":
                            textToSpeech.setLanguage(new Locale("vi"));
                            break;
                        case "cy":
                            textToSpeech.setLanguage(new Locale("cy"));
                            break;
                        // Not reached by the current codes, since every entry in languageCodes has
                        // a case.
                        default:
                            Log.e("ChooseLanguageSpinner", "Default Language!");
                            break;
                    }
                }
            });
        }
    }

    /**
     * Plays the slide-in animation only when the custom keyboard is hidden, so switching layouts
     * while it is visible does not replay it.
     */
    private void showKeyboardWithAnimation() {
        if (keyboardView.getVisibility() == View.GONE) {
            final Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
            keyboardView.showWithAnimation(animation);
        }
    }

    /**
     * Method for speak
     */
    private void speahOut() {
        Log.e("Inside", "speckout");
        String output = outputText.getText().toString();
        Log.e(logTag, "speahOut----->: " + output);
        // Nothing is spoken when the output field is empty, or when the engine is null between
        // onStop and the next onResume.
        if (outputText.getText().toString().length() > 0) {
            Log.e("speahOut", "meaning_Array --> " + meaningPhrases[toLanguageIndex]);
            if (textToSpeech != null) {
                // The spoken line is the input text, the linking phrase for the target language,
                // and then the output text, separated by single spaces. QUEUE_FLUSH cuts off
                // anything still being spoken.
                String forSpeak = inputText.getText().toString() + " " + meaningPhrases[toLanguageIndex] + " " + outputText.getText().toString();
                textToSpeech.speak(forSpeak, TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    /**
     * From API 21 the four-argument speak overload is used, otherwise the older three-argument
     * one. Both flush anything still being spoken.
     */
    private void speak(String text) {
        if (textToSpeech != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
            } else {
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    /**
     * Sends the whole current input, URL-encoded, to the keyless endpoint with the source and
     * target codes. It runs directly when no keyed path is chosen and as the fallback for every
     * keyed failure in getKey(). The result is shown and spoken the same way as a keyed result.
     */
    public void callApi() {
        Log.e(logTag, "onFailure: digan   " + targetLanguageCode + "   test-->>" + sourceLanguageCode);
        final AsyncHttpClient client = new AsyncHttpClient();
        String url = "http://translate.googleapis.com/translate_a/single?client=gtx&" +
                "sl=" + sourceLanguageCode
                + "&tl=" + targetLanguageCode + "&dt=t&q=" + Uri.encode(inputText.getText().toString());
        client.get(url, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);

                try {
                    // The translation is read from the first element of the first element of the
                    // first array. Any other shape throws, and the user is told it failed.
                    JSONArray jsonArray = response.optJSONArray(0);
                    String translated_text = jsonArray.optJSONArray(0).getString(0);
                    Log.e(logTag, "onSuccess: digan" + translated_text);
                    outputText.setVisibility(View.VISIBLE);
                    outputText.setText(translated_text);
                    // Clicking the speak button reads the input, linking phrase and result aloud
                    // through speahOut().
                    speakButton.performClick();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONArray response) {
                super.onFailure(statusCode, headers, e, response);
                // The failure text is set but the field is then hidden, so the user sees the
                // output area disappear.
                outputText.setText("Fail to translate");
                outputText.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: a "from" extra sets the source index and its labels, and a "to" extra
        // sets the target's. The pair and keyboard are then recomputed. The speech locale follows
        // when onResume runs next and calls setSpeakLanguage().
        if (requestCode == LAN_REQUEST_CODE) {
            Log.e("LAN_REQUEST_CODE", "REQUEST_OK");
            if (data != null) {
                if (data.hasExtra("selected_lan_from")) {
                    fromLanguageIndex = data.getIntExtra("selected_lan_from", 0);
                    selectedLanguageName = data.getStringExtra("selected_lan");
                    fromWordLabel.setText(selectedLanguageName);
                    fromLanguageLabel.setText(selectedLanguageName);
                } else if (data.hasExtra("selected_lan_to")) {
                    toLanguageIndex = data.getIntExtra("selected_lan_to", 0);
                    selectedLanguageName = data.getStringExtra("selected_lan");
                    toWordLabel.setText(selectedLanguageName);
                    toLanguageLabel.setText(selectedLanguageName);
                }
                setLanguageToTranslate();
            }
        }
        // Recognition result under request code 100: stores the top result, speaks its last word
        // and fills the input without translating.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> source_text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            recognizedText = source_text.get(0);
            recognition(recognizedText);
            inputText.setText(recognizedText);
        }

        // Result of listen(): the top result is spoken back by recognition(), put in the input,
        // and translated by pressing the translate button.
        if (requestCode == speechRequestCode && resultCode == RESULT_OK) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            StringBuilder text = new StringBuilder(results.get(0));
            Log.e("data1", text.toString());
            recognition(text.toString());
            inputText.setText(text.toString());
            translateButton.performClick();
        }
    }

    @Override
    public void onBackPressed() {
        Log.e(logTag, "onBackPressed: " + GlobalData.language);
        // When the custom keyboard is up, back closes it instead of leaving the screen.
        if (keyLayout.getVisibility() == View.VISIBLE && keyboardView.getVisibility() == View.VISIBLE) {
            Log.e(logTag, "onBackPressed: keylayout.getVisibility()==View.VISIBLE ");
            keyLayout.setVisibility(View.GONE);
        } else if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            if (!LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                finish();
            } else {
                LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
                        LearnEnglishApplication.getInstance().mInterstitialAd = null;
                        LearnEnglishApplication.getInstance().ins_adRequest = null;
                        LearnEnglishApplication.getInstance().LoadAds();
                        finish();
                    }

                    @Override
                    public void onAdFailedToLoad(int error) {
                        super.onAdFailedToLoad(error);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                });
            }
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Swaps the two languages. The first two steps copy each side's word label onto the
        // opposite language label, and the next two copy the new language labels back onto the
        // word labels. From English to Hindi, all four labels end up as Hindi on the source side
        // and English on the target side. The indexes are then swapped, and the pair, keyboard and
        // speech engine are rebuilt for the new direction.
        if (view == swapButton) {
            // Both texts are cleared so that old input in the former source language is not sent
            // in the new direction.
            inputText.setText("");
            outputText.setText("");
            initView();
            if (toWordLabel.getText() != null) {
                fromLanguageLabel.setText(toWordLabel.getText().toString());
            }
            if (fromWordLabel.getText() != null) {
                toLanguageLabel.setText(fromWordLabel.getText().toString());
            }
            if (fromLanguageLabel.getText() != null) {
                fromWordLabel.setText(fromLanguageLabel.getText().toString());
            }
            if (toLanguageLabel.getText() != null) {
                toWordLabel.setText(toLanguageLabel.getText().toString());
            }
            int temp = fromLanguageIndex;
            fromLanguageIndex = toLanguageIndex;
            toLanguageIndex = temp;
            setLanguageToTranslate();
            setSpeakLanguage();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Builds the screen with English to Hindi as the default pair and wires every button. When
        // GlobalData.language is "hi", the custom keyboard is shown and the pair is swapped to
        // Hindi to English.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translator_activity);
        activity = this;
        GlobalData.sub_lang = GlobalData.language;
        setActionBar();

        inputText = findViewById(R.id.edttranslator);
        inputText.setSelection(inputText.getText().length());
        outputText = findViewById(R.id.edtans);
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone space typed into the empty field is removed, so the input cannot begin
                // with a single space.
                if (inputText.getText().toString().equals(" ") && inputText.getText().toString().length() == 1) {
                    inputText.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        fromLanguageLabel = findViewById(R.id.txteng);
        toLanguageLabel = findViewById(R.id.txthindi);
        fromWordLabel = findViewById(R.id.txt_translate_word);
        toWordLabel = findViewById(R.id.txt_ans_word);
        swapButton = findViewById(R.id.img);
        translateButton = findViewById(R.id.imgsend);
        copyInputButton = findViewById(R.id.imgcopy);
        copyOutputButton = findViewById(R.id.imgcopy1);
        pasteButton = findViewById(R.id.imgpaste);
        voiceButton = findViewById(R.id.imgvoice);
        speakButton = findViewById(R.id.imgvoice1);
        shareButton = findViewById(R.id.imgshare);
        keyLayout = findViewById(R.id.keylayout);
        keyboardView = findViewById(R.id.keyboardView);
        fromLanguageLayout = findViewById(R.id.ll_select_from);
        toLanguageLayout = findViewById(R.id.ll_select_to);
        // Default indexes are found by searching the codes instead of fixed positions, so
        // reordering languageCodes keeps en as the default source and hi as the default target.
        for (int i = 0; i < languageCodes.length; i++) {
            if (languageCodes[i].equals("en")) {
                fromLanguageIndex = i;
                break;
            }
        }
        for (int i = 0; i < languageCodes.length; i++) {
            if (languageCodes[i].equals("hi")) {
                toLanguageIndex = i;
                break;
            }
        }
        // Must run after the views and both indexes are set, because it sets the input's direction
        // and opens a keyboard for the source language.
        setLanguageToTranslate();
        preferences = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        editor = preferences.edit();
        key_index = SharedPrefs.getInt(activity, "key_index");
        // Overrides the value set by setLanguageToTranslate. For the en default that value is
        // already true, and the "hi" branch below sets it to false.
        isEnglishKeyboard = true;
        swapButton.setOnClickListener(this);
        if (GlobalData.language.equals("hi")) {
            isEnglishKeyboard = false;
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            keyboardView.setVisibility(View.VISIBLE);
            // The swap runs after the click listener is attached on the previous line, so it
            // performs the full language swap and opens the Hindi keyboard for the new source.
            swapButton.callOnClick();
            Log.e("TAG", "if: ");
        }
        fromLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both pickers are opened with the same request code. The "lan_selection" extra
                // tells the picker which side it is choosing for, and the side is read back from
                // the result extra in onActivityResult.
                Intent i = new Intent(activity, NewLanguageListActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.putExtra("lan_selection", "from");
                startActivityForResult(i, LAN_REQUEST_CODE);
            }
        });
        toLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(activity, NewLanguageListActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.putExtra("lan_selection", "to");
                startActivityForResult(i, LAN_REQUEST_CODE);
            }
        });
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The output is cleared before listening, because a new result will be translated
                // again.
                outputText.setText("");
                listen();
            }
        });
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies the input text. Empty input only shows the "nothing to copy" toast, and non-empty
        // input shows "copied". Before API 11 the old text clipboard is used, and the shared
        // clipboard manager is written again at the end.
        copyInputButton.setOnClickListener(new View.OnClickListener() { //input
            @Override
            public void onClick(View view) {
                textToCopy = inputText.getText().toString();
                if (textToCopy.length() != 0) {
                    if (sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(textToCopy);
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("Clip", textToCopy);
                        clipboard.setPrimaryClip(clip);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.nothing_to_copy), Toast.LENGTH_SHORT).show();
                }

                if (!inputText.getText().toString().equalsIgnoreCase("")) {
                    String text = inputText.getText().toString();
                    myClip = ClipData.newPlainText("text", text);
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                    myClipboard.setPrimaryClip(myClip);

                }
            }
        });
        pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The system keyboard is hidden first. Clipboard text is appended to the end of
                // the current input, and the cursor is moved to the end.
                hideKeyboard(TranslatorActivity.this);
                if (sdkVersion < 11) {
                    Log.e(logTag, "onClick: if ");
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    String pasteString = inputText.getText() + clipboard.getText().toString();
                    inputText.setText(pasteString);
                    inputText.setSelection(inputText.getText().length());
                } else {
                    Log.e(logTag, "onClick: else ");
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null && clipboard.hasPrimaryClip()) {
                        // Only the first clip item is used. coerceToText turns non-text items such
                        // as URIs into text.
                        ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                        String pasteString = inputText.getText().toString() + item.coerceToText(TranslatorActivity.this).toString();
                        inputText.setText(pasteString);
                        inputText.setSelection(inputText.getText().length());
                    } else {
                        Toast.makeText(getApplicationContext(), "Nothing to Paste", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Copies the translated text the same way the input copy does, with its own empty-text
        // toast.
        copyOutputButton.setOnClickListener(new View.OnClickListener() { //output
            @Override
            public void onClick(View view) {
                textToCopy = outputText.getText().toString();
                if (textToCopy.length() != 0) {
                    if (sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(textToCopy);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("Clip", textToCopy);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                        clipboard.setPrimaryClip(clip);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.nothing_to_copy), Toast.LENGTH_SHORT).show();
                }
                if (!outputText.getText().toString().equalsIgnoreCase("")) {
                    String text = outputText.getText().toString();
                    myClip = ClipData.newPlainText("text", text);
                    myClipboard.setPrimaryClip(myClip);
                }
            }
        });
        // Shares the output as plain text through a chooser, with the app name as subject. A
        // failure to start the chooser is only logged.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    i.putExtra(Intent.EXTRA_TEXT, outputText.getText().toString());
                    i.setType("text/plain");
                    startActivity(Intent.createChooser(i, getResources().getString(R.string.send)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speahOut();
            }
        });

        // OnSingleClickListener wraps the click so that onSingleClick, not onClick, handles it.
        // Empty input and no connection only show a message. Otherwise the route is chosen: no
        // request on a Wi-Fi network with a proxy set or while a VPN is running, a key download
        // plus an immediate keyless request when no keys are stored, and keyed or keyless requests
        // depending on the "current date" preference.
        translateButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (inputText.getText().toString().trim().equals("")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.enter_text), Toast.LENGTH_LONG).show();
                } else {
                    if (NetworkManager.isInternetConnected(getApplicationContext())) {
                        hideKeyboard(activity);
                        // Both the custom keyboard and its layout are hidden before the request so
                        // the output area is visible.
                        keyboardView.setVisibility(View.GONE);
                        keyLayout.setVisibility(View.GONE);
                        try {
                            if (NetworkHelper.isWifiConnected(TranslatorActivity.this) && (new WifiConfiguration(TranslatorActivity.this)).isProxySetted()) {
                                // proxy configured: do not translate
                            } else if (NetworkHelper.isVpnRunning()) {
                                // VPN running: do not translate
                            } else if (SharedPrefs.getString(activity, "key").equals("")) {
                                // The key download runs in the background while callApi()
                                // translates this request. Only later clicks can use the
                                // downloaded keys.
                                new Api().execute();
                                callApi();
                            } else if (SharedPrefs.getString(activity, "current date", "CallyandexAPI").equalsIgnoreCase("CallyandexAPI")) {
                                getKey();
                            } else {
                                callApi();
                            }
                        } catch (NoSuchMethodException e) {
                            Log.e("TAG", e.toString());
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            Log.e("TAG", e.toString());
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            Log.e("TAG", e.toString());
                            e.printStackTrace();
                        } catch (ApiNotSupportedException e) {
                            Log.e("TAG", e.toString());
                            e.printStackTrace();
                        } catch (NoSuchFieldException e) {
                            Log.e("TAG", e.toString());
                            e.printStackTrace();
                        } catch (NullWifiConfigurationException e) {
                            Log.e("TAG", e.toString());
                            e.printStackTrace();
                            if (SharedPrefs.getString(activity, "key").equals("")) {
                                new Api().execute();
                                callApi();
                            } else if (SharedPrefs.getString(activity, "current date", "CallyandexAPI").equalsIgnoreCase("CallyandexAPI")) {
                                getKey();
                            } else {
                                callApi();
                            }
                        }
                    } else {
                        GlobalData.showAlert(activity, getResources().getString(R.string.app_name), getResources().getString(R.string.check_ur_internet));
                    }
                }
            }
        });
        // Tapping the input opens the keyboard the current source language needs. The custom
        // branch also runs setLanguageToTranslate again so that the right layout is loaded.
        inputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEnglishKeyboard) {
                    keyboardView.setVisibility(View.GONE);
                    keyLayout.setVisibility(View.GONE);
                    openEnglishkeyboard(activity);
                } else {
                    hideKeyboard(activity);
                    keyboardView.setVisibility(View.VISIBLE);
                    keyLayout.setVisibility(View.VISIBLE);
                    setLanguageToTranslate();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The engine is stopped and released so its service connection does not outlive the
        // activity.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        Log.e("onInit", "oninit");
        if (status == TextToSpeech.SUCCESS) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the rotation position when leaving the screen. It matches what getKey() already
        // saved after its last request.
        SharedPrefs.save(activity, "key_index", key_index);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlobalData.loadBackGoogleAds(getApplicationContext());
        // Rebuilds the speech engine released in onStop. This is also how a target picked in the
        // language list reaches the engine, since onResume follows onActivityResult.
        setSpeakLanguage();
    }

    @Override
    protected void onStop() {
        // Releasing here means no speech is available while the screen is stopped, and onResume
        // builds a new engine.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        super.onStop();
    }

    //open stander english keyboard
    public void openEnglishkeyboard(Activity activity) {
        keyboardView.setVisibility(View.GONE);
        keyLayout.setVisibility(View.GONE);
        if (activity.findViewById(android.R.id.content) != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(inputText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    //open another keyboard
    public void openKeyboard(int layout_keyboard_id) {
        keyboardView.setPreviewEnabled(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        hideKeyboard(activity);
        mKeyboard = new Keyboard(activity, layout_keyboard_id);
        // Animates only if the custom view is hidden, and the new layout is attached right after.
        showKeyboardWithAnimation();
        keyboardView.setKeyboard(mKeyboard);
        keyboardView.setOnKeyboardActionListener(new BasicOnKeyboardActionListener(activity, inputText, keyboardView));
    }

    /**
     * Recomputes the language pair and source/target codes from the two indexes, then sets up the
     * input for the source language. Every call first resets to left to right and the system
     * keyboard. Only ar, gu, hi and ur load a custom layout and set isEnglishKeyboard to false,
     * and ar, he, fa and ur switch the input to right to left. For example, indexes 6 and 15 give
     * "en-hi" with the system keyboard.
     */
    public void setLanguageToTranslate() {
        languagePair = languageCodes[fromLanguageIndex] + "-" + languageCodes[toLanguageIndex];
        sourceLanguageCode = languageCodes[fromLanguageIndex];
        targetLanguageCode = languageCodes[toLanguageIndex];
        Log.e("setLanguageToTranslate", "lang --> " + languagePair);
        Log.e("setLanguageToTranslate", "ary_lan_code[selected_lan_pos_from] --> " + languageCodes[fromLanguageIndex]);
        isEnglishKeyboard = true;
        setLTRLan(inputText, "en");
        // All 40 codes have a case, and each one opens either the system keyboard or a custom
        // layout.
        switch (languageCodes[fromLanguageIndex]) {
            case "ar":
                isEnglishKeyboard = false;
                setRTLLan(inputText, "ar");
                openKeyboard(R.xml.kbd_ar1);
                break;
            case "bg":
                openEnglishkeyboard(activity);
                break;
            case "ca":
                openEnglishkeyboard(activity);
                break;
            case "cs":
                openEnglishkeyboard(activity);
                break;
            case "da":
                openEnglishkeyboard(activity);
                break;
            case "nl":
                openEnglishkeyboard(activity);
                break;
            case "en":
                openEnglishkeyboard(activity);
                break;
            case "et":
                openEnglishkeyboard(activity);
                break;
            case "fi":
                openEnglishkeyboard(activity);
                break;
            case "fr":
                openEnglishkeyboard(activity);
                break;
            case "de":
                openEnglishkeyboard(activity);
                break;
            case "gu":
                isEnglishKeyboard = false;
                openKeyboard(R.xml.kbd_guj1);
                break;
            case "ht":
                openEnglishkeyboard(activity);
                break;
            case "el":
                openEnglishkeyboard(activity);
                break;
            case "he":
                // he and fa are written right to left but still use the system keyboard.
                setRTLLan(inputText, "he");
                openEnglishkeyboard(activity);
                break;
            case "hi":
                isEnglishKeyboard = false;
                openKeyboard(R.xml.kbd_hin1);
                break;
            case "hu":
                openEnglishkeyboard(activity);
                break;
            case "id":
                openEnglishkeyboard(activity);
                break;
            case "it":
                openEnglishkeyboard(activity);
                break;
            case "ja":
                openEnglishkeyboard(activity);
                break;
            case "lv":
                openEnglishkeyboard(activity);
                break;
            case "lt":
                openEnglishkeyboard(activity);
                break;
            case "ms":
                openEnglishkeyboard(activity);
                break;
            case "mt":
                openEnglishkeyboard(activity);
                break;
            case "no":
                openEnglishkeyboard(activity);
                break;
            case "fa":
                setRTLLan(inputText, "fa");
                openEnglishkeyboard(activity);
                break;
            case "pl":
                openEnglishkeyboard(activity);
                break;
            case "pt":
                openEnglishkeyboard(activity);
                break;
            case "ro":
                openEnglishkeyboard(activity);
                break;
            case "ru":
                openEnglishkeyboard(activity);
                break;
            case "sk":
                openEnglishkeyboard(activity);
                break;
            case "sl":
                openEnglishkeyboard(activity);
                break;
            case "es":
                openEnglishkeyboard(activity);
                break;
            case "sv":
                openEnglishkeyboard(activity);
                break;
            case "th":
                openEnglishkeyboard(activity);
                break;
            case "tr":
                openEnglishkeyboard(activity);
                break;
            case "uk":
                openEnglishkeyboard(activity);
                break;
            case "ur":
                isEnglishKeyboard = false;
                setRTLLan(inputText, "ur");
                openKeyboard(R.xml.kbd_ur);
                break;
            case "vi":
                openEnglishkeyboard(activity);
                break;
            case "cy":
                openEnglishkeyboard(activity);
                break;
        }
    }

    /**
     * Speech recognition listener in which only onResults does anything: it logs the recognized
     * strings. No view or field is changed.
     */
    class RecognitionClass implements RecognitionListener {
        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(int error) {
        }

        @Override
        public void onResults(Bundle results) {
            // The results list is read under the literal key "results_recognition". If it is
            // missing, toString throws on null.
            Log.d("SPEECH RESULTS", ">>> onResults" + results.getStringArrayList("results_recognition").toString());
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }

    }

    /**
     * Class for implements keyboard listener
     */
    public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
        /**
         * Same view as the activity's keyboardView, since openKeyboard passes it in. This field
         * hides the outer one, which is why the -15 case names the outer field explicitly.
         */
        CustomKeyboardView keyboardView;
        EditText targetEditText;
        private Activity mTargetActivity;

        public BasicOnKeyboardActionListener(Activity targetActivity, EditText targetEditText, CustomKeyboardView keyboardView) {
            mTargetActivity = targetActivity;
            this.targetEditText = targetEditText;
            this.keyboardView = keyboardView;
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Each negative code in these cases swaps the layout on the same view without changing
            // the input. Codes not listed here do nothing, because character keys are handled by
            // onText.
            switch (primaryCode) {
                // Leaves the custom keyboard for the system one, hiding both the view and its
                // layout.
                case -15:
                    hideKeyboard(activity);
                    TranslatorActivity.this.keyboardView.setVisibility(View.GONE);
                    keyLayout.setVisibility(View.GONE);
                    openEnglishkeyboard(activity);
                    break;
                case -109:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_guj1));
                    break;
                case -117:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj1));
                    break;
                case -116:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj2));
                    break;
                case -115:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_tam1));
                    break;
                case -114:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_tam2));
                    break;
                case -113:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_knd1));
                    break;
                case -112:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_knd2));
                    break;
                case -111:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_mar1));
                    break;
                case -110:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_mar2));
                    break;
                case -108:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_guj2));
                    break;
                case -107:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin1));
                    break;
                case -106:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin2));
                    break;
                // Enter and Delete are sent to the activity as ACTION_DOWN events so the focused
                // field handles them as normal key presses, for example deleting before the
                // cursor.
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DEL:
                    long eventTime = System.currentTimeMillis();
                    KeyEvent event = new KeyEvent(
                            eventTime, eventTime,
                            KeyEvent.ACTION_DOWN, primaryCode, 0, 0, 0, 0,
                            KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                    mTargetActivity.dispatchKeyEvent(event);
                    break;
                case -256:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_ur));
                    break;
                case -255:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_ur_d));
                    break;
                case -100:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_ur_c));
                    break;
                case -2:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_ar2));
                    break;
                case -2025:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_ar1));
                    break;
                default:
                    break;
            }
        }

        /**
         * Handles typed characters and strings from the custom keyboard, splicing them into the
         * target field's text.
         */
        @Override
        public void onText(CharSequence text) {
            // Text is inserted at the selection end, and any selected text is kept. The cursor
            // moves to the end of the inserted text.
            int pos = targetEditText.getSelectionEnd();
            String before = targetEditText.getText().toString().substring(0, pos);
            String after = targetEditText.getText().toString().substring(pos);
            targetEditText.setText(before + text + after);
            targetEditText.setSelection(pos + text.length());
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeUp() {
        }
    }

    /**
     * Downloads the key list from baseApiURL plus "key_list" on a background thread. On the main
     * thread, when the response status is "1", each entry's api_key is decrypted and the list is
     * saved as JSON under "key", the same preference getKey() and getkey1() read.
     */
    public class Api extends AsyncTask<String, Void, Void> {
        String response;

        @Override
        protected Void doInBackground(String... arg) {
            try {
                // Any network exception leaves response null, so onPostExecute does nothing and
                // the stored keys stay as they were.
                response = Webservice.GET(APIRequest.baseApiURL + "key_list");
                Log.e("TAG", "-->>");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (response != null && !response.isEmpty()) {
                Log.e("TAG", "Response from url: " + response);
                try {
                    // The list is cleared before parsing so repeated runs replace the keys instead
                    // of adding to them.
                    al_key.clear();

                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {

                        /*
                         * Get the data array from the JSONObject
                         * */
                        JSONArray dataArray = jsonObject.getJSONArray("data");

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject obj = dataArray.getJSONObject(i);
                            KeyModel keyModel = new KeyModel();
                            // Each key is decrypted with GlobalData.pas as the key bytes before it
                            // is stored.
                            keyModel.setApi_key(GlobalData.decrypt(GlobalData.pas.getBytes(), obj.getString("api_key")));
                            al_key.add(keyModel);
                        }
                        Gson gson = new Gson();
                        String json = gson.toJson(al_key);
                        SharedPrefs.save(getApplicationContext(), "key", json);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }


    }
}

/*
 * Shows a full-screen overlay window that translates whatever text is on the clipboard when the
 * service is created, and stops itself if the clipboard holds no non-blank text. drawOverView adds
 * the overlay, binds its views and listeners, then either downloads the API key list with the Api
 * task (when none is saved) or goes straight to getKey. The Api task decrypts each downloaded key,
 * saves the list as JSON in SharedPrefs and then calls getKey. getKey picks the next key in
 * rotation, builds the language pair through setLanguages and sends the Retrofit request, showing
 * the result or a retry panel. Close, back and share all remove the overlay, null the window
 * fields and stop the service.
 */
package com.branorex.english.translate.language.word.dictionary.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NativeAdvanceHelper;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.model.KeyModel;
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder;
import com.branorex.english.translate.language.word.dictionary.webservices.Webservice;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class EasyTranslateService extends Service {
    /**
     * Static copy of the trimmed clipboard text, set by each getKey call before newlines are
     * replaced, so it is visible outside this instance.
     */
    public static String finalText;
    /**
     * Its bytes are the AES key passed to decrypt by the Api task; AES accepts only 16, 24 or 32
     * byte keys, so any other length makes decrypt return null for every key.
     */
    public static String pas = "YOUR_16_BYTE_KEY";

    private ImageView ivClose;
    private WindowManager.LayoutParams mParams;
    private WindowManager mWindowManager;
    private TextView tvCopied;
    private TextView tv_from_head,tv_to_head;
    /**
     * Clipboard text as passed to drawOverView; getKey sends this, not the view's trimmed text, as
     * the request's text parameter.
     */
    private String theText = "";
    private static final String TAG = "EasyTranslateService";
    private ArrayList<KeyModel> modelArrayList = new ArrayList<>();
    private TextView tvTranslate;
    private String translateTextForShare = "";
    private View mAlertView = null;
    private LayoutInflater mInflater = null;
    private String text = "";
    /**
     * Position in the saved key list, kept in SharedPrefs under "key_index" so the rotation
     * carries over between runs.
     */
    private int key_index = 0;
    private String lang = "en-hi";
    /**
     * In-flight translation request, kept so close and back can cancel it before the overlay is
     * torn down.
     */
    private Call<Response> call;
    /**
     * Language pair such as "en-hi", built by setLanguages and sent as the lang query parameter.
     */
    private String code;
    private LinearLayout ll_no_connection;
    private TextView tv_retry_start;
    


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e(TAG, "onConfigurationChanged: ");
    }
    
    public static native String getapibaseurl();

    @SuppressLint("InflateParams")
    @Override
    public void onCreate() {
        super.onCreate();
        // The overlay is built only here, so starting the already-running service again does not
        // redraw it with new clipboard text.
        String data = getCopiedData();
        if (data != null) {
            drawOverView(getCopiedData());
        } else {
            // Nothing to translate, so the service ends at once without showing any window.
            stopSelf();
            stopForeground(true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.e(TAG, "onLowMemory: ");
    }


    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        Log.e(TAG, "onRebind: ");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.e(TAG, "onTaskRemoved: ");

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.e(TAG, "onTrimMemory: ");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.e(TAG, "onUnbind: ");
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The system will not recreate the service after killing it, which would otherwise re-read
        // the clipboard and pop the overlay up again.
        return START_NOT_STICKY;
    }

    @SuppressLint("SetTextI18n")
    private void drawOverView(String theText) {
        // Saved for getKey, which sends this raw text rather than the trimmed text shown in
        // tvCopied.
        this.theText = theText;
        initWindowManager();

        try {
            // The view is kept across calls; if it is still attached, addView would throw, so it
            // is removed first.
            if (mAlertView.getParent() != null) {
                mWindowManager.removeView(mAlertView);
            }
            mWindowManager.addView(mAlertView, mParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ivClose = mAlertView.findViewById(R.id.icClose);
        tvCopied = mAlertView.findViewById(R.id.tvCopied);
        tvTranslate = mAlertView.findViewById(R.id.tvTranslated);
        tvFrom = mAlertView.findViewById(R.id.tv_from);
        tv_to_head = mAlertView.findViewById(R.id.tv_to_head);
        tv_from_head = mAlertView.findViewById(R.id.tv_from_head);
        tvTo = mAlertView.findViewById(R.id.tv_to);
        
        Log.e(TAG, "drawOverView: "+GlobalData.isNeedToAdShow(EasyTranslateService.this) );
        // When no ad should show, the placeholder is hidden so it takes no space in the overlay.
        if (GlobalData.isNeedToAdShow(EasyTranslateService.this)) {
    
            FrameLayout fl_adplaceholder = mAlertView.findViewById(R.id.fl_adplaceholder);
            loadAdService(EasyTranslateService.this,fl_adplaceholder);
        }
        else {
            mAlertView.findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
        }
        tvCopied.setMovementMethod(new ScrollingMovementMethod());
        tvTranslate.setMovementMethod(new ScrollingMovementMethod());
        ll_no_connection = mAlertView.findViewById(R.id.ll_no_connection);
        tv_retry_start = mAlertView.findViewById(R.id.tv_retry_start);
        ImageView iv_share_translated_text = mAlertView.findViewById(R.id.iv_share_translate_text);

      

        tvCopied.setText(theText);
        tvTranslate.setText("Translating...");
        iv_share_translated_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("onClick", "onClick" + translateTextForShare);
                // translateTextForShare is set only after a successful 200 response and cleared on
                // every failure, so an empty value means there is no translation yet.
                if (!translateTextForShare.equals("")) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    // Starting an activity from a Service context requires a new task, or
                    // startActivity throws.
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    share.putExtra(Intent.EXTRA_TEXT, translateTextForShare);
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Intent chooser = Intent.createChooser(share, getResources().getString(R.string.send));
                    chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(chooser);
                    // The overlay is torn down after the chooser opens so the chooser is not
                    // hidden behind it; nulling the fields lets initWindowManager rebuild them on
                    // a later draw.
                    try {
                        if (mWindowManager != null && mAlertView != null) {
                            mWindowManager.removeView(mAlertView);
                            mWindowManager = null;
                            mParams = null;
                            mInflater = null;
                            mAlertView = null;
                            Log.e("stopSelf", "stopSelf");
                            stopSelf();
                        }
                    } catch (Exception e) {
                        Log.e("stopSelf", "stopSelf12112");
                        e.printStackTrace();
                    }

                } else {
                    Log.e("onClick", "else");
                    Toast.makeText(EasyTranslateService.this, "Something went to wrong", Toast.LENGTH_SHORT).show();

                }
            }
        });
        // The retry panel starts hidden and only appears when a request or the key download fails.
        ll_no_connection.setVisibility(View.GONE);
        tv_retry_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries the same way as the first attempt: download keys if none are saved,
                // otherwise call getKey, which also re-reads the chosen languages.
                if (SharedPrefs.getString(EasyTranslateService.this,"key").equals("")){
                    new Api().execute();
                }else {
                    getKey();
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Cancels the request so its callback does not touch views of an overlay that
                    // has been removed.
                    if (call != null && call.isExecuted()) {
                        call.cancel();
                    }
                    if (mWindowManager != null && mAlertView != null) {
                        mWindowManager.removeView(mAlertView);
                        mWindowManager = null;
                        mParams = null;
                        mInflater = null;
                        mAlertView = null;
                        Log.e("stopSelf", "stopSelf");
                        stopSelf();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Without focus the view gets no key events, and the back-key listener below would never
        // fire.
        mAlertView.setFocusableInTouchMode(true);
        mAlertView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean result = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (call != null && call.isExecuted()) {
                        call.cancel();
                    }
                    try {
                        if (mWindowManager != null && mAlertView != null) {
                            mWindowManager.removeView(mAlertView);
                            mWindowManager = null;
                            mParams = null;
                            mInflater = null;
                            mAlertView = null;
                            Log.e("stopSelf", "stopSelf");
                            stopSelf();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    result = true;
                }

                return result;
            }
        });
        // An empty "key" preference means the key list has never been downloaded; the Api task
        // saves it and then calls getKey itself.
        if (SharedPrefs.getString(EasyTranslateService.this,"key").equals("")){
            new Api().execute();
        }else {
            getKey();
        }
      



    }

    /**
     * Returns the first clip item as text when its trimmed form is non-blank, else null; the
     * returned text itself is not trimmed.
     */
    private String getCopiedData() {
        ClipboardManager clipboardManager = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE));
        if (clipboardManager != null && clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip() != null && clipboardManager.getPrimaryClip().getItemAt(0).coerceToText(this).toString().trim().length() > 0) {
            return clipboardManager.getPrimaryClip().getItemAt(0).coerceToText(this).toString();
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    private void getKey() {
        // Resets the overlay to its waiting state, which also matters when this runs again from
        // the retry button.
        tvTranslate.setVisibility(View.VISIBLE);
        ll_no_connection.setVisibility(View.GONE);
        tvTranslate.setText("Translating...");
        try {
            setLanguages();
            // Reads the text back from the view, which holds theText as set in drawOverView.
            text = tvCopied.getText().toString().trim();

            finalText = text;
            text = text.replaceAll("\n", " ");
      
            Gson gson = new Gson();
            KeyModel[] keyModel = gson.fromJson(SharedPrefs.getString(EasyTranslateService.this,"key"), KeyModel[].class);
            // SharedPrefs.getInt is expected to give -1 when no index is saved, so the first run
            // starts at key 0.
            if (SharedPrefs.getInt(EasyTranslateService.this,"key_index") == -1) {
                SharedPrefs.save(EasyTranslateService.this, "key_index", 0);
            }

            key_index = SharedPrefs.getInt(EasyTranslateService.this,"key_index");
    
            // Wraps the rotation: with 3 keys and a saved index of 3, the index resets to 0, key 0
            // is used and 1 is saved for the next call.
            if (key_index >= keyModel.length) { 
                key_index = 0; 
                SharedPrefs.save(EasyTranslateService.this, "key_index", key_index);
            }
           String url = "https://translate.yandex.net/api/v1.5/tr.json/translate?key=" 
                   + keyModel[SharedPrefs.getInt(EasyTranslateService.this,"key_index")].getApi_key()
                   + "&text=" + text.replaceAll("\\s+$", "") + "&lang=" + lang;
                // Advances and saves the index now, so each call uses the next key; the request
                // below reads back key_index - 1, the key just chosen.
                key_index++;
                SharedPrefs.save(EasyTranslateService.this, "key_index", key_index);
     
                url = url.replaceAll(" ", "%20").trim();
         
                Intence apiService = Client.getClient().create(Intence.class);

                // The request text is the raw clipboard text with trailing whitespace, every '#'
                // and every apostrophe removed.
                String data = theText;
                
                if (data != null) {
                    data = data.replaceAll("\\s+$", "");
                
                    data = data.replaceAll("#", "");
                
                    data = data.replaceAll("'", "");
       
                    // the key read for the URL above, before the stored index was advanced
                    call = apiService.callForGetTranslateText(keyModel[key_index - 1].getApi_key(),data,code);
                    // Retrofit on Android delivers these callbacks on the main thread, so the
                    // overlay's views are updated directly.
                    call.enqueue(new Callback<Response>() {
                        @Override
                        public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                            try {
                                // Any non-successful HTTP status, empty body, missing code or code
                                // other than 200 leads to the same retry panel with sharing
                                // cleared.
                                if (response.isSuccessful() && response.body() != null) {
                                 
                                    Response res = response.body();
                                    if (res.getCode() != null) {
                                    
                                        // Only the first string of the returned list is shown and
                                        // kept for sharing.
                                        if (res.getCode().intValue() == 200){
                                            Log.e(TAG, "onResponse: "+res.getText() );
                                            List<String> list = res.getText();
                                            tvTranslate.setVisibility(View.VISIBLE);
                                           ll_no_connection.setVisibility(View.GONE);
                                            tvTranslate.setText(list.get(0));
                                            translateTextForShare = list.get(0);
                                        }else {
                                            tvTranslate.setText("Fail to translate");
                                            tvTranslate.setVisibility(View.GONE);
                                            ll_no_connection.setVisibility(View.VISIBLE);
                                            translateTextForShare = "";
                                        }
                                    
                                    } else {
                                        tvTranslate.setText("Fail to translate");
                                        tvTranslate.setVisibility(View.GONE);
                                        ll_no_connection.setVisibility(View.VISIBLE);
                                        translateTextForShare = "";
                                    }
                                } else {
                                    tvTranslate.setText("Fail to translate");
                                    tvTranslate.setVisibility(View.GONE);
                                    ll_no_connection.setVisibility(View.VISIBLE);
                                    translateTextForShare = "";

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                tvTranslate.setText("Fail To Translate or Too Long Text");
                                translateTextForShare = "";

                            }
                        }

                        // Network errors and cancellation both land here and show the retry panel.
                        @Override
                        public void onFailure(Call<Response> call, Throwable t) {
                            Log.e(TAG, "onFailure: "+t.getMessage() );
                            tvTranslate.setText("Fail to translate");
                            tvTranslate.setVisibility(View.GONE);
                            ll_no_connection.setVisibility(View.VISIBLE);
                            translateTextForShare = "";

                        }
                    });
                } else {
                    tvTranslate.setText("Fail to translate");
                    tvTranslate.setVisibility(View.GONE);
                    ll_no_connection.setVisibility(View.VISIBLE);
                    translateTextForShare = "";

                }
           

        } catch (Exception e) {
            e.printStackTrace();
            tvTranslate.setText("Fail to translate");
            tvTranslate.setVisibility(View.GONE);
            ll_no_connection.setVisibility(View.VISIBLE);
            translateTextForShare = "";
        }

    }

    /**
     * Creates the window manager, inflater and overlay view only when null, so a view kept from an
     * earlier draw is reused, but the layout params are rebuilt every time.
     */
    private void initWindowManager() {

        if (mWindowManager == null) {
            mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        }
        if (mInflater == null) {
            mInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        }
        if (mAlertView == null) {
            mAlertView = mInflater.inflate(R.layout.copy_overlay_layout, null);
        }
        // Android O and later require TYPE_APPLICATION_OVERLAY for windows drawn over other apps;
        // older releases use the system error window type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.FILL_PARENT,
                    WindowManager.LayoutParams.FILL_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_FULLSCREEN
                            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                    PixelFormat.TRANSLUCENT);
        } else {
            mParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.FILL_PARENT,
                    WindowManager.LayoutParams.FILL_PARENT,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_FULLSCREEN
                            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                    PixelFormat.TRANSLUCENT);
        }
        // Anchors the overlay at the top-left corner, shifted 20 pixels down.
        mParams.gravity = Gravity.TOP | Gravity.START;
        mParams.x = 0;
        mParams.y = 20;
        mParams.screenOrientation = Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Decrypts Base64 text with AES in ECB mode with PKCS5 padding and returns it as UTF-8; any
     * failure, such as a bad key length, bad Base64 or bad padding, is printed and null is
     * returned.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String decrypt(byte[] key, String theString) {
        String finalValue = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Base64.DEFAULT accepts standard Base64 and ignores line breaks in the input.
            byte[] encryptedWithoutB64 = Base64.decode(theString.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            byte[] plainTextBytes = cipher.doFinal(encryptedWithoutB64);
            finalValue = new String(plainTextBytes,StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalValue;
    }

    /**
     * Downloads the encrypted API key list from the base URL's "key_list" endpoint off the main
     * thread, then decrypts and saves it on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class Api extends AsyncTask<String, Void, Void> {
        String response;

        /**
         * Any exception leaves response null, which onPostExecute treats as a failed download.
         */
        @Override
        protected Void doInBackground(String... urls) {

            try {
                String url = APIBuilder.INSTANCE.getBaseUrl() + "key_list";
                response = Webservice.GET(url);
                Log.e("TAG", "-->>" + "");

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        /**
         * Runs on the main thread, so it can update the overlay's views and call getKey directly.
         */
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (response != null && !response.isEmpty()) {
                Log.e("TAG", "Response from url received");
                try {
                    modelArrayList.clear();
                    JSONObject jsonObject = null;
                    jsonObject = new JSONObject(response);
                    // Only a status of "1" is acted on; any other status, or a parse error, leaves
                    // the overlay still showing "Translating...".
                    if (jsonObject.getString("status").equals("1")) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject1 = data.getJSONObject(i);
                            KeyModel keyModel = new KeyModel();
                            // A key that fails to decrypt is stored as a null api_key, because
                            // decrypt returns null instead of throwing.
                            keyModel.setApi_key(decrypt(pas.getBytes(), jsonObject1.getString("api_key")));
                            modelArrayList.add(keyModel);
                        }
                        String json = new Gson().toJson(modelArrayList);
                        // Saving before getKey matters because getKey reads the list back from
                        // SharedPrefs, not from modelArrayList.
                        SharedPrefs.save(getApplicationContext(), "key", json);
                        getKey();

                        Log.e("TAG", "key:==>" + modelArrayList.size());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // No response body at all, for example with no connection, shows the retry panel.
                tvTranslate.setText("Fail to translate");
                tvTranslate.setVisibility(View.GONE);
                ll_no_connection.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Turns the saved spinner positions into language codes and the pair string, and shows the
     * saved language names in the overlay.
     */
    private void setLanguages() {
        
       // Forty codes, so saved positions must be 0 to 39; an out-of-range position throws, which
       // getKey's catch turns into the retry panel.
       String[] langCodes = {"ar","bg","ca","cs","da","nl","en","et","fi","fr","de","el","gu","ht","he","hi","hu","id","it","ja","lv","lt","ms","mt","no","fa","pl","pt","ro","ru","sk","sl","es","sv","th","tr","uk","ur","vi","cy"};
       // Example: a from position of 6 and a to position of 15 give "en" and "hi", so code becomes
       // "en-hi".
       String from_code = langCodes[SharedPrefs.getInt(this,"USER_TRANSLATE_FROM_POSITION")];
       String from_word = SharedPrefs.getString(this,"USER_TRANSLATE_FROM_LANGUAGE");
     
       String to_code = langCodes[SharedPrefs.getInt(this,"USER_TRANSLATE_TO_POSITION")];
       String to_word = SharedPrefs.getString(this,"USER_TRANSLATE_TO_LANGUAGE");
    
       tvFrom.setText(from_word);
       tv_from_head.setText(from_word);
    
       tvTo.setText(to_word);
       tv_to_head.setText(to_word);
    
       Log.e(TAG, "setLanguages: "+from_code+from_word+to_code+to_word);
    
       code = from_code+"-"+to_code;
    
    }
    
    private TextView tvTo;
    private TextView tvFrom;
    /**
     * Loads one native ad into the placeholder, and leaves the placeholder unchanged if loading
     * fails.
     */
    public void loadAdService(Context context, final FrameLayout fl_adplaceholder) {

        LayoutInflater inflater = (LayoutInflater) EasyTranslateService.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Hides the placeholder and skips the ad request when no ad should show.
        if (!GlobalData.isNeedToAdShow(context)) {
            fl_adplaceholder.setVisibility(View.GONE);
            return;
        }
        if (!GlobalData.isNeedToAdShow(context)) {
            fl_adplaceholder.setVisibility(View.GONE);
            return;
        }
        
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.native_ad_id));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // Only one native ad is kept in the shared NativeAdvanceHelper field; the previous
                // one is destroyed before the new one replaces it.
                UnifiedNativeAd unifiedNativeAd1 = NativeAdvanceHelper.nativeAd;
                if (unifiedNativeAd1 != null) {
                    unifiedNativeAd1.destroy();
                }


                if (fl_adplaceholder.getVisibility() == View.GONE) {
                    fl_adplaceholder.setVisibility(View.VISIBLE);
                }


               
                LayoutInflater inflater = (LayoutInflater) EasyTranslateService.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                NativeAdvanceHelper.nativeAd = unifiedNativeAd;

                // The ad view is inflated fresh for each loaded ad and replaces anything already
                // in the placeholder.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.layout_nativead_grid_three, null);

                NativeAdvanceHelper.populateUnifiedNativeAdView(unifiedNativeAd, adView);

                fl_adplaceholder.removeAllViews();
                fl_adplaceholder.addView(adView);


            }
        });


        // A failed load is only logged, so the placeholder stays in whatever state it was in.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                Log.e(TAG, "onAdFailedToLoad: " + errorCode);
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());



    }

}

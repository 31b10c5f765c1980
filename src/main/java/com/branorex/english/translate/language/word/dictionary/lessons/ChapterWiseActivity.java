package com.branorex.english.translate.language.word.dictionary.lessons;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.NetworkHelper;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.WifiConfiguration;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.ApiNotSupportedException;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.NullWifiConfigurationException;
import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.api.ResponseCallback;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.utils.TinyDB;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists the chapters of one lesson day, fetched by the id passed in the launching intent. It also
 * receives the TextToSpeech init callback for the engine held by daywiseDetailAdapter.
 */
public class ChapterWiseActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {

    Activity activity;
    ImageView moreAppImage;
    Boolean needAd = true;
    private LinearLayoutManager linearLayoutManager;
    TextView titleView;
    RecyclerView recyclerView;
    ImageView blastImage, backButton,favButton;
    DaywiseDetailAdapter daywiseDetailAdapter;
    ChapterWiseAdapter chapterWiseAdapter;
    ArrayList<Hindidescri> items = new ArrayList<>();
    private TinyDB tinyDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_wise_idetail);
        activity = this;
        findViews();
        initViews();
    }

    private void findViews() {
        titleView = findViewById(R.id.toolbar_title);
        recyclerView = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.iv_back);
        favButton = findViewById(R.id.iv_fav);
        moreAppImage = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);
        tinyDB = new TinyDB(getApplicationContext());
        backButton.setOnClickListener(this);
        favButton.setOnClickListener(this);
    }

    /**
     * The progress dialog and the request happen only when GlobalData.check_vpn passes; otherwise
     * nothing is requested and the list stays empty. responseCallback hides the dialog on both
     * success and failure.
     */
    private void getDataAPI() {
        if (GlobalData.check_vpn(activity)) {
            GlobalData.ShowProgressDialog(ChapterWiseActivity.this, getResources().getString(R.string.loading));
            DistListRequest distListRequest = new DistListRequest();
            new APIRequest("ListApi").get_DayWiseDetailsList(distListRequest, String.valueOf(itemDetailsId), responseCallback);
        }
    }

    /**
     * Stays 0 when the intent lacks "title" or "id", and the request is then made with "0".
     */
    private int itemDetailsId = 0;

    private void initViews() {
        Intent intent = getIntent();
        String title = "";
        // Both extras must be present; with only one, neither is read and the title stays blank.
        // learn_day_id is set here because ChapterWiseAdapter reads it to mark chapters as read.
        if (getIntent() != null && getIntent().hasExtra("title") && getIntent().hasExtra("id")) {
            title = intent.getStringExtra("title");
            itemDetailsId = intent.getIntExtra("id", 0);
            GlobalData.learn_day_id = String.valueOf(itemDetailsId);
            titleView.setText(title);
        }
        linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        backButton.setOnClickListener(this);
        if (NetworkManager.isInternetConnected(getApplicationContext())) {
            try {
                // Data loads only when the device is not on a Wi-Fi with a proxy set and no VPN is
                // running; in either of those cases the screen stays empty and shows no message.
                if (!(NetworkHelper.isWifiConnected(this) && new WifiConfiguration(this).isProxySetted())) {
                    if (!NetworkHelper.isVpnRunning()) {
                        getDataAPI();
                    } else {
                        return;
                    }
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
                getDataAPI();
            }
        } else {
            // The dialog cannot be cancelled, so OK, which closes the screen, is the only way out.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder
                    .setMessage(getResources().getString(R.string.check_ur_internet))
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }


    /**
     * The gift icon starts hidden and becomes visible only when loadInterstialAd finds or receives
     * a loaded ad.
     */
    private void loadGiftAd() {
        moreAppImage.setVisibility(View.GONE);
        moreAppImage.setBackgroundResource(R.drawable.animation_list_filling);
        ((AnimationDrawable) moreAppImage.getBackground()).start();
        loadInterstialAd();
        moreAppImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad listener is replaced only when the application accepts a new interstitial
                // request. On close, needAd goes back to true and another ad is loaded; on load,
                // needAd becomes false.
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                            needAd = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            needAd = false;
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Log.e("else", "else");
                    blastImage.setVisibility(View.GONE);
                    moreAppImage.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the gift icon when the shared interstitial is already loaded. Otherwise it drops the
     * ad and its request, reloads through the application and listens on the new instance. The old
     * listener is cleared first so callbacks from the discarded ad no longer reach this screen.
     */
    private void loadInterstialAd() {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppImage.setVisibility(View.VISIBLE);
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
                    moreAppImage.setVisibility(View.GONE);
                    // Every failure starts another load at once, and this repeats for each
                    // failure.
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    moreAppImage.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Binds the gift views, and starts the gift ad only when GlobalData.isNeedToAdShow allows it.
     */
    private void setActionBar() {
        moreAppImage = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        } else if (v == favButton) {
            // Home opens only when either app-center list has entries; otherwise the tap does
            // nothing. CLEAR_TOP returns to a HomePageActivity already in the back stack instead
            // of stacking another.
            if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void ResponseFailCallBack(Object msg) {
            // isDestroyed exists only from API 17, so older devices check isFinishing instead. The
            // callback can arrive after the screen is gone, and a dialog cannot be shown on a
            // destroyed activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isDestroyed()) {
                    return;
                }
            } else if (isFinishing()) {
                return;
            }
            GlobalData.hideProgressDialog();
            Log.e("TAG", "ResponseFailCallBack: ");
            // The dialog is posted to the UI thread because the thread this callback runs on is
            // not guaranteed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder
                            .setMessage(getResources().getString(R.string.check_ur_internet))
                            .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finish();
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
            });
        }

        @Override
        public void ResponseSuccessCallBack(Object result) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isDestroyed()) {
                    return;
                }
            } else if (isFinishing()) {
                return;
            }
            GlobalData.hideProgressDialog();
            // Only a DayWiseDetailsModel with status 1 changes the list; any other result leaves
            // the screen as it was.
            if (result instanceof DayWiseDetailsModel) {
                try {
                    DayWiseDetailsModel dayWiseDetailsModel = (DayWiseDetailsModel) result;
                    Log.e("TAG", "Status--->" + dayWiseDetailsModel.getStatus());
                    if (dayWiseDetailsModel != null && dayWiseDetailsModel.getStatus() == 1) {
                        // An empty data list keeps the previous items instead of clearing them,
                        // but the adapter is still rebuilt.
                        if (dayWiseDetailsModel.getData().size() > 0) {
                            items.clear();
                            items.addAll(dayWiseDetailsModel.getData());
                            Log.e("TAG", "ResponseSuccessCallBack: " + items);
                        }
                        chapterWiseAdapter = new ChapterWiseAdapter(activity, items);
                        recyclerView.setAdapter(chapterWiseAdapter);
                        Log.e("TAG", "data not null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Plain string responses are ignored on this screen.
        @Override
        public void ResponseSuccessCallBack(String responseString) {

        }
    };

    @Override
    public void onDestroy() {
        GlobalData.hideProgressDialog();
        // The engine is stopped if speaking, then released.
        if (daywiseDetailAdapter != null) {
            if (daywiseDetailAdapter.tts != null) {
                if (daywiseDetailAdapter.tts.isSpeaking()) {
                    daywiseDetailAdapter.tts.stop();
                }
                daywiseDetailAdapter.tts.shutdown();
                daywiseDetailAdapter.tts = null;
            }
        }
        super.onDestroy();
    }

    private String loadedAdType = "";

    @Override
    protected void onResume() {
        super.onResume();
        // needAd is updated from performGiftClick, so the next resume knows whether a new gift ad
        // is needed.
        loadedAdType = GlobalData.loadGiftAd(activity, ChapterWiseActivity.class.getSimpleName(), needAd, moreAppImage, blastImage, new GlobalData.OnAdClickListener() {
            @Override
            public void onAdClick(View gift_view, String status_type) {
                // the screen's class name is passed on, matching the load call
                ChapterWiseActivity.this.needAd = GlobalData.performGiftClick(activity, status_type, ChapterWiseActivity.class.getSimpleName());
            }
        });
        Log.e("onResume", "daywiseDetailAdapter --> " + daywiseDetailAdapter);
        // A non-null engine is replaced with a new one bound to this activity. onInit then sets
        // its language to Hindi.
        if (daywiseDetailAdapter != null) {
            if (daywiseDetailAdapter.tts != null) {
                daywiseDetailAdapter.tts.shutdown();
                daywiseDetailAdapter.tts = new TextToSpeech(ChapterWiseActivity.this, this);
            }
        }
        // The adapter is rebuilt on every resume so the read marks, which it reads from TinyDB
        // while binding, reflect chapters finished on the next screen.
        chapterWiseAdapter = new ChapterWiseAdapter(activity, items);
        recyclerView.setAdapter(chapterWiseAdapter);
        chapterWiseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        // Speech stops when the screen leaves the foreground, but the engine is not released here.
        if (daywiseDetailAdapter != null) {
            if (daywiseDetailAdapter.tts != null) {
                daywiseDetailAdapter.tts.stop();
            }
        }
        super.onPause();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            Log.e("TAG", "onInit: " + daywiseDetailAdapter.tts.getDefaultEngine());
            // A missing or unsupported Hindi voice is only logged.
            int result = daywiseDetailAdapter.tts.setLanguage(new Locale("hi"));
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            }
        } else {
            Log.e("TTS", "Initilization Failed");
        }
    }
}

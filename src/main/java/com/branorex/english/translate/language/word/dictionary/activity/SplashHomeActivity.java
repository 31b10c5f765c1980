/*
 * Shows a splash screen that loads a cross-promotion ad feed, shows its thumbnails in a
 * three-column grid, caches full-size ad images, and opens HomeActivity (sometimes followed by
 * FullScreenAdActivity) when Start is tapped. onCreate binds a billing service to record whether
 * ads are removed. When online it runs GetAdData, which hands the response to LoadAdData, which
 * then starts a full-image download task; when offline it replays the saved feed through
 * Offline_Data. It also checks a stored list of translation keys and records in SharedPrefs which
 * translation API later code should use. Results travel through static GlobalData lists and
 * SharedPrefs keys rather than return values, and each onResume copies three bundled databases
 * into place when they are missing.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.IInAppBillingService;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.adapter.SplashAdImageAdapter;
import com.branorex.english.translate.language.word.dictionary.api.APIRequest;
import com.branorex.english.translate.language.word.dictionary.billing.InAppBillingHandler;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NetworkManager;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.utils.TinyDB;
import com.branorex.english.translate.language.word.dictionary.database.DBAdapter;
import com.branorex.english.translate.language.word.dictionary.database.ImportDatabase;
import com.branorex.english.translate.language.word.dictionary.database.LearnLanguageDBAdapter;
import com.branorex.english.translate.language.word.dictionary.model.AdModel;
import com.branorex.english.translate.language.word.dictionary.model.CategoryModel;
import com.branorex.english.translate.language.word.dictionary.model.KeyModel;
import com.branorex.english.translate.language.word.dictionary.model.NotiModel;
import com.branorex.english.translate.language.word.dictionary.model.SubCatModel;
import com.branorex.english.translate.language.word.dictionary.receiver.AlarmReceiver;
import com.branorex.english.translate.language.word.dictionary.service.Client;
import com.branorex.english.translate.language.word.dictionary.service.Intence;
import com.branorex.english.translate.language.word.dictionary.service.Response;
import com.branorex.english.translate.language.word.dictionary.webservices.Webservice;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;

/**
 * Implements OnClickListener only for the retry text; the Start button uses its own anonymous
 * listener set in initView.
 */
public class SplashHomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to the newest instance in onCreate and used as the Context for dialogs, adapters, Glide
     * and SharedPrefs calls, including from background tasks.
     */
    public static Activity activity;
    private static final String TAG = "SplashHomeActivity";
    /**
     * Opened from the learn_languages.db asset by CopyLanguageDB just before
     * ImportDatabase.copyLanguageDataBase(), which takes no arguments.
     */
    public static InputStream databaseInputStream = null;
    /**
     * Opened from the hindi_database.sql asset by CopyDB just before ImportDatabase.copyDataBase()
     * runs.
     */
    public static InputStream databaseInputStream1 = null;
    /**
     * Null until the billing service connects and reset to null when it disconnects; checkLoadAds
     * dereferences it, so it may only run from onServiceConnected.
     */
    private IInAppBillingService mService;
    private LinearLayout ll_adview, ll_ad_data, ll_no_connection;
    private RecyclerView rcv_ad_images;
    private TextView tv_retry_start;
    private ImageView iv_half_logo;
    private Button start;
    private Handler handler;
    private Runnable runnable;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Built at field initialisation with this as its Context, before onCreate runs; CopyDB and
     * CopyDictionaryDB open and close it before they copy their asset files.
     */
    final DBAdapter dbAdapter = new DBAdapter(this);
    /**
     * Ads from the current network feed only; LoadAdData fills it in the background and
     * onPostExecute gives it to the grid adapter.
     */
    private ArrayList<AdModel> list = new ArrayList<AdModel>();
    /**
     * Ads whose full images DownLoadFullAdDataWithPermisssion caches; filled either from a fresh
     * feed (LoadAdData) or from the saved feed (Offline_Data).
     */
    private ArrayList<AdModel> offline_list = new ArrayList<AdModel>();
    /**
     * Holds the result of the latest getData folder scan, sorted oldest first.
     */
    private File[] allFiles;
    private List<String> listPermissionsNeeded = new ArrayList<String>();
    /**
     * onRequestPermissionsResult acts only on results that carry this request code.
     */
    private int STORAGE_PERMISSION_CODE = 23;
    /**
     * Keys parsed by the Api task; stored as a Gson JSON array under the "key" pref, which getKey
     * reads back.
     */
    private ArrayList<KeyModel> al_key = new ArrayList<KeyModel>();
    private Call<Response> call;
    /**
     * In-memory copy of the "key_index" pref that getKey advances by one on each probe so that
     * launches rotate through the stored keys.
     */
    private int key_index = 0;
    /**
     * Opened from the offlinedictionary.sqlite asset by CopyDictionaryDB just before
     * ImportDatabase.copyDataBaseDictionary() runs.
     */
    public static InputStream databaseInputStream2 = null;

    /**
     * Created in initView, which runs in onCreate before the first onResume, so CopyLanguageDB can
     * close it without a null check.
     */
    LearnLanguageDBAdapter learnLanguageDbAdapter;
    /**
     * Binding callbacks for the billing service; the ad-removal check starts only after a
     * connection delivers a binder.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Wraps the raw binder in the AIDL interface, then asks about purchases only while
            // GlobalData.isNeedToAdShow still reports that ads apply.
            mService = IInAppBillingService.Stub.asInterface(service);
            if (GlobalData.isNeedToAdShow(SplashHomeActivity.this.getApplicationContext())) {
                checkLoadAds();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }
    };

    /**
     * Asks the billing service (API version 3, "inapp" type, no continuation token) for owned
     * items. RESPONSE_CODE 0 means the query worked: a non-empty purchase list saves
     * is_ads_removed true and an empty one saves false. Any other code leaves the pref as it was.
     * Exceptions, such as a null service or a missing list, are only logged.
     */
    private void checkLoadAds() {

        try {
            Bundle ownedItems = mService.getPurchases(3, getPackageName(), "inapp",
                    null);

            int response = ownedItems.getInt("RESPONSE_CODE");
            Log.e("load ads", "response --> " + response);
            if (response == 0) {
                ArrayList<String> ownedSkus = ownedItems
                        .getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                ArrayList<String> purchaseDataList = ownedItems
                        .getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> signatureList = ownedItems
                        .getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                String continuationToken = ownedItems
                        .getString("INAPP_CONTINUATION_TOKEN");

                if (purchaseDataList.size() > 0) {
                    Log.e("load ads", "load ads (purchased)");
                    for (int i = 0; i < purchaseDataList.size(); ++i) {
                        String purchaseData = purchaseDataList.get(i);
                        String signature = signatureList.get(i);
                        String sku = ownedSkus.get(i);
                    }
                    // Owning any one in-app item, whatever its SKU, counts as ads removed.
                    SharedPrefs.savePref(this, "is_ads_removed", true);
                } else {
                    Log.e("load ads", "load ads");
                    SharedPrefs.savePref(this, "is_ads_removed", false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    /**
     * Binding is asynchronous; the outcome arrives later in serviceConnection. If binding throws,
     * the error is logged and is_ads_removed keeps its previous value.
     */
    private void bindServices() {
        try {
            Intent serviceIntent = InAppBillingHandler.getBindServiceIntent();
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise the platform throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_home);
        // Assigned before findView and initView because initView passes activity to
        // LearnLanguageDBAdapter and GridLayoutManager.
        activity = this;
        Log.e(TAG, "onCreate");
        findView();
        initView();
        initViewListner();
        // Stores the usable display size in GlobalData.screenWidth and screenHeight for use
        // outside this screen.
        getDisplaySize();


        // Online: shows a progress dialog that the later tasks close, then fetches the feed.
        // Offline: shows the no-connection panel and, if LoadAdData saved a feed on an earlier
        // run, rebuilds the ad lists from that copy.
        if (NetworkManager.hasInternetConnected(activity)) {
            BaseActivity.ShowProgressDialog(activity, getString(R.string.please_wait));
            new GetAdData().execute();
        } else {
            Log.e("TAG", "else :");
            showNoInternet();
            if (!SharedPrefs.getString(activity, "Ad_data").equals("")) {
                Offline_Data();
            }
        }

        // Sets the rate-dialog flag to true only when the key is absent, so a value saved later is
        // never overwritten.
        if (!SharedPrefs.contain(activity, "IS_NEED_TO_SHOW_RATE_DIALOG")) {
            SharedPrefs.savePref(activity, "IS_NEED_TO_SHOW_RATE_DIALOG", true);
        }


            // Without a connection the key probe is skipped and the pref gets the same value a
            // successful probe in getKey writes.
            if (NetworkManager.isInternetConnected(getApplicationContext())) {
                checkWorkingAPI();
            } else {
                SharedPrefs.save(activity, "current date", "CallyandexAPI");
            }

    }


    /**
     * An empty "key" pref means no key list is stored yet, so only Api runs, and it saves the list
     * without probing. The probe in getKey therefore starts on a later launch, once the pref holds
     * a list.
     */
    public void checkWorkingAPI(){
        if (SharedPrefs.getString(activity,"key").equals("")) {
            new Api().execute();
        }else {
            getKey();
        }
    }


    /**
     * Rebuilds the ad lists from the feed JSON that LoadAdData saved. Both lists are cleared
     * first, so repeated calls do not add duplicates. Only the "data" array is read; app centre,
     * home, more-apps and native-ad data are not restored offline. A parse error part way through
     * is logged and leaves the lists partly filled.
     */
    private void Offline_Data() {
        String json = SharedPrefs.getString(activity, "Ad_data");
        offline_list.clear();
        GlobalData.al_ad_data.clear();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray arr = jsonObject.getJSONArray("data");
            for (int i = 0; i < arr.length(); i++) {
                JSONObject RootJsonObject = arr.getJSONObject(i);
                // Skips the entry that promotes this app itself.
                if (!getApplicationContext().getPackageName().equals(RootJsonObject.getString("package_name"))){
                    AdModel ad = new AdModel();
                    ad.setApp_link(RootJsonObject.getString("app_link"));
                    ad.setThumb_image(RootJsonObject.getString("thumb_image"));
                    ad.setFull_thumb_image(RootJsonObject.getString("full_thumb_image"));
                    ad.setPackage_name(RootJsonObject.getString("package_name"));
                    ad.setName(RootJsonObject.getString("name"));
                    offline_list.add(ad);
                    GlobalData.al_ad_data.add(ad);
                }

            }

            // Starts caching full images at once only when checkAndRequestPermissions reports
            // storage access.
            if (checkAndRequestPermissions(1)) {
                new DownLoadFullAdDataWithPermisssion().execute("");
            } else {
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), STORAGE_PERMISSION_CODE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns false, after requesting both storage permissions with the given code, only when
     * neither write nor read access is granted. If either one is granted it returns true.
     */
    private boolean checkAndRequestPermissions(int requestCode) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);

            return false;
        } else {
            return true;
        }
    }

    /**
     * Must run before initView and initViewListner, because both dereference these view fields.
     */
    private void findView() {
        rcv_ad_images = findViewById(R.id.rv_load_ads);
        ll_ad_data = findViewById(R.id.ll_ad_data);
        ll_adview = findViewById(R.id.ll_adview);
        ll_no_connection = findViewById(R.id.ll_no_connection);
        iv_half_logo = findViewById(R.id.iv_half_logo);
        tv_retry_start = findViewById(R.id.tv_retry_start);
        start = findViewById(R.id.start);
    }


    private void initView() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        learnLanguageDbAdapter = new LearnLanguageDBAdapter(activity);

        bindServices();

        // Three thumbnails per row; SplashAdImageAdapter is attached later by
        // LoadAdData.onPostExecute.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        rcv_ad_images.setLayoutManager(gridLayoutManager);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates through the full-size ads with the "ad_index" pref. The index is kept
                // while it is below the size of either full-image list and wraps to 0 otherwise;
                // it is published as GlobalData.AD_index and index+1 is saved. Example: 3 stored
                // images and none from the API. A saved 2 shows ad 2 and saves 3; on the next tap
                // 3 is not below 3 or 0, so ad 0 is shown and 1 is saved.
                int index = 0;

                try {
                    // If the read throws, index stays 0.
                    index = SharedPrefs.getInt(getApplicationContext(), "ad_index");
                } catch (Exception e) {

                }
                if (index < GlobalData.al_ad_full_image_from_storage.size() || index < GlobalData.al_ad_full_image_from_api.size()) {

                } else {
                    index = 0;
                    SharedPrefs.save(getApplicationContext(), "ad_index", index);
                }
                Log.e("index", "index" + index);
                GlobalData.AD_index = index;
                SharedPrefs.save(getApplicationContext(), "ad_index", ++index);
                try {
                    // finish() only schedules the close, so both startActivity calls below still
                    // run and the splash screen stays off the back stack.
                    finish();
                    Intent dasboardIntent = new Intent(activity, HomeActivity.class);
                    dasboardIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(dasboardIntent);

                    // The full-screen ad opens on top of HomeActivity only while ads apply and at
                    // least one full image exists. The two branches start the same activity and
                    // differ only in which list had entries: the on-disk list is checked first,
                    // then the in-memory API list.
                    if (GlobalData.isNeedToAdShow(getApplicationContext())) {

                        if (GlobalData.al_ad_full_image_from_storage != null && GlobalData.al_ad_full_image_from_storage.size() > 0) {
                            Intent fullScreenAdIntent = new Intent(activity, FullScreenAdActivity.class);
                            dasboardIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(fullScreenAdIntent);
                        } else if (GlobalData.al_ad_full_image_from_api != null && GlobalData.al_ad_full_image_from_api.size() > 0) {
                            Intent fullScreenAdIntent = new Intent(activity, FullScreenAdActivity.class);
                            dasboardIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(fullScreenAdIntent);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    private void initViewListner() {
        tv_retry_start.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Retry repeats the online path from onCreate when a connection exists, otherwise it shows
        // the no-connection panel again.
        if (v.getId() == R.id.tv_retry_start) {
            if (NetworkManager.isInternetConnected(activity)) {
                BaseActivity.ShowProgressDialog(activity, getString(R.string.please_wait));
                new GetAdData().execute();
            } else {
                showNoInternet();
            }
        }
    }

    private void getDisplaySize() {
        // Display.getSize reports the area available to the app, which can leave out system
        // decorations such as the navigation bar.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        GlobalData.screenWidth = size.x;
        GlobalData.screenHeight = size.y;

    }


    /**
     * Marks ads as not shown, keeps the logo and ad container visible, hides the thumbnail grid
     * and shows the panel that holds the retry control.
     */
    private void showNoInternet() {
        GlobalData.isAdShow = false;
        iv_half_logo.setVisibility(View.VISIBLE);
        ll_adview.setVisibility(View.VISIBLE);
        ll_ad_data.setVisibility(View.GONE);
        ll_no_connection.setVisibility(View.VISIBLE);
    }


    /**
     * The package manager throws NameNotFoundException for a package that is not installed, and
     * that exception is turned into false.
     */
    private boolean isPackageInstalled(String packagename) {
        try {
            getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Tries the store app's market: URI first and falls back to the web store page when no app
     * handles that scheme.
     */
    private void rate_app() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + "details?id=" + getPackageName())));
        }
    }



    /**
     * Fetches the ad feed on a background thread. onPostExecute runs on the UI thread and hands a
     * non-empty response to LoadAdData; a null or empty response, which includes a failed request,
     * closes the dialog and shows the no-connection panel.
     */
    private class GetAdData extends AsyncTask<String, Void, Void> {
        String response;

        @Override
        protected Void doInBackground(String... params) {
            try {
                // The feed is requested for this app's own package name; spaces are then encoded
                // as %20.
                String url = "http://ads.example/artwork_apps/api/AdvertiseNewApplications/17/" + getPackageName();
                url = url.replaceAll(" ", "%20");
                response = Webservice.GET(new URL(url));
            } catch (Exception e) {
                e.printStackTrace();
                BaseActivity.hideProgressDialog();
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


            if (response != null && !response.equals("")) {
                try {
                    new LoadAdData(response).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                    BaseActivity.hideProgressDialog();
                }
            } else {
                BaseActivity.hideProgressDialog();
                showNoInternet();
            }
        }
    }

    /**
     * Parses the feed in doInBackground into this screen's lists and the shared GlobalData lists.
     * onPostExecute parses the same JSON again to choose which layout to show. A response is
     * accepted only when it contains "status" and its status value is "1".
     */
    private class LoadAdData extends AsyncTask<String, Void, Void> {
        String jsonResponse;

        public LoadAdData(String response) {
            this.jsonResponse = response;
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                if (jsonResponse != null && jsonResponse.contains("status")) {
                    JSONObject jsonObject = new JSONObject(jsonResponse);
                    if (jsonObject.getString("status").equals("1")) {
                        GlobalData.isAdShow = true;

                        // Clears the shared lists before refilling them, so a retry does not
                        // duplicate entries from an earlier fetch.
                        GlobalData.al_ad_data.clear();
                        GlobalData.al_app_center_home_data.clear();
                        GlobalData.al_app_center_data.clear();
                        GlobalData.al_ad_package_name.clear();

                        // Saved as raw text so that Offline_Data can replay it on a launch without
                        // a connection.
                        SharedPrefs.save(activity, "Ad_data", jsonResponse); // save ad_data offline

                        JSONArray arr = jsonObject.getJSONArray("data");
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject RootJsonObject = arr.getJSONObject(i);
                            if (!getApplicationContext().getPackageName().equals(RootJsonObject.getString("package_name"))){
                                AdModel ad = new AdModel();
                                ad.setApp_link(RootJsonObject.getString("app_link"));
                                ad.setThumb_image(RootJsonObject.getString("thumb_image"));
                                ad.setFull_thumb_image(RootJsonObject.getString("full_thumb_image"));
                                ad.setPackage_name(RootJsonObject.getString("package_name"));
                                ad.setName(RootJsonObject.getString("name"));

                                list.add(ad);
                                offline_list.add(ad);

                                GlobalData.al_ad_data.add(ad);

                                // Only ads that have a non-empty full image URL are recorded in
                                // al_ad_package_name.
                                if (RootJsonObject.getString("full_thumb_image") != null && !RootJsonObject.getString("full_thumb_image").equalsIgnoreCase("")) {
                                    GlobalData.al_ad_package_name.add(RootJsonObject.getString("package_name"));
                                }
                            }

                        }


                        // Each app_center entry becomes a CategoryModel with its own sub_category
                        // list of SubCatModel items.
                        JSONArray app_arr = jsonObject.getJSONArray("app_center");
                        for (int i = 0; i < app_arr.length(); i++) {
                            JSONObject jobj = app_arr.getJSONObject(i);
                            CategoryModel model = new CategoryModel();
                            model.setId(jobj.getString("id"));
                            model.setName(jobj.getString("name"));
                            model.setIs_active(jobj.getString("is_active"));

                            ArrayList<SubCatModel> al_subcategory = new ArrayList<SubCatModel>();

                            JSONArray arr_subcategory = jobj.getJSONArray("sub_category");
                            for (int i1 = 0; i1 < arr_subcategory.length(); i1++) {
                                JSONObject obj = arr_subcategory.getJSONObject(i1);
                                SubCatModel subCatModel = new SubCatModel();
                                subCatModel.setId(obj.getString("id"));
                                subCatModel.setApp_id(obj.getString("app_id"));
                                subCatModel.setPosition(obj.getString("position"));
                                subCatModel.setName(obj.getString("name"));
                                subCatModel.setIcon(obj.getString("icon"));
                                subCatModel.setStar(obj.getString("star"));
                                subCatModel.setInstalled_range(obj.getString("installed_range"));
                                subCatModel.setApp_link(obj.getString("app_link"));
                                subCatModel.setBanner_image(obj.getString("banner_image"));
                                al_subcategory.add(subCatModel);
                            }
                            model.setSub_category(al_subcategory);

                            GlobalData.al_app_center_data.add(model);
                        }


                        // The "home" array has the same shape as app_center and fills
                        // al_app_center_home_data.
                        JSONArray home_arr = jsonObject.getJSONArray("home");
                        for (int i = 0; i < home_arr.length(); i++) {
                            JSONObject jobj = home_arr.getJSONObject(i);
                            CategoryModel model = new CategoryModel();
                            model.setId(jobj.getString("id"));
                            model.setName(jobj.getString("name"));
                            model.setIs_active(jobj.getString("is_active"));

                            ArrayList<SubCatModel> al_subcategory = new ArrayList<SubCatModel>();

                            JSONArray arr_subcategory = jobj.getJSONArray("sub_category");
                            for (int i1 = 0; i1 < arr_subcategory.length(); i1++) {
                                JSONObject obj = arr_subcategory.getJSONObject(i1);
                                SubCatModel subCatModel = new SubCatModel();
                                subCatModel.setId(obj.getString("id"));
                                subCatModel.setApp_id(obj.getString("app_id"));
                                subCatModel.setPosition(obj.getString("position"));
                                subCatModel.setName(obj.getString("name"));
                                subCatModel.setIcon(obj.getString("icon"));
                                subCatModel.setStar(obj.getString("star"));
                                subCatModel.setInstalled_range(obj.getString("installed_range"));
                                subCatModel.setApp_link(obj.getString("app_link"));
                                subCatModel.setBanner_image(obj.getString("banner_image"));
                                al_subcategory.add(subCatModel);
                            }
                            model.setSub_category(al_subcategory);

                            GlobalData.al_app_center_home_data.add(model);
                        }

                        // Only the first more_apps element's sub_category is used, and it reads
                        // "banner" instead of "banner_image". more_apps_data is replaced only when
                        // the array is non-empty; otherwise it keeps its earlier content.
                        JSONArray more_arr = jsonObject.getJSONArray("more_apps");
                        if (more_arr.length() > 0) {
                            JSONObject mobj = more_arr.getJSONObject(0);
                            ArrayList<SubCatModel> al_more_app = new ArrayList<SubCatModel>();
                            JSONArray more_subarr = mobj.getJSONArray("sub_category");
                            for (int i = 0; i < more_subarr.length(); i++) {
                                JSONObject obj = more_subarr.getJSONObject(i);
                                SubCatModel subCatModel = new SubCatModel();
                                subCatModel.setId(obj.getString("id"));
                                subCatModel.setApp_id(obj.getString("app_id"));
                                subCatModel.setPosition(obj.getString("position"));
                                subCatModel.setName(obj.getString("name"));
                                subCatModel.setIcon(obj.getString("icon"));
                                subCatModel.setStar(obj.getString("star"));
                                subCatModel.setInstalled_range(obj.getString("installed_range"));
                                subCatModel.setApp_link(obj.getString("app_link"));
                                subCatModel.setBanner(obj.getString("banner"));
                                al_more_app.add(subCatModel);
                            }
                            GlobalData.more_apps_data.clear();
                            GlobalData.more_apps_data.addAll(al_more_app);
                        }
                        // getJSONObject throws if native_add is missing; the catch below then
                        // closes the dialog, but the lists filled above stay filled.
                        JSONObject native_add = jsonObject.getJSONObject("native_add");
                        GlobalData.ntv_img = native_add.getString("image");
                        GlobalData.ntv_inglink = native_add.getString("playstore_link");

                    } else {
                        BaseActivity.hideProgressDialog();
                        hideAllView();
                    }
                } else {
                    BaseActivity.hideProgressDialog();
                    hideAllView();
                }
            } catch (Exception e) {
                BaseActivity.hideProgressDialog();
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.e("LoadAdData", "onPreExecute");

            // Runs on the UI thread before doInBackground starts, so each run begins with empty
            // local lists.
            list.clear();
            offline_list.clear();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            try {
                // With status "1" and at least one ad (other than this app), shows the grid and
                // starts caching full images, leaving the progress dialog for the download task to
                // close. Otherwise it closes the dialog and shows the no-connection panel. A
                // response without "status" leaves the layout unchanged here.
                if (jsonResponse != null && jsonResponse.contains("status")) {
                    JSONObject jsonObject = new JSONObject(jsonResponse);
                    if (jsonObject.getString("status").equals("1")) {


                        if (list.size() > 0) {
                            GlobalData.isAdShow = true;

                            SplashAdImageAdapter adapter = new SplashAdImageAdapter(activity, list);
                            rcv_ad_images.setAdapter(adapter);

                            iv_half_logo.setVisibility(View.VISIBLE);
                            ll_adview.setVisibility(View.VISIBLE);
                            ll_ad_data.setVisibility(View.VISIBLE);
                            ll_no_connection.setVisibility(View.GONE);

                                if (checkAndRequestPermissions(1)) {
                                    new DownLoadFullAdDataWithPermisssion().execute("");
                                } else {
                                    ActivityCompat.requestPermissions(SplashHomeActivity.this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), STORAGE_PERMISSION_CODE);
                                }
                        } else {
                            BaseActivity.hideProgressDialog();
                            showNoInternet();
                        }
                    } else {
                        BaseActivity.hideProgressDialog();
                        showNoInternet();
                    }
                }
            } catch (Exception e) {
                BaseActivity.hideProgressDialog();
                e.printStackTrace();
            }

            // "is_open" defaults to "0"; setAlarmforNotification writes "1", so the alarm is
            // scheduled only after the first feed that has ads.
            SharedPrefs sharedPrefs = new SharedPrefs();
            String is_open = sharedPrefs.getString(getApplicationContext(), "is_open", "0");
            if (is_open != null) {
                if (is_open.equalsIgnoreCase("0") & GlobalData.al_ad_data.size() > 0) {
                    setAlarmforNotification();
                }
            }

        }
    }

    /**
     * Unlike showNoInternet, hides the logo and the retry panel as well, leaving the ad area
     * empty.
     */
    private void hideAllView() {
        GlobalData.isAdShow = false;
        iv_half_logo.setVisibility(View.GONE);
        ll_adview.setVisibility(View.INVISIBLE);
        ll_ad_data.setVisibility(View.GONE);
        ll_no_connection.setVisibility(View.GONE);
    }

    /**
     * Fallback used when storage access is denied: keeps full images in memory as Base64 JPEG text
     * inside each AdModel, collects them in al_ad_full_image_from_api and saves that list as JSON
     * under "full_ad_img". Glide's get() blocks, which is why the work runs in doInBackground.
     */
    private class DownLoadFullAdDataWithOutPermisssion extends AsyncTask<String, Void, Void> {
        ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
        ArrayList<Integer> indexes = new ArrayList<Integer>();


        @Override
        protected Void doInBackground(String... params) {
            try {
                // bitmaps and indexes stay parallel. Example: ads 0, 1 and 2 where ad 1 has no
                // full image give indexes [0, 2] and bitmaps [b0, b2].
                for (int i = 0; i < GlobalData.al_ad_data.size(); i++) {
                    if (GlobalData.al_ad_data.get(i).getFull_thumb_image() != null && !GlobalData.al_ad_data.get(i).getFull_thumb_image().equalsIgnoreCase("")) {
                        Bitmap bitmap = Glide.with(activity).asBitmap().load(GlobalData.al_ad_data.get(i).getFull_thumb_image()).into(300, 300).get();
                        bitmaps.add(bitmap);
                        indexes.add(i);
                    }
                }

                // Encoding starts only after every download has succeeded, so one failed download
                // leaves the list empty and nothing is saved.
                for (int i = 0; i < indexes.size(); i++) {

                    AdModel ad = GlobalData.al_ad_data.get(indexes.get(i));
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmaps.get(i).compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    ad.setFull_img(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
                    GlobalData.al_ad_full_image_from_api.add(ad);
                }

                Gson gson = new Gson();
                String al_str = gson.toJson(GlobalData.al_ad_full_image_from_api);
                SharedPrefs.save(getApplicationContext(), "full_ad_img", al_str);


            } catch (Exception e) {
                e.printStackTrace();
                BaseActivity.hideProgressDialog();
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            BaseActivity.ShowProgressDialog(activity, getString(R.string.please_wait));
            // Cleared before each run so the list holds only this run's entries.
            GlobalData.al_ad_full_image_from_api.clear();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            BaseActivity.hideProgressDialog();
        }
    }

    /**
     * Runs on every resume and copies the bundled hindi_database.sql into the app's databases
     * folder only when that file does not exist yet. Failures are only logged and the task returns
     * true either way.
     */
    public class CopyDB extends AsyncTask<String, Void, Boolean> {
        @SuppressLint("SdCardPath")
        @Override
        protected Boolean doInBackground(final String... args) {
            try {
                File f = new File("/data/data/" + getPackageName() + "/databases/hindi_database.sql");
                Log.e("File of Local DataBase", "f  : " + f);
                // Only the file's existence is checked, so a file that is present is never copied
                // again.
                if (f.exists()) {

                } else {
                    try {
                        dbAdapter.open();
                        dbAdapter.close();
                        System.out.println("Database is copying.....");
                        // copyDataBase takes no arguments, so the asset stream is placed in the
                        // static field before the call.
                        databaseInputStream1 = getAssets().open("hindi_database.sql");
                        ImportDatabase.copyDataBase();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Boolean result = false;
            try {
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;

        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

        }

    }

    /**
     * Same pattern as CopyDB for offlinedictionary.sqlite, passing the stream through
     * databaseInputStream2 to copyDataBaseDictionary.
     */
    public class CopyDictionaryDB extends AsyncTask<String, Void, Boolean> {
        @SuppressLint("SdCardPath")
        @Override
        protected Boolean doInBackground(final String... args) {
            try {
                File f = new File("/data/data/" + getPackageName() + "/databases/offlinedictionary.sqlite");
                Log.e("File of Local DataBase", "f  : " + f);
                if (f.exists()) {

                } else {
                    try {
                        dbAdapter.open();
                        dbAdapter.close();
                        System.out.println("Database is copying.....");
                        databaseInputStream2 = getAssets().open("offlinedictionary.sqlite");
                        ImportDatabase.copyDataBaseDictionary();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Boolean result = false;
            try {
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;

        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

        }

    }

    /**
     * Same pattern for learn_languages.db through databaseInputStream and copyLanguageDataBase. It
     * closes learnLanguageDbAdapter after the copy and does not open dbAdapter first.
     */
    public class CopyLanguageDB extends AsyncTask<String, Void, Boolean> {
        @SuppressLint("SdCardPath")
        @Override
        protected Boolean doInBackground(final String... args) {
            try {
                File f = new File("/data/data/" + getPackageName() + "/databases/learn_languages.db");
                Log.e("File of Local DataBase", "f  : " + f);
                if (f.exists()) {
                    Log.e("TAG", "LanguageSelect:: doInBackground: exists >>> ");
                } else {
                    try {
                        Log.e("TAG", "LanguageSelect:: doInBackground: Database is copying..... ");
                        databaseInputStream = getAssets().open("learn_languages.db");
                        ImportDatabase.copyLanguageDataBase();
                        learnLanguageDbAdapter.close();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Boolean result = false;
            try {
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;

        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

        }

    }


    /**
     * Syncs the hidden SplashAdFull folder with offline_list. It scans the folder, downloads full
     * images for ads that have no file yet, deletes the file of any ad whose full image URL is
     * empty, writes the new images and scans again. Files are named after the package with dots
     * turned into underscores, so "com.a.b" is stored as com_a_b.jpg and matches the name com_a_b
     * recorded by getData.
     */
    private class DownLoadFullAdDataWithPermisssion extends AsyncTask<String, Void, Void> {
        ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
        ArrayList<String> packageNames = new ArrayList<String>();

        @Override
        protected Void doInBackground(String... params) {
            try {
                // The first scan fills al_ad_full_image_name so that images already on disk are
                // not downloaded again.
                getData("SplashAdFull");

                bitmaps.clear();
                for (int i = 0; i < offline_list.size(); i++) {
                    if (offline_list.get(i).getFull_thumb_image() != null && !offline_list.get(i).getFull_thumb_image().equalsIgnoreCase("")) {
                        if (!GlobalData.al_ad_full_image_name.contains(offline_list.get(i).getPackage_name().replace(".", "_"))) {
                            // Blocking Glide load at a requested size of 300x300, allowed here
                            // because this runs off the UI thread.
                            Bitmap bitmap = Glide.with(activity).asBitmap().load(offline_list.get(i).getFull_thumb_image()).into(300, 300).get();
                            bitmaps.add(bitmap);
                            packageNames.add(offline_list.get(i).getPackage_name());
                        }
                    } else {
                        // An ad without a full image URL has any stale cached file removed.
                        String file_name = offline_list.get(i).getPackage_name().replace(".", "_") + ".jpg";

                        File path = new File(Environment.getExternalStorageDirectory() + "/.AppsImages/" + "SplashAdFull");
                        if (path.exists()) {
                            File file = new File(path, "" + file_name);

                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                }

                // bitmaps and packageNames are filled together, so position i in one matches
                // position i in the other.
                if (bitmaps.size() > 0) {
                    for (int i = 0; i < bitmaps.size(); i++) {
                        saveImage(bitmaps.get(i), i, "Full_thumb", packageNames);
                    }
                }
                // Scans again so the shared lists match the folder after the writes and deletions
                // above.
                getData("SplashAdFull");
            } catch (Exception e) {
                e.printStackTrace();
                BaseActivity.hideProgressDialog();
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Skips the dialog when the activity is already finishing, for example after Start was
            // tapped.
            if (!isFinishing()) {
                BaseActivity.ShowProgressDialog(activity, getString(R.string.please_wait));
            }
            // Clears the in-memory list, so the Start button and the full-screen ad rely on the
            // on-disk list.
            GlobalData.al_ad_full_image_from_api.clear();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (!isFinishing()) {
                BaseActivity.hideProgressDialog();
            }

        }
    }




    /**
     * Creates the hidden .AppsImages/SplashAdFull folder on external storage when it is missing,
     * writes the bitmap under the underscored package name from packagenames at the same index,
     * and returns the absolute path. A write failure is only logged and the path is still
     * returned.
     */
    private String saveImage(Bitmap finalBitmap, int index, String type, ArrayList<String> packagenames) {

        String file_name = packagenames.get(index).replace(".", "_");
        String fname = file_name + ".jpg";
        String ROOT = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(ROOT + "/.AppsImages/" + "SplashAdFull");

        if (!myDir.exists()) {
            myDir.mkdirs();
        }

        File file = new File(myDir, fname);
        String imagePath = file.getAbsolutePath();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 has no effect for PNG, which is lossless.
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Scans the folder after each save so the shared lists include the new file at once.
        getData("SplashAdFull");
        return imagePath;
    }

    /**
     * Rebuilds al_ad_full_image_from_storage and al_ad_full_image_name from the image files (.jpg,
     * .jpeg, .png) in the folder. Both lists are cleared first, so a missing folder leaves them
     * empty, and allFiles then keeps its previous value.
     */
    private void getData(String folder_name) {

        GlobalData.al_ad_full_image_from_storage.clear();
        GlobalData.al_ad_full_image_name.clear();
        File directory = new File(Environment.getExternalStorageDirectory() + "/.AppsImages/" + folder_name);

        if (directory.exists()) {
            allFiles = directory.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
                }
            });

            // Oldest modification time first, so positions in the list, which the Start button's
            // rotating index steps through, follow file age.
            Arrays.sort(allFiles, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    long t1 = f1.lastModified();
                    long t2 = f2.lastModified();

                    if (t1 < t2) return -1;
                    if (t1 > t2) return 1;

                    return 0;
                }
            });
            if (allFiles.length > 0) {
                if (folder_name.equalsIgnoreCase("SplashAdFull")) {
                    for (int j = 0; j < allFiles.length; j++) {
                        // Turns a file name back into a package name: "com_a_b.jpg" becomes
                        // "com.a.b.jpg" and then "com.a.b", which is compared with this app's
                        // package so that its own image is left out.
                        String file_name = allFiles[j].getName().replace("_", ".").replace(".jpg", "");
                        if (!file_name.equals(getPackageName())) {
                            GlobalData.al_ad_full_image_from_storage.add(allFiles[j]);
                        }
                    }
                }
            }

            // Names keep their underscores and lose only ".jpg", in the same form the download
            // task builds for its contains check.
            for (int i = 0; i < GlobalData.al_ad_full_image_from_storage.size(); i++) {
                GlobalData.al_ad_full_image_name.add(GlobalData.al_ad_full_image_from_storage.get(i).getName().replace(".jpg", ""));
            }

        }

    }

    /**
     * Saves the current ads, wrapped in a NotiModel, as JSON under "noti_list". It sets is_open to
     * "1" so LoadAdData does not schedule again, resets the "noti_count" and "m" counters to 0,
     * and schedules a repeating wake-up broadcast to AlarmReceiver.
     */
    private void setAlarmforNotification() {

        Log.e(TAG, "setAlarmforNotification");
        NotiModel notiModel = new NotiModel();
        notiModel.setList(GlobalData.al_ad_data);

        Gson gson = new Gson();
        String json = gson.toJson(notiModel);
        Log.e("json", "json" + json);

        SharedPrefs sharedPrefs = new SharedPrefs();

        SharedPrefs.save(getApplicationContext(), "noti_list", json);
        SharedPrefs.save(getApplicationContext(), "is_open", "1");
        SharedPrefs.save(getApplicationContext(), "noti_count", 0);
        SharedPrefs.save(getApplicationContext(), "m", 0);


        // Set the alarm here.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());

        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 30);
        Intent alarmIntent = new Intent(getApplicationContext(), AlarmReceiver.class);
        alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for the same
        // intent, so running this again replaces the earlier alarm instead of adding one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        // Repeats every three days, first firing three days from now.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3 * AlarmManager.INTERVAL_DAY, 3 * AlarmManager.INTERVAL_DAY, pendingIntent);

    }

    /**
     * The back key first opens the exit dialog, and the event then still goes through the default
     * key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        TinyDB tinyDB = new TinyDB(activity);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GlobalData.openExitDialogWithNativeAd(this, "");
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the first result is checked, which is the write permission in the order requested.
     * Granted caches images on disk; denied falls back to in-memory Base64 images.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new DownLoadFullAdDataWithPermisssion().execute("");
            } else {
                new DownLoadFullAdDataWithOutPermisssion().execute("");
            }
        }
    }

    /**
     * Starts all three copy tasks on every resume; each one only checks that its file exists once
     * the copy has been done. AsyncTask.execute runs tasks one after another on a single
     * background thread by default, so these copies also queue with the ad tasks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new CopyDB().execute("");
        new CopyDictionaryDB().execute("");
        new CopyLanguageDB().execute("");
    }

    @Override
    protected void onDestroy() {
        // Closes the progress dialog before the activity's window goes away.
        BaseActivity.hideProgressDialog();
        super.onDestroy();
        try {
            // The handler and runnable are cleared only when a handler was set.
            if (handler != null) {
                handler.removeCallbacks(runnable);
                runnable = null;
                handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Downloads the key list from APIRequest.baseApiURL + "key_list". With status "1" it decodes
     * each api_key through GlobalData.decrypt, using the bytes of GlobalData.pas, and saves all of
     * them under "key". Any other status leaves the pref unchanged, so the next launch fetches
     * again. An error on any one entry skips saving the whole list.
     */
    public class Api extends AsyncTask<String, Void, Void> {
        String response;

        @Override
        protected Void doInBackground(String... strings) {
            try {
                response = Webservice.GET(APIRequest.baseApiURL + "key_list");
                Log.e("TAG", "-->>" + "");
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (response != null && !response.isEmpty()) {
                Log.e("TAG", "Response from url: " + response.length() + " chars");

                try {

                    // Cleared first so a repeated run does not append to keys from an earlier
                    // response.
                    al_key.clear();
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {

                        JSONArray jArray = jsonObject.getJSONArray("data");
                        for (int e = 0; e < jArray.length(); e++) {
                            JSONObject jobj = jArray.getJSONObject(e);
                            KeyModel model = new KeyModel();
                            model.setApi_key(GlobalData.decrypt(GlobalData.pas.getBytes(), jobj.getString("api_key")));
                            al_key.add(model);
                        }
                        Gson gson = new Gson();
                        String al_string = gson.toJson(al_key);
                        SharedPrefs.save(getApplicationContext(), "key", al_string);
                        Log.e("TAG", "key:==>" + al_key.size() + " keys saved");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }



            }
        }
    }

    /**
     * Probes the translation service with one stored key and a fixed sample text through the
     * Retrofit interface. A body code of 200 saves the same pref value onCreate writes when
     * offline; any other result, including a failure or an exception, goes to callApi.
     */
    private void getKey(){
        try {
            String text ="hi" ;
            text= text.replaceAll("\n"," ");
            Gson gson = new Gson();
            KeyModel[] s = gson.fromJson(SharedPrefs.getString(SplashHomeActivity.this,"key"), KeyModel[].class);

            // A stored -1 is normalised to 0 before it is used as an index.
            if (SharedPrefs.getInt(SplashHomeActivity.this,"key_index") == -1)
                SharedPrefs.save(SplashHomeActivity.this,"key_index",0);

            key_index = SharedPrefs.getInt(SplashHomeActivity.this,"key_index");

            // Wraps around past the last key. Example: with 3 keys, a saved 2 probes key 2 and
            // saves 3; on the next launch 3 >= 3 resets it to 0, which probes key 0 and saves 1.
            if (key_index >= Arrays.asList(s).size()) {
                key_index = 0;
                SharedPrefs.save(SplashHomeActivity.this,"key_index",key_index);
            }

            String url = "https://translate.yandex.net/api/v1.5/tr.json/translate?" +
                    "key="+Arrays.asList(s).get(SharedPrefs.getInt(SplashHomeActivity.this,"key_index")).getApi_key()+
                    "&text="+text.replaceAll("\\s+$","")+
                    "&lang="+"en";
            // The advanced index is saved so that the next launch tries the next key; key_index -
            // 1 below still points at the key chosen for this probe.
            key_index++;
            Log.e(TAG, "getKey: text=" + text);
            SharedPrefs.save(SplashHomeActivity.this,"key_index",key_index);
            String lastUrl = url.replaceAll(" ", "%20").trim();

            Intence intence = Client.getClient().create(Intence.class);
            if (text != null) {
                text = text.replaceAll("\\s+$","");
                text = text.replaceAll("#","");
                text = text.replaceAll("'","");
                Log.e(TAG, "getKey: digan "+Arrays.asList(s).get(key_index - 1) );
                call = intence.callForGetTranslateText(Arrays.asList(s).get(key_index - 1).getApi_key(), text, "en");

                // Retrofit delivers these callbacks on the Android main thread.
                call.enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                        Log.e(TAG, "onResponse: "+response.isSuccessful() );
                        Log.e(TAG, "onResponse: "+response.message() );

                        try {
                            // body() is null for an unsuccessful HTTP response, so getCode()
                            // throws and the catch sends the result to callApi.
                            if (!response.toString().isEmpty()) {
                                Response mResponse = response.body();
                                if (mResponse.getCode() != null) {
                                    if (mResponse.getCode() == 200) {
                                        Log.e(TAG, "onResponse: "+mResponse.getText() );
                                        SharedPrefs.save(activity,"current date","CallyandexAPI");
                                    }else callApi();
                                }else callApi();
                            }else callApi();

                        }catch (Exception e){
                            e.printStackTrace();
                            callApi();
                        }

                    }

                    @Override
                    public void onFailure(Call<Response> call, Throwable t) {
                        Log.e(TAG, "onFailure: "+t.getMessage() );
                        callApi();
                    }
                });
            }else callApi();
        } catch (Exception e) {
            e.printStackTrace();
            callApi();
        }
    }


    /**
     * Records the fallback value that tells later code to use the other translation API.
     */
    private void callApi(){
        SharedPrefs.save(activity,"current date","CallGoogleAPI");
    }




}

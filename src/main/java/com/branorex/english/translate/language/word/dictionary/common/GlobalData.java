package com.branorex.english.translate.language.word.dictionary.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.NetworkHelper;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.WifiConfiguration;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.ApiNotSupportedException;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.NullWifiConfigurationException;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.game.BalloonGameDatamodel;
import com.branorex.english.translate.language.word.dictionary.game.BalloonGameQuestionDatamodel;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DataGameObject1;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.DownloadImages;
import com.branorex.english.translate.language.word.dictionary.learnLanguage.model.RoundDataModel;
import com.branorex.english.translate.language.word.dictionary.model.AdModel;
import com.branorex.english.translate.language.word.dictionary.model.CategoryModel;
import com.branorex.english.translate.language.word.dictionary.model.SubCatModel;
import com.branorex.english.translate.language.word.dictionary.rateandfeedback.library_feedback.FeedbackUtils;
import com.branorex.english.translate.language.word.dictionary.response.ConversationDataResponse;
import com.branorex.english.translate.language.word.dictionary.response.HistoryDataResponse;
import com.hsalf.smilerating.SmileRating;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;

public class GlobalData {
    public static ArrayList<AdModel> full_ad = new ArrayList<>();
    public static boolean isAdShow = false;
    public static ArrayList<CategoryModel> al_app_center_data = new ArrayList<>();
    public static ArrayList<CategoryModel> al_app_center_home_data = new ArrayList<>();
    public static ArrayList<SubCatModel> more_apps_data = new ArrayList<>();
    public static String selected_tab = "HOME";
    public static int position = 0;
    public static ArrayList<AdModel> al_ad_data = new ArrayList<>();
    public static String pas = "passwordpassword";
    public static String key = "";
    public static ArrayList<HistoryDataResponse> al_history = new ArrayList<>();
    public static String word;
    public static String finalText;
    public static String game_type = "";
    public static String learn_day_id = "";

    public static String FONT_EFFECT = "6";
    public static boolean isFromMain;
    public static ConversationDataResponse conv_data;
    public static int balloonGameIndex = 0;
    public static ArrayList<BalloonGameDatamodel> ballonGameData = new ArrayList<>();
    public static ArrayList<BalloonGameQuestionDatamodel> ballonGameSubQuestion = new ArrayList<>();
    public static String GAME_LIST = "game_list";
    public static String GAME_WORD_LIST = "word_list";
    public static String READ_DATA = "read_data";
    public static ArrayList<File> al_ad_full_image_from_storage = new ArrayList<>();
    public static ArrayList<AdModel> al_ad_full_image_from_api = new ArrayList<>();
    public static ArrayList<String> al_ad_full_image_name = new ArrayList<>();
    public static ArrayList<String> al_ad_package_name = new ArrayList<>();
    public static int started_round = 0;
    public static int openGame = 0;
    public static boolean openWriteFrag = false;
    public static boolean refresh = false;
    public static boolean loop = false;
    public static HashMap<Integer, Integer> mHashMapSound = new HashMap<>();
    public static HashMap<String, Integer> hashMap_Wrong_Que = new HashMap<>();
    public static ArrayList<HashMap<String, Integer>> Wrong_Ans_List = new ArrayList<>();
    public static ArrayList<RoundDataModel> Test_roundDataList = new ArrayList<>();
    public static ArrayList<RoundDataModel> beginner_roundDataList = new ArrayList<>();
    public static ArrayList<RoundDataModel> intermediate_roundDataList = new ArrayList<>();
    public static int TrueAnswer = 0;
    public static ArrayList<String> language_list = new ArrayList<>();
    public static ArrayList<DataGameObject1> sub_Stage_GameList = new ArrayList<>();
    public static ArrayList<DataGameObject1> Wrong_Ans_sub_Stage_GameList = new ArrayList<>();
    public static ArrayList<DownloadImages> download_Images_List = new ArrayList<>();
    public static ArrayList<DownloadImages> full_image_List = new ArrayList<>();
    public static ArrayList<File> downloaded_image_from_storage = new ArrayList<>();
    public static ArrayList<File> downloaded_round_image_from_storage = new ArrayList<>();
    public static int sub_stage_id = 0;
    public static boolean firstFalse = true;

    public static int TotalBuyCoins = 0;
    public static String pushNotiNewID = "0";
    public static String language = "", sub_lang, ntv_img, ntv_inglink;
    public static boolean isFromNewsPush = false;
    public static int news_id;
    public static ProgressDialog dialog;
    public static int screenWidth, screenHeight,AD_index=0;

    public static final int AD_SIZE_SMALL = 1;
    public static final int AD_SIZE_MID = 2;
    public static final int AD_SIZE_BIG = 3;


    static String loadedGiftAdType = "";
    static ImageView moreAppView, blastView;
    static boolean giftAdClosed = false;

    static OnAdClickListener giftAdClickListener;


//    ---------------------------------------------------------------------------- Method --------------------------------------------------------------------------------------------

    public static Boolean RestartApp(Activity act) {
        if (!checkAndRequestPermissions(act, 1)) {
            Intent i = act.getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(act.getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            act.startActivity(i);
            return false;
        }
        return true;
    }

    public static Boolean RestartAppLan(Activity act) {
        if (!checkAndRequestPermissions(act)) {
            Intent i = act.getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(act.getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            act.startActivity(i);
            return false;
        }
        return true;
    }

    public static Boolean RestartAppSpeaker(Activity act) {
        if (!checkAndRequestSpeakerPermissions(act, 2)) {
            Intent i = act.getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(act.getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            act.startActivity(i);
            return false;
        } else {
            return true;
        }
    }

    public static void ShowProgressDialog(Activity act, String descErr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (act.isDestroyed()) {
                return;
            }
        } else {
            if (act.isFinishing()) {
                return;
            }
        }

        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            dialog = new ProgressDialog(act);
            dialog.setMessage(descErr);
            dialog.setCancelable(false);
            if (!act.isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Either storage permission is enough; the camera permission is always required.
    public static boolean checkAndRequestPermissions(final Activity act, int NPERMISSION) {
        int permissionSendMessage = ContextCompat.checkSelfPermission(act,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int Read_storage = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA);
        if (permissionSendMessage != PackageManager.PERMISSION_GRANTED && Read_storage != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else if (camera != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }


    public static boolean checkAndRequestPermissions(final Activity act) {
        int permissionSendMessage = ContextCompat.checkSelfPermission(act,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int Read_storage = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionSendMessage != PackageManager.PERMISSION_GRANTED && Read_storage != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    public static boolean checkAndRequestSpeakerPermissions(final Activity act, int NPERMISSION) {
        int RECORD_AUDIO = ContextCompat.checkSelfPermission(act,
                Manifest.permission.RECORD_AUDIO);
        if (RECORD_AUDIO != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    //####################################### VPN - START ##########################################
    public static boolean check_vpn(Activity activity) {
        WifiConfiguration mWifiChecker;
        boolean isProxySetted = false, isVpnRunning = false;

        try {
            if (NetworkHelper.isWifiConnected(activity)) {
                mWifiChecker = new WifiConfiguration(activity);
                isProxySetted = mWifiChecker.isProxySetted();
                if (isProxySetted == true) {
                    return false;
                } else {
                    isVpnRunning = NetworkHelper.isVpnRunning();
                    if (isVpnRunning == true) {
                        return false;
                    } else {
                        return true;
                    }
                }
            } else {
                isVpnRunning = NetworkHelper.isVpnRunning();
                if (isVpnRunning == true) {
                    return false;
                } else {
                    return true;
                }
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ApiNotSupportedException | NoSuchFieldException e) {
            Log.e("TAG", e.toString());
            e.printStackTrace();
        } catch (NullWifiConfigurationException e) {
            Log.e("TAG", e.toString());
            e.printStackTrace();
            return true;
        }
        return false;
    }
    //###################################### VPN - END ##################################################

    //######################################### Decryption -  START ##############################################

    public static String decrypt(byte[] keyBytes, String encryptedString) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");

            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            byte[] encryptedBytes = Base64.decode(encryptedString.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            key = new String(decryptedBytes, StandardCharsets.UTF_8);

            return key;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //######################################### Decryption -  END ##############################################


    // Whether the current time in Asia/Kolkata is between 22:00 and 23:59.
    public static boolean init() {
        DateTimeZone dtZone = DateTimeZone.forID("Asia/Kolkata");
        LocalTime loc = LocalTime.now(dtZone);
        LocalTime startTime = new LocalTime("22:00:00");
        LocalTime endTime = new LocalTime("23:59:00");

        boolean after = loc.isBefore(startTime);
        boolean before = loc.isBefore(endTime);
        return (!after && before);
    }

    public static void initial(Context context) {
        Configuration configuration;
        if (init()) {
            Locale locale = new Locale("es");
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            configuration = resources.getConfiguration();
            configuration.locale = locale;
            SharedPrefs.save(context, "selcted_lan", "es");
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } else {
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            configuration = resources.getConfiguration();
            configuration.locale = locale;
            SharedPrefs.save(context, "selcted_lan", "en");
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    public static void hideProgressDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    // check internet

    public static void noInternet(final Activity context) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(context.getResources().getString(R.string.check_ur_internet))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        context.finish();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    public static void show_Rate_Dialog(final Activity activity) {

        if (SharedPrefs.getBoolean(activity, "IS_NEED_TO_SHOW_RATE_DIALOG")) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_finish_alert);
            final SmileRating smileRating = dialog.findViewById(R.id.smile_rating);

            Button btn_no = dialog.findViewById(R.id.btn_no);
            Button btn_yes = dialog.findViewById(R.id.btn_yes);

            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            smileRating.setOnSmileySelectionListener(new SmileRating.OnSmileySelectionListener() {
                @Override
                public void onSmileySelected(int smiley, boolean reselected) {
                    // The three lowest smileys open the feedback dialog, the two highest open the store page.
                    switch (smiley) {
                        case 1:
                            SharedPrefs.save(activity, "review", "yes");
                            SharedPrefs.savePref(activity, "IS_NEED_TO_SHOW_RATE_DIALOG", false);
                            FeedbackUtils.FeedbackDialog(activity);
                            dialog.dismiss();
                            break;
                        case 3:
                            SharedPrefs.save(activity, "review", "yes");
                            SharedPrefs.savePref(activity, "IS_NEED_TO_SHOW_RATE_DIALOG", false);
                            rate_app(activity);
                            dialog.dismiss();
                            break;
                        case 4:
                            SharedPrefs.save(activity, "review", "yes");
                            SharedPrefs.savePref(activity, "IS_NEED_TO_SHOW_RATE_DIALOG", false);
                            rate_app(activity);
                            dialog.dismiss();
                            break;
                        case 2:
                            SharedPrefs.save(activity, "review", "yes");
                            SharedPrefs.savePref(activity, "IS_NEED_TO_SHOW_RATE_DIALOG", false);
                            FeedbackUtils.FeedbackDialog(activity);
                            dialog.dismiss();
                            break;
                        case 0:
                            SharedPrefs.save(activity, "review", "yes");
                            SharedPrefs.savePref(activity, "IS_NEED_TO_SHOW_RATE_DIALOG", false);
                            FeedbackUtils.FeedbackDialog(activity);
                            dialog.dismiss();
                            break;
                    }
                }
            });

            dialog.show();
        }

    }

    public static void rate_app(final Activity act) {
        try {
            act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + act.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + act.getPackageName())));
        }
    }


    public static void showAlert(Activity act, String title, String msg_body) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (act.isDestroyed()) {
                return;
            }
        } else {
            if (act.isFinishing()) {
                return;
            }
        }

        AlertDialog.Builder alert = new AlertDialog.Builder(act, R.style.AppCompatAlertDialogStyle);
        alert.setTitle(title);
        alert.setMessage(msg_body);
        alert.setPositiveButton(act.getResources().getString(R.string.ok), null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (act.isDestroyed()) {
                return;
            } else {
                alert.show();
            }
        } else {
            if (act.isFinishing()) {
                return;
            } else {
                alert.show();
            }
        }
    }

    public static void showAlertWithFinish(Activity act, String title, String msg_body) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (act.isDestroyed()) {
                return;
            }
        } else {
            if (act.isFinishing()) {
                return;
            }
        }

        AlertDialog.Builder alert = new AlertDialog.Builder(act, R.style.AppCompatAlertDialogStyle);
        alert.setTitle(title);
        alert.setMessage(msg_body);
        alert.setCancelable(false);
        alert.setPositiveButton(act.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                act.finish();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (act.isDestroyed()) {
                return;
            } else {
                alert.show();
            }
        } else {
            if (act.isFinishing()) {
                return;
            } else {
                alert.show();
            }
        }
    }

    public static Dialog showProgress(Context context, String message) {
        final Dialog dialog = new Dialog(context, R.style.MyTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LayoutInflater mInflater = LayoutInflater.from(context);
        View mView = mInflater.inflate(R.layout.dialog_progress, null);
        dialog.setContentView(mView);

        TextView text = mView.findViewById(R.id.text);

        if (message.equals("")) {
            text.setVisibility(View.GONE);
        } else {
            text.setText(message);
        }

        dialog.setCancelable(false);
        return dialog;
    }

    public static boolean isNeedToAdShow(Context context) {
        Log.e("isNeedToAdShow: ", "contain ==> "+SharedPrefs.contain(context, "is_ads_removed"));
        Log.e("isNeedToAdShow: ", "getBoolean ==> "+SharedPrefs.getBoolean(context, "is_ads_removed", false));
        if (SharedPrefs.contain(context, "is_ads_removed")) {
            if (!SharedPrefs.getBoolean(context, "is_ads_removed", false)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public static void destroyFBBanner(AdView adView) {

        if (adView != null) {
            try {
                adView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        System.gc();
    }

    public static void loadAdsBanner(Activity activity, final com.google.android.gms.ads.AdView adView) {
        boolean isNeedToShow = false;
        if (SharedPrefs.contain(activity, "is_ads_removed")) {
            if (!SharedPrefs.getBoolean(activity, "is_ads_removed")) {
                isNeedToShow = true;
            } else {
                isNeedToShow = false;
            }
        } else {
            isNeedToShow = true;
        }

        if (isNeedToShow) {
            try {
                final com.google.android.gms.ads.AdView mAdView = activity.findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("E1E6042E63F25E8F101DED11D99EA38F").addTestDevice("4121DD0F68CBA386B103F0485C64A9FD").addTestDevice("649B021F03A5AC5E0592CB9CE3FC756C").addTestDevice("516A20CE956B54E84DA83D660E86288D").addTestDevice("F9A5D3116B4340B744FADBCEC311C5C5").addTestDevice("5E8F1EC98AB925BB221FB403D5216F0D").addTestDevice("41750D81E09D6AE2307664EDEC5C6270").addTestDevice("A7B194A0A9EE9CEFA593008EB194C17A").addTestDevice("78FE7093822FDE5803DD726C6C67C666").addTestDevice("2904E30015DAF10BA2139A47EEB4318E").addTestDevice("3C4D44D7A86D0B49C93CD025B9B2D55E").addTestDevice("89F642AB93F67C8B83465D9694C828FA").addTestDevice("7472D79DCB3FA89D6A7E81E8531804DA").addTestDevice("BB53AC80483FBD770CC0FD4CC987B2BA").addTestDevice("E59C0EEB049C93DDF730EE09D55884CE").addTestDevice("39D311341BF8A3EB1198A5444CD4FEFB").addTestDevice("AC0333365FCA947B46574B0841E657B4").addTestDevice("86515E84124EDA9209C12BEC0D4DB7D9").addTestDevice("23429232F969254D4E7B4D6CDAC702DA").addTestDevice("517048997101BE4535828AC2360582C2").addTestDevice("8BCC8E68F6BCD65C6C3738F58656B61F").addTestDevice("BC7D60CB1158E7465600A03FB5BEDB64").addTestDevice("F74274FD94C1BE129F912CDC963C4274").addTestDevice("CE77E71ED3EF044D93E0FD7F1E833EC1").addTestDevice("BB53AC80483FBD770CC0FD4CC987B2BA").addTestDevice("DD61AA840055C26A294C13F630FB5AED").addTestDevice("2B91276EA9BA4E67B49592625327E0DE").addTestDevice("D9090E2A57761ABEB77CCFC3B94EA1D9").addTestDevice("955D12638FE61303D04E0421BADCD1C6").build();
                mAdView.loadAd(adRequest);

                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        mAdView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        mAdView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadAdsFBBanner(Activity activity, AdView adView, com.google.android.gms.ads.AdView googleAdView) {
        boolean isNeedToShow = false;
        if (SharedPrefs.contain(activity, "is_ads_removed")) {
            if (!SharedPrefs.getBoolean(activity, "is_ads_removed")) {
                isNeedToShow = true;
            } else {
                isNeedToShow = false;
            }
        } else {
            isNeedToShow = true;
        }

        if (isNeedToShow) {
            loadAdsBanner(activity, googleAdView);
        }
    }


    //    --------------------------------------------------------------------------- FB Ad ---------------------------------------------------------------------------------

    public static void loadFBNative(final Activity activity) {
        final NativeAd nativeAd = new NativeAd(activity, activity.getString(R.string.fb_native_placement));
        AdSettings.addTestDevice("c44fc25a0a5070264a5ed7748d678ac4");
        AdSettings.addTestDevice("e6fd27e3fe247a4c79a55afa2b2240b5");
        AdSettings.addTestDevice("429fcf5f978e5a8dfff816087b7ecf91");
        AdSettings.addTestDevice("046aa5add2a57c0c601fd7349c86ee7e");
        AdSettings.addTestDevice("097c575e-af85-405b-a8a2-859ba9b9b055");
        AdSettings.addTestDevice("cc2cf456-3301-4b64-b66b-430e9c9fd0ad");
        AdSettings.addTestDevice("3413ebeb-6bd4-43ca-8b80-1d9de35c7255");
        AdSettings.addTestDevice("053c6a57-585e-40f0-a116-29b3f553afaf");
        AdSettings.addTestDevice("1e1709ba-4f5c-4e91-8543-0065194c1026");
        AdSettings.addTestDevice("149d3854-c813-4254-bce5-0450b71f5b67");
        AdSettings.addTestDevice("cea603d0-05f8-4532-874c-d3b219498fa0");
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("Facebook", "onMediaDownloaded");
            }

            @Override
            public void onError(Ad ad, AdError error) {
                Log.e("FB Native", "onError --> " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FB Native", "onAdLoaded");
                try {
                    // Inflate Native Ad into Container
                    LinearLayout adChoicesContainer = activity.findViewById(R.id.fb_native_ad_container);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(NativeAdView.render(activity, nativeAd, NativeAdView.Type.HEIGHT_300));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("FB Native", "onAdClicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("FB Native", "onLoggingImpression");
            }
        });

        try {
            if (!nativeAd.isAdLoaded()) {
                nativeAd.loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadFBInterstitial(final Activity activity, final Intent intent, boolean isFinish, String name) {
        Log.e("className", "loadFBInterstitial:-------->" + name);
        showProgress(activity, "Loading...");
        try {
            if (isNeedToAdShow(activity)) {
                loadGoogleInterstitial(activity, intent, isFinish);
            } else {
                if (intent != null) {
                    activity.startActivity(intent);
                }
                if (isFinish) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String loadGiftAd(Activity act, String gift_id, Boolean mgAds_Small, ImageView ivMoreApp, ImageView ivBlast, OnAdClickListener adClickListener) {
        ImageView mMoreAppView = act.findViewById(R.id.iv_more_app);
        ImageView mBlastView = act.findViewById(R.id.iv_blast);

        moreAppView = mMoreAppView;
        blastView = mBlastView;
        giftAdClickListener = adClickListener;

        if (isNeedToAdShow(act) && mgAds_Small) {
            mMoreAppView.setVisibility(View.GONE);
            mMoreAppView.setBackgroundResource(R.drawable.animation_list_filling);
            AnimationDrawable frameAnimation = (AnimationDrawable) mMoreAppView.getBackground();
            frameAnimation.start();
            loadedGiftAdType = loadGoogleInterstitialAd(mMoreAppView, mBlastView);
        }
        mMoreAppView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                giftAdClickListener.onAdClick(view, loadedGiftAdType);
            }
        });
        return loadedGiftAdType;
    }

    public static String loadGoogleInterstitialAd(ImageView mMoreAppView, ImageView mBlastView) {
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("Gift Ads", "Google isLoaded");
            loadedGiftAdType = "Google";

            mMoreAppView.setVisibility(View.VISIBLE);
        } else {
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("Gift Ads", "Google onAdFailedToLoad");
                    loadedGiftAdType = "";
                    mMoreAppView.setVisibility(View.GONE);
                    loadGoogleInterstitialAd(mMoreAppView, mBlastView);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("Gift Ads", "Google onAdLoaded");
                    loadedGiftAdType = "Google";
                    mMoreAppView.setVisibility(View.VISIBLE);
                }
            });
        }
        return loadedGiftAdType;
    }


    public static boolean performGiftClick(Activity act, String mLoadedAdType, String gift_id) {
        Log.e("Gift Ads", "performGiftClick mLoadedAdType ==> " + mLoadedAdType);
        if (mLoadedAdType != null && !mLoadedAdType.equals("")) {
            giftAdClosed = openFBGoogleAd(act, "Google", moreAppView, blastView, gift_id);
        }
        return giftAdClosed;
    }

    private static boolean openFBGoogleAd(Activity act, String mLoadedAdType, ImageView moreAppView, ImageView blastView, String gift_id) {
        if (mLoadedAdType != null && !mLoadedAdType.equals("")) {
            if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        Log.e("Gift Ads", "Google onAdFailedToLoad");
                        moreAppView.setVisibility(View.GONE);
                        blastView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e("Gift Ads", "Google onAdLoaded");
                        giftAdClosed = false;
                        moreAppView.setVisibility(View.GONE);
                        blastView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Log.e("Gift Ads", "Google onAdClosed");
                        giftAdClosed = true;
                        moreAppView.setVisibility(View.GONE);
                        blastView.setVisibility(View.GONE);

                        loadGoogleInterstitialAd(moreAppView, blastView);
                    }
                });
            } else {
                Log.e("Gift Ads", "Google requestNewInterstitial else");
                moreAppView.setVisibility(View.GONE);
                blastView.setVisibility(View.GONE);
            }
        }
        return giftAdClosed;
    }

    public interface OnAdClickListener {
        void onAdClick(View view, String loadedGiftAdType);
    }

    public static void loadGoogleInterstitial(final Activity activity, final Intent intent, final boolean isFinish) {
        if (isNeedToAdShow(activity)) {
            try {
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
                            LearnEnglishApplication.getInstance().mInterstitialAd = null;
                            LearnEnglishApplication.getInstance().ins_adRequest = null;
                            LearnEnglishApplication.getInstance().LoadAds();

                            if (intent != null) {
                                activity.startActivity(intent);
                            }
                            if (isFinish) {
                                activity.finish();
                            }
                        }
                    });
                } else {
                    if (intent != null) {
                        activity.startActivity(intent);
                    }

                    if (isFinish) {
                        activity.finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (intent != null) {
                activity.startActivity(intent);
            }

            if (isFinish) {
                activity.finish();
            }
        }
    }

    public static void openExitDialogWithNativeAd(final Activity activity, final String clsName) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        final Button btn_no = dialog.findViewById(R.id.btn_no);
        final Button btn_yes = dialog.findViewById(R.id.btn_yes);
        final FrameLayout frameLayout = dialog
                .findViewById(R.id.fl_adplaceholder);

        if (isNeedToAdShow(activity)) {
            NativeAdvanceHelper.loadAd(activity, frameLayout);
        } else {
            frameLayout.setVisibility(View.GONE);
        }


        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                if (clsName.equals("")) {
                    activity.finish();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        activity.finishAffinity();
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        activity.finishAndRemoveTask();
                    }
                }
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout((int) (DisplayMetricsHandler.getScreenWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void loadGoogleAds(Context context) {
        Log.e("loadGoogleAds: ", "isNeedToAdShow ==> "+isNeedToAdShow(context));
        if (isNeedToAdShow(context)) {
            if (!LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded() &&
                    !LearnEnglishApplication.getInstance().mInterstitialAd.isLoading()) {
                LearnEnglishApplication.getInstance().LoadAds();
            }
        }
    }

    public static void loadBackGoogleAds(Context context) {
        Log.e("loadGoogleAds: ", "isNeedToAdShow ==> "+isNeedToAdShow(context));
        if (isNeedToAdShow(context)) {
            if (!LearnEnglishApplication.getInstance().isLoaded()) {
                LearnEnglishApplication.getInstance().LoadAds();
            }
        }
    }

    public static void loadGooglesplashAds(Context context) {
        Log.e("loadGoogleAds: ", "isNeedToAdShow ==> "+isNeedToAdShow(context));
        if (isNeedToAdShow(context)) {
            LearnEnglishApplication.getInstance().LoadSplashAds();
        }
    }

}

/*
 * Shows a screen where the user picks the offline or online dictionary, with toolbar buttons for
 * the spell checker, the home screen and going back. onCreate first finds the views and wires the
 * spell-checker button. It then applies the saved app language, which writes to views found
 * earlier, so this order is needed. The two dictionary choices pass their intent to
 * GlobalData.loadGoogleInterstitial rather than starting it directly. onResume fills or hides the
 * native ad slot each time the screen returns.
 */
package com.branorex.english.translate.language.word.dictionary.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.spellChecker.NewSpellCheckerActivity;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NativeAdvanceHelper;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;

import java.util.Locale;

public class DictionaryTypeActivity extends Activity {
    private Activity activity;
    private ImageView iv_back, iv_fav, iv_spell_checker;
    private LinearLayout ll_offline_dic, ll_online_dic;
    private TextView toolbar_title;
    private TextView offline, online;
    private String mLoadedAdType = "";
    private com.google.android.gms.ads.AdView mAdView;
    private AdView fb_adView;

    /**
     * Only the spell-checker button is wired here; the other toolbar buttons get their listeners
     * in onCreate.
     */
    private void setActionBar() {
        iv_spell_checker = findViewById(R.id.iv_spell_checker);
        iv_spell_checker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(DictionaryTypeActivity.this, NewSpellCheckerActivity.class);
                startActivity(in);

            }
        });

    }

    /**
     * Builds a Locale from GlobalData.language, makes it the default and pushes it into the
     * resource configuration, so later getString calls resolve in that language; the language is
     * also stored under the key "selcted_lan". The three labels are then re-read, because the
     * layout was inflated before the configuration changed.
     */
    private void setlanguage() {

        Locale locale = new Locale(GlobalData.language);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        SharedPrefs.save(getApplicationContext(), "selcted_lan", GlobalData.language);
        online.setText(getString(R.string.online_dic));
        offline.setText(getString(R.string.offline_dic));
        toolbar_title.setText(getString(R.string.Dictionary));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_type);
        activity = this;
        ll_offline_dic = findViewById(R.id.ll_offline_dic);
        offline = findViewById(R.id.offline);
        online = findViewById(R.id.online);
        ll_online_dic = findViewById(R.id.ll_online_dic);
        iv_fav = findViewById(R.id.iv_fav);
        iv_back = findViewById(R.id.iv_back);
        toolbar_title = findViewById(R.id.toolbar_title);
        setActionBar();
        // Must come after the findViewById calls above, since setlanguage sets text on online,
        // offline and toolbar_title.
        setlanguage();

        iv_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes home only when at least one app-center list holds data; with both lists
                // empty the tap does nothing.
                if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                    // CLEAR_TOP: if a HomeActivity is already in the task, the activities above it
                    // are removed rather than a new one being stacked on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_offline_dic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getApplicationContext(), OfflineDictionaryActivity1.class);
                // The intent is handed to GlobalData.loadGoogleInterstitial with false instead of
                // being started here; the online choice below uses the same call.
                GlobalData.loadGoogleInterstitial(activity, in, false);
            }
        });

        ll_online_dic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getApplicationContext(), DictionaryActivity.class);
                GlobalData.loadGoogleInterstitial(activity, in, false);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Destroy fb banner.
        GlobalData.destroyFBBanner(fb_adView);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the ad slot is refreshed each time the user comes back; when no
        // ad is needed the placeholder is set to GONE and takes no space.
        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            NativeAdvanceHelper.loadAdMediumSize(activity, (FrameLayout) findViewById(R.id.fl_adplaceholder));
        } else {
            findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
        }
        // Called on every resume, whatever the ad decision above.
        GlobalData.loadGoogleAds(getApplicationContext());
    }


}

/*
 * Shows the stored results of past games for the current game type, read through DBAdapter, and
 * switches between a result list and an empty-state view. onCreate binds the views, sets up a
 * vertical RecyclerView, loads the results once and wires the back and app-center buttons.
 * onResume refreshes the native ad slot and the gift icon every time the screen returns. Which
 * results are queried depends on the shared GlobalData.game_type, not on the intent extras. The
 * gift-icon helpers follow the same pattern as GameMenuActivity's and use the same interstitial
 * held by LearnEnglishApplication.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.adapter.GameHistoryAdapter;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.common.NativeAdvanceHelper;
import com.branorex.english.translate.language.word.dictionary.database.DBAdapter;
import com.branorex.english.translate.language.word.dictionary.model.GameResultModel;

import java.util.ArrayList;

public class GameResultHistoryActivity extends Activity implements View.OnClickListener
{
    private ImageView iv_back, iv_fav;
    private RecyclerView rcv_game_history;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout ll_no_data;
    private Activity activity;

    private DBAdapter dbAdapter;
    /**
     * Starts empty, then initViewAction replaces it with the list DBAdapter returns.
     */
    private ArrayList<GameResultModel> al_game_result_history = new ArrayList<GameResultModel>();
    private GameHistoryAdapter gameHistoryAdapter;

    ImageView moreAppIcon;
    ImageView blastIcon;
    Boolean giftEnabled = true;
    private String mLoadedAdType = "";

    private void initView()
    {
        iv_back = findViewById(R.id.iv_back);
        iv_fav = findViewById(R.id.iv_fav);
        rcv_game_history = findViewById(R.id.rcv_game_history);

        // The RecyclerView needs its layout manager before an adapter can lay out any rows.
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_game_history.setLayoutManager(linearLayoutManager);


        ll_no_data = findViewById(R.id.ll_no_data);
    }

    private void initViewAction()
    {
        dbAdapter = new DBAdapter(getApplicationContext());

        // clear empties the initial list, which the query result then replaces.
        al_game_result_history.clear();

        // "Word" selects "word_game", and any other value selects "sentence_game". For example, a
        // game_type of "Sentence" queries "sentence_game".
        if (GlobalData.game_type.equals("Word"))
        {
            al_game_result_history = dbAdapter.getGameResultData("word_game");
        } else
        {
            al_game_result_history = dbAdapter.getGameResultData("sentence_game");
        }

        Log.e("TAG", "al_game_result_history:==>" + al_game_result_history.size());

        // For an empty result, the list is hidden, the no-data view is shown, and the ad
        // placeholder is shown only when ads are enabled. For a non-empty result, the list is
        // shown and the placeholder hidden. onResume may change the placeholder's visibility again
        // afterwards.
        if (al_game_result_history != null && al_game_result_history.size() == 0)
        {
            rcv_game_history.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
            if(GlobalData.isNeedToAdShow(getApplicationContext())) {
                findViewById(R.id.fl_adplaceholder).setVisibility(View.VISIBLE);

            }
        } else
        {
            rcv_game_history.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
        }

        // The adapter is attached in both branches, so an empty list still has one.
        gameHistoryAdapter = new GameHistoryAdapter(getApplicationContext(), al_game_result_history);
        rcv_game_history.setAdapter(gameHistoryAdapter);
    }

    private void initViewListner()
    {
        iv_back.setOnClickListener(this);
        iv_fav.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_activity);

        // activity is assigned before the init steps and is used later by onResume's ad calls.
        activity = GameResultHistoryActivity.this;

        initView();
        initViewAction();
        initViewListner();

    }

    private void loadGiftAd() {

        // The icon stays hidden until loadInterstialAd reports a ready interstitial.
        moreAppIcon.setVisibility(View.GONE);

        moreAppIcon.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable giftIconAnim = (AnimationDrawable) moreAppIcon.getBackground();
        giftIconAnim.start();

        loadInterstialAd();

        moreAppIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // requestNewInterstitial's boolean picks the branch. On true, the listener hides
                // both icons on every callback, and a close re-enables the gift and preloads
                // again. On false, both icons are hidden at once.
                if (LearnEnglishApplication.getInstance().requestNewInterstitial()) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastIcon.setVisibility(View.GONE);
                            moreAppIcon.setVisibility(View.GONE);
                            giftEnabled = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            blastIcon.setVisibility(View.GONE);
                            moreAppIcon.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            giftEnabled = false;
                            blastIcon.setVisibility(View.GONE);
                            moreAppIcon.setVisibility(View.GONE);
                        }
                    });
                }
                else
                {
                    Log.e("else", "else");
                    blastIcon.setVisibility(View.GONE);
                    moreAppIcon.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadInterstialAd()
    {

        // If the ad is not ready, the old listener is detached, the ad and its request are set to
        // null, and LoadAds creates a fresh interstitial.
        if (LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded())
        {
            Log.e("if", "if");
            moreAppIcon.setVisibility(View.VISIBLE);

        } else
        {
            // Recreate the interstitial and retry until it loads
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();

            // Each failure hides the icon and calls this method again, so loading repeats until
            // onAdLoaded shows the icon.
            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");

                    moreAppIcon.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    moreAppIcon.setVisibility(View.VISIBLE);
                }
            });
        }
    }


    private void setActionBar()
    {
        moreAppIcon = (ImageView) findViewById(R.id.iv_more_app);
        blastIcon = (ImageView) findViewById(R.id.iv_blast);

        // The icons are bound and the gift flow starts only when ads are enabled.
        if (GlobalData.isNeedToAdShow(getApplicationContext()))
        {
            loadGiftAd();
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_fav:
                // The app-center button navigates only when either list has entries. CLEAR_TOP
                // removes any activities above an existing HomeActivity.
                if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0)
                {
                    Intent mIntent = new Intent(GameResultHistoryActivity.this, HomeActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mIntent);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The native ad is requested on each resume. Without ads, the placeholder collapses with
        // GONE.
        if(GlobalData.isNeedToAdShow(getApplicationContext())) {
            NativeAdvanceHelper.loadAdMediumSize(activity, (FrameLayout) findViewById(R.id.fl_adplaceholder));
        } else {

            findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
        }

        mLoadedAdType = GlobalData.loadGiftAd(activity,GameResultHistoryActivity.class.getSimpleName(), giftEnabled, moreAppIcon, blastIcon, new GlobalData.OnAdClickListener() {
            @Override
            public void onAdClick(View view, String loadedAdNetwork) {
                // The returned value becomes giftEnabled, which the next onResume passes back to
                // loadGiftAd.
                giftEnabled = GlobalData.performGiftClick(activity,loadedAdNetwork, GameResultHistoryActivity.class.getSimpleName());
            }
        });
    }
}

/*
 * Hosts a word-history tab and a sentence-history tab in a ViewPager driven by a TabLayout, plus a
 * back button and a button that opens saved words and sentences. onCreate sets activity, binds the
 * two buttons, builds the pager from the fixed PAGES array with titles read from string resources,
 * and then wires the click listeners. Leaving a tab stops any speech on the text-to-speech engine
 * held statically by that tab's adapter. The gift-ad helpers follow the same flow as in
 * ConversationListActivity and share the application-wide interstitial.
 */
package com.branorex.english.translate.language.word.dictionary.learning;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.material.tabs.TabLayout;
import com.branorex.english.translate.language.word.dictionary.LearnEnglishApplication;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.adapter.HistoryAdapter;
import com.branorex.english.translate.language.word.dictionary.adapter.HistorySentenceAdapter;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.wordSentence.activity.SaveWordSentenceActivity;

public class HistoryActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;
    private AdView adView;
    private ImageView iv_back,iv_saved_work;
    ImageView moreAppView,blastView;
    Boolean giftAdClosed;
    private String mLoadedAdType = "";
    /**
     * The fragments are created once with the activity, and getItem returns these same instances.
     * Index 0 is words and index 1 is sentences, an order that PAGE_TITLES and the position test
     * in onTabUnselected both depend on.
     */
    private final Fragment[] PAGES = {new WordHistoryFragment(), new SenetenceHistoryFragment()};
    /**
     * This is filled in initViews, where resources can be read, and must be set before the adapter
     * is attached because getPageTitle indexes it.
     */
    private String[] PAGE_TITLES;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history_activity);
        activity = this;
        findViews();
        initViews();
        initViewListner();
    }

    private void findViews() {
        iv_back = findViewById(R.id.iv_back);
        iv_saved_work = findViewById (R.id.iv_saved_work);
    }

    private void initViewListner() {
        iv_back.setOnClickListener(this);
        iv_saved_work.setOnClickListener(this);
    }

    /**
     * Serves the pages straight from PAGES. Valid positions are 0 to PAGES.length - 1, and each
     * title comes from the same index in PAGE_TITLES.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return PAGES.length;
        }

        @Override
        public Fragment getItem(int position) {
            return PAGES[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return PAGE_TITLES[position];
        }
    }

    MyPagerAdapter pagerAdapter;
    private ViewPager mViewPager;

    private void initViews() {

        // The order of titles must match PAGES: word first, then sentence.
        PAGE_TITLES = new String[] {getResources().getString (R.string.word),getResources().getString (R.string.sentance)};

        mViewPager = findViewById(R.id.viewPager);
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager creates one tab per page and takes each tab's text from getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                Log.e("onTabUnselected: ", "tab.getPosition() --> "+tab.getPosition() );

                // Position 1, the sentence tab, stops HistorySentenceAdapter.tts, and any other
                // position stops HistoryAdapter.tts. The null check skips the stop when the
                // adapter holds no engine, and isSpeaking avoids calling stop when nothing is
                // playing.
                if (tab.getPosition() == 1){
                    if (HistorySentenceAdapter.tts != null && HistorySentenceAdapter.tts.isSpeaking ())
                    {
                        HistorySentenceAdapter.tts.stop ( );
                    }
                } else {
                    if (HistoryAdapter.tts != null && HistoryAdapter.tts.isSpeaking ())
                    {
                        HistoryAdapter.tts.stop ( );
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if (view == iv_back) {
            // The back button goes through onBackPressed, so both paths share the same closing
            // behaviour.
            onBackPressed();
        }
        else if (view == iv_saved_work){
            // Opens SaveWordSentenceActivity on top of this screen, leaving the history tabs in
            // place underneath.
            startActivity (new Intent (this, SaveWordSentenceActivity.class));
        }
    }

    /**
     * Works the same way as the ConversationListActivity version. The animated gift view starts
     * hidden, and loadInterstialAd reveals it once an ad is ready. A tap shows the interstitial
     * only if requestNewInterstitial returns true, and closing the ad sets giftAdClosed to true
     * before loading the next one.
     */
    private void loadGiftAd() {
        moreAppView.setVisibility(View.GONE);
        moreAppView.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable frameAnimation = (AnimationDrawable) moreAppView.getBackground();
        frameAnimation.start();
        loadInterstialAd();
        moreAppView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isLoaded = LearnEnglishApplication.getInstance().requestNewInterstitial();
                if (isLoaded) {
                    LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastView.setVisibility(View.GONE);
                            moreAppView.setVisibility(View.GONE);
                            giftAdClosed = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("fail", "fail");
                            blastView.setVisibility(View.GONE);
                            moreAppView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            giftAdClosed = false;
                            blastView.setVisibility(View.GONE);
                            moreAppView.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Log.e("else", "else");
                    blastView.setVisibility(View.GONE);
                    moreAppView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the gift view when the shared interstitial is loaded. Otherwise it discards that ad
     * and its request, calls LoadAds, and attaches a listener that shows the view on load and
     * retries this method on each failure.
     */
    private void loadInterstialAd() {
        if(LearnEnglishApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppView.setVisibility(View.VISIBLE);
        }else {

            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(null);
            LearnEnglishApplication.getInstance().mInterstitialAd = null;
            LearnEnglishApplication.getInstance().ins_adRequest = null;
            LearnEnglishApplication.getInstance().LoadAds();

            LearnEnglishApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("fail", "fail");
                    moreAppView.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    moreAppView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * In this class, moreAppView and blastView are bound only here, so loadGiftAd and
     * loadInterstialAd need this method to run first. The gift ad starts only when
     * GlobalData.isNeedToAdShow allows it.
     */
    private void setActionBar() {
        moreAppView = (ImageView) findViewById(R.id.iv_more_app);
        blastView = (ImageView) findViewById(R.id.iv_blast);

        if (GlobalData.isNeedToAdShow(getApplicationContext())) {
            loadGiftAd();
        }

    }
}

/*
 * Screen with a back button, an app-center button and a gift-ad area whose two image views are
 * handed to GlobalData each time the activity resumes. onCreate looks up the views and attaches
 * the listeners, so onClick and onResume rely on those fields already being set. The giftClicked
 * flag carries over between resumes: it is passed into loadGiftAd and replaced by the result of
 * performGiftClick when the ad is tapped.
 */
package com.branorex.english.translate.language.word.dictionary.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.common.GlobalData;

public class BalloonGameActivity extends Activity implements View.OnClickListener {
    /**
     * Starts true, so each loadGiftAd call receives true until a gift tap supplies a new value.
     */
    Boolean giftClicked = true;
    ImageView adImageView;
    ImageView adCloseView;
    private Activity activity;
    private ImageView iv_back;
    private ImageView iv_app_center;
    private AdView adView;

    private void initView() {
        activity = this;
    }

    private void initViewAction() {
        this.iv_back = (ImageView) findViewById(R.id.iv_back);
        this.iv_app_center = (ImageView) findViewById(R.id.iv_app_center);
        this.adImageView = (ImageView) findViewById(R.id.iv_more_app);
        this.adCloseView = (ImageView) findViewById(R.id.iv_blast);



    }

    private void initViewListner() {
        this.iv_app_center.setOnClickListener(this);
        this.iv_back.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_center:
                // Opens HomeActivity only when at least one app-center list holds data; with both
                // lists empty, the tap does nothing.
                if (GlobalData.al_app_center_data.size() > 0 || GlobalData.al_app_center_home_data.size() > 0) {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    // If HomeActivity is already in the task, the activities above it are closed
                    // rather than left stacked beneath the new screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balloon_game);
        initView();
        initViewAction();
        initViewListner();
    }

        private String mLoadedAdType = "";

    @Override
    protected void onResume() {
        super.onResume();
        mLoadedAdType = GlobalData.loadGiftAd(activity, BalloonGameActivity.class.getSimpleName(), giftClicked, adImageView,adCloseView, new GlobalData.OnAdClickListener() {
            @Override
            public void onAdClick(View view, String type) {
                giftClicked = GlobalData.performGiftClick(activity, type, BalloonGameActivity.class.getSimpleName());
            }
        });
    }

}

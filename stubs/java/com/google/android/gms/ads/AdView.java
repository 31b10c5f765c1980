// Stand-in for com.google.android.gms.ads.AdView (play-services-ads, not served here).
// A banner container that never fills: loadAd reports "no fill" to the listener that is set when
// the answer arrives (later, on the main looper), and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAd(AdRequest adRequest) {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && adListener != null) adListener.onAdFailedToLoad(NoFill.error());
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    // With no ad shown there is nothing to pause or resume.
    public void pause() {
    }

    public void resume() {
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }
}

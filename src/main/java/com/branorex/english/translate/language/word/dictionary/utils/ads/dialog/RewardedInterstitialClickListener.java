/*
 * Routes clicks on the rewarded interstitial dialog to one of three static handlers on
 * RewardedInterstitialDialog, picked by the type fixed at construction, passing along the dialog
 * and the clicked view.
 */
package com.branorex.english.translate.language.word.dictionary.utils.ads.dialog;

import android.view.View;

public final class RewardedInterstitialClickListener implements View.OnClickListener {
    /**
     * 0 selects onYesClick and 1 selects onNoClick; any other value selects onCrossClick, so an
     * unexpected type behaves as a cross click.
     */
    public final int type;
    public final RewardedInterstitialDialog dialog;

    public RewardedInterstitialClickListener(RewardedInterstitialDialog rewardedInterstitialDialog, int i) {
        this.type = i;
        this.dialog = rewardedInterstitialDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RewardedInterstitialDialog.onYesClick(this.dialog, view);
                break;
            case 1:
                RewardedInterstitialDialog.onNoClick(this.dialog, view);
                break;
            default:
                RewardedInterstitialDialog.onCrossClick(this.dialog, view);
                break;
        }
    }
}

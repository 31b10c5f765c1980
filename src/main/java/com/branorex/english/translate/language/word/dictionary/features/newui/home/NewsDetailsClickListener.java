/*
 * One click listener class serves four NewsDetailsFragment views. The kind chosen at construction
 * decides which static handler gets the stored fragment and the clicked view.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import android.view.View;

public final class NewsDetailsClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final NewsDetailsFragment fragment;

    public NewsDetailsClickListener(NewsDetailsFragment newsDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = newsDetailsFragment;
    }

    @Override
    public final void onClick(View v) {
        // Each case returns, so only one handler runs per click.
        switch (kind) {
            case 0:
                NewsDetailsFragment.onToolbarShareClick(fragment, v);
                return;
            case 1:
                NewsDetailsFragment.toggleNewsListView(fragment, v);
                return;
            case 2:
                NewsDetailsFragment.onLottieAnimClick(fragment, v);
                return;
            // Kind 3 and any other unmatched value end here, so a kind out of range still calls
            // finishOnClick.
            default:
                NewsDetailsFragment.finishOnClick(fragment, v);
                return;
        }
    }
}

/*
 * Sends clicks on three StillImageFragment views to the matching static handler. The kind chosen
 * at construction decides which handler runs.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import android.view.View;

public final class StillImageClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final StillImageFragment fragment;

    public StillImageClickListener(StillImageFragment stillImageFragment, int kind) {
        this.kind = kind;
        this.fragment = stillImageFragment;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 calls the scan handler, 1 the source-language handler, and any other value the
        // destination-language handler.
        switch (kind) {
            case 0:
                StillImageFragment.onScanButtonClick(fragment, v);
                return;
            case 1:
                StillImageFragment.onSourceLanguageClick(fragment, v);
                return;
            default:
                StillImageFragment.onDestinationLanguageClick(fragment, v);
                return;
        }
    }
}

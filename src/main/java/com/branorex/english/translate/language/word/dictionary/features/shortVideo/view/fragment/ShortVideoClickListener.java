/*
 * Shares one OnClickListener class among three click handlers of ShortVideoViewFragment. The $id
 * given at construction picks which static handler runs, and the fragment and clicked view are
 * passed to it.
 */
package com.branorex.english.translate.language.word.dictionary.features.shortVideo.view.fragment;

import android.view.View;

public final class ShortVideoClickListener implements View.OnClickListener {
    public final int $id;
    public final ShortVideoViewFragment fragment;

    public ShortVideoClickListener(ShortVideoViewFragment fragment, int id) {
        this.$id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$id) {
            case 0:
                ShortVideoViewFragment.onCreateView$lambda$2(this.fragment, view);
                return;
            case 1:
                ShortVideoViewFragment.onCreateView$lambda$3(this.fragment, view);
                return;
            // Any $id other than 0 or 1 runs onCreateView$lambda$4, so a bad value still runs that
            // handler rather than failing.
            default:
                ShortVideoViewFragment.onCreateView$lambda$4(this.fragment, view);
                return;
        }
    }
}

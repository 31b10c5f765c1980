/*
 * Routes clicks from several NewsDetailsActivity views through one listener class, each instance
 * holding the activity and an action code fixed at construction.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view;

import android.view.View;

// Shared click listener for NewsDetailsActivity; the action selects which handler runs.
public final class NewsDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final NewsDetailsActivity activity;

    public NewsDetailsClickListener(NewsDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched; any other code, such as 2 or -1, runs the third handler with
        // the clicked view.
        switch (action) {
            case 0:
                NewsDetailsActivity.onFirstButtonClick(activity, view);
                return;
            case 1:
                NewsDetailsActivity.onSecondButtonClick(activity, view);
                return;
            default:
                NewsDetailsActivity.onThirdButtonClick(activity, view);
                return;
        }
    }
}

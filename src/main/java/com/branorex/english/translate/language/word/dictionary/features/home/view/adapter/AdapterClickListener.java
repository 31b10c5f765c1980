/*
 * Routes a row click back to the adapter that built the listener. The adapter and row position are
 * fixed at construction, and onClick passes them with the clicked view to a static handler on the
 * adapter class chosen by kind.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.features.news.view.adapter.NewsDetailListAdapter;
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.adapter.ArrangeAdapter;
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.adapter.SuggestionAdapter;
import com.branorex.english.translate.language.word.dictionary.wordOfDay.adapter.WordOfDayAdapter;

/** Click listener shared by several adapters; {@code kind} selects which adapter's handler runs. */
public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter<?> adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The kind must match the adapter's real class, or the cast throws ClassCastException.
        // Values 0 to 3 pick the news, news detail, arrange and suggestion handlers, and every
        // other value, such as 4 or -1, falls through to the word-of-day handler.
        switch (this.kind) {
            case 0:
                NewsListAdapter.onNewsItemClick((NewsListAdapter) adapter, position, view);
                return;
            case 1:
                NewsDetailListAdapter.handleItemClick((NewsDetailListAdapter) adapter, position, view);
                return;
            case 2:
                ArrangeAdapter.handleItemClick((ArrangeAdapter) adapter, position, view);
                return;
            case 3:
                SuggestionAdapter.forwardItemClick((SuggestionAdapter) adapter, position, view);
                return;
            default:
                WordOfDayAdapter.dispatchItemClick((WordOfDayAdapter) adapter, position, view);
                return;
        }
    }
}

/*
 * Forwards clicks on an article row to NewsDetailAdapter, holding the adapter and the row's
 * NewsResult so the handler knows which article was tapped.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view.adapter;

import android.view.View;

import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsResult;

// Shared click listener for an article row; the action selects which handler runs.
public final class NewsDetailAdapterClickListener implements View.OnClickListener {
    public final int action;
    public final NewsDetailAdapter adapter;
    public final NewsResult article;

    public NewsDetailAdapterClickListener(NewsDetailAdapter adapter, NewsResult article, int action) {
        this.action = action;
        this.adapter = adapter;
        this.article = article;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 goes to onArticleClick; any other code, not only 1, goes to onArticleActionClick,
        // and both receive the adapter, the article and the clicked view.
        switch (action) {
            case 0:
                NewsDetailAdapter.onArticleClick(adapter, article, view);
                return;
            default:
                NewsDetailAdapter.onArticleActionClick(adapter, article, view);
                return;
        }
    }
}

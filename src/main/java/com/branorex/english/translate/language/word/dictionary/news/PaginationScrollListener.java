/*
 * Asks its subclass to load the next page once a RecyclerView with a linear layout is scrolled to
 * its last item. The subclass supplies the loading and last-page state and does the fetch.
 */
package com.branorex.english.translate.language.word.dictionary.news;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // loadNextPage must make isLoading true before the next scroll event, or each further
        // event at the end of the list calls it again.
        if (!isLoading() && !isLastPage()) {
            // For example, 5 visible children starting at position 15 of 20 items gives
            // 5+15=20>=20, so a load starts. With nothing laid out, the first position is -1 and
            // the second test fails.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadNextPage();
            }
        }
    }

    protected abstract void loadNextPage();

    /**
     * Nothing in this class calls it.
     */
    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}

/*
 * Adapts four static callbacks on NewsDetailAdapter2 to one Kotlin single-argument function type.
 * The caseId fixed at construction picks which callback each invoke call runs, and the adapter and
 * the argument are passed through.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home.adapters;

import kotlin.jvm.functions.Function1;

public final class NewsDetailAdapterFunction
        implements Function1 {

    public final int caseId;
    public final NewsDetailAdapter2 adapter;

    public NewsDetailAdapterFunction(NewsDetailAdapter2 newsDetailAdapter, int i) {
        this.caseId = i;
        this.adapter = newsDetailAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return NewsDetailAdapter2.onTextTabItemTapped(this.adapter, (String) obj);
            case 1:
                return NewsDetailAdapter2.onTextTabItemSelected(this.adapter, (String) obj);
            case 2:
                return NewsDetailAdapter2.onSelectedItemTapped(this.adapter, (String) obj);
            default:
                // Any caseId other than 0, 1 or 2, including a negative one, lands here. The
                // argument is cast to String in every branch, so a non-String value throws
                // ClassCastException.
                return NewsDetailAdapter2.onSelectedItemChosen(this.adapter, (String) obj);
        }
    }
}

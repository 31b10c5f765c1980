/*
 * A Function0 that takes no arguments and returns the result of one of five static methods, all
 * given the stored fragment.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import kotlin.jvm.functions.Function0;

public final class NewsDetailsSupplier implements Function0 {
    public final int kind;
    public final NewsDetailsFragment fragment;

    public NewsDetailsSupplier(NewsDetailsFragment newsDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = newsDetailsFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        NewsDetailsFragment fragment = this.fragment;
        // Kinds 0 through 3 call methods on NewsDetailsFragment itself, in order: offline toast,
        // retry on download, no-internet toast, go home on complete.
        switch (kind) {
            case 0:
                return NewsDetailsFragment.showOfflineTranslateToast(fragment);
            case 1:
                return NewsDetailsFragment.retryTranslateOnDownload(fragment);
            case 2:
                return NewsDetailsFragment.showNoInternetToast(fragment);
            case 3:
                return NewsDetailsFragment.gotoHomeOnComplete(fragment);
            // Kind 4 and any other value call a method on NewsDetailsFragment$onViewCreated$1
            // instead of NewsDetailsFragment.
            default:
                return NewsDetailsFragment$onViewCreated$1.goHomeOnBack(fragment);
        }
    }
}

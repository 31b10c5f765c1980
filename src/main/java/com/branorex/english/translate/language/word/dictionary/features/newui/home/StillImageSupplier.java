/*
 * A Function0 that returns the result of one of three static StillImageFragment methods, chosen by
 * kind, each given the stored fragment.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import kotlin.jvm.functions.Function0;

public final class StillImageSupplier implements Function0 {
    public final int kind;
    public final StillImageFragment fragment;

    public StillImageSupplier(StillImageFragment stillImageFragment, int kind) {
        this.kind = kind;
        this.fragment = stillImageFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        StillImageFragment fragment = this.fragment;
        // Only kinds 0 and 1 are matched exactly. Kind 2 and every other value fall to the
        // crop-reset method.
        switch (kind) {
            case 0:
                return StillImageFragment.onRewardedAdCompleted(fragment);
            case 1:
                return StillImageFragment.openSubscriptionIfOnline(fragment);
            default:
                return StillImageFragment.resetCropAndHideProgress(fragment);
        }
    }
}

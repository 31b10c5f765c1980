/*
 * Serves two callback interfaces for StillImageFragment: an activity-result callback that picks a
 * handler by kind, and a camera bitmap callback.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.otaliastudios.cameraview.BitmapCallback;

/**
 * One instance can be registered as either callback type. Only onActivityResult reads kind, so for
 * bitmap use any kind behaves the same.
 */
public final class StillImageCallback2 implements ActivityResultCallback, BitmapCallback {
    public final int kind;
    public final StillImageFragment fragment;

    public StillImageCallback2(StillImageFragment stillImageFragment, int kind) {
        this.kind = kind;
        this.fragment = stillImageFragment;
    }

    @Override
    public final void onActivityResult(Object p0) {
        int kind = this.kind;
        StillImageFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                StillImageFragment.onCropResultReceived(fragment, (ActivityResult) p0);
                return;
            // Kind 0 calls the crop-result handler, and every other kind calls the
            // language-selection handler. Both expect an ActivityResult.
            default:
                StillImageFragment.onLanguageSelectionResult(fragment, (ActivityResult) p0);
                return;
        }
    }

    /**
     * This method ignores kind and always passes the bitmap to a method on
     * StillImageFragment$onViewCreated$8, not on StillImageFragment.
     */
    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        StillImageFragment$onViewCreated$8.processCroppedPicture(this.fragment, bitmap);
    }
}

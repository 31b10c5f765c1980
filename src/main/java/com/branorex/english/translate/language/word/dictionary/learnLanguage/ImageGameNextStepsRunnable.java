/*
 * Puts the image game's four option views back to a transparent, enabled state and then calls the
 * fragment's nextSteps, so the fragment's code runs with every option clickable again.
 */
package com.branorex.english.translate.language.word.dictionary.learnLanguage;

import android.graphics.Color;
import android.util.Log;

/**
 * Clears the four option backgrounds to transparent and re-enables them before calling
 * nextSteps; any exception from nextSteps is only logged.
 */
class ImageGameNextStepsRunnable implements Runnable {
    /**
     * Must be assigned before run executes, because run reads all four option views and nextSteps
     * through this reference.
     */
    ImageGameFragment fragment;

    public void run() {
        this.fragment.optionImageView1.setBackgroundColor(Color.TRANSPARENT);
        this.fragment.optionImageView2.setBackgroundColor(Color.TRANSPARENT);
        this.fragment.optionImageView3.setBackgroundColor(Color.TRANSPARENT);
        this.fragment.optionImageView4.setBackgroundColor(Color.TRANSPARENT);
        this.fragment.optionImageView1.setEnabled(true);
        this.fragment.optionImageView2.setEnabled(true);
        this.fragment.optionImageView3.setEnabled(true);
        this.fragment.optionImageView4.setEnabled(true);

        // Only nextSteps sits inside the try; the view resets above it have already run whether or
        // not nextSteps throws.
        try {
            Log.e("doFirstWork", "TRY");
            this.fragment.nextSteps();
        } catch (Exception e) {
            Log.e("doFirstWork", "CATCH");
            e.printStackTrace();
        }
    }
}

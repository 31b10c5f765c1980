package com.branorex.english.translate.language.word.dictionary.common;

import android.content.res.Resources;

/**
 * Screen size of the older Java screens, in pixels.
 */
public class DisplayMetricsHandler {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

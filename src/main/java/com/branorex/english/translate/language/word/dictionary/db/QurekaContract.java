/*
 * Holds the content authority and the URIs that callers use to reach the preference table served
 * by QurekaProvider.
 */
package com.branorex.english.translate.language.word.dictionary.db;

import android.net.Uri;
import android.provider.BaseColumns;

class QurekaContract {
    public static final String CONTENT_AUTHORITY = "com.branorex.english.translate.language.word.dictionary";
    public static final Uri CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    public QurekaContract() {
    }

    public static final class PreferenceTable implements BaseColumns {
        /**
         * This resolves to the root with /prefTable appended. The provider matches only its
         * getPValue and setPValue children, so a request to this URI alone throws.
         */
        public static final Uri PREF_TABLE_URI = QurekaContract.CONTENT_URI.buildUpon()
                .appendPath("prefTable")
                .build();
        // The base DBUtil appends getPValue / setPValue to.
        public static final Uri CONTENT_URI = PREF_TABLE_URI;
    }
}

/*
 * Defers one of several context-taking static calls until the Runnable runs, with the selector
 * fixed at construction choosing which.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.branorex.english.translate.language.word.dictionary.wordSentence.utils.AlarmReceiver;
import com.inmobi.media.Tc;
import com.inmobi.media.aa;

/**
 * Runnable that forwards a context to one of several targets picked by the selector.
 */
public final class b implements Runnable {
    public final int selector;
    public final Context context;

    /**
     * The context comes before the selector in this constructor.
     */
    public b(Context context, int selector) {
        this.selector = selector;
        this.context = context;
    }

    @Override
    public final void run() {
        // Selector 5 and any unmatched value both call aa.a. Selectors 0 and 1 reach
        // ProfileInstallerInitializer b and a, and selectors 3 and 4 reach Tc.d and Tc.b.
        switch (this.selector) {
            default:
                aa.a(this.context);
                break;
            case 3:
                Tc.d(this.context);
                break;
            case 2:
                AlarmReceiver.scheduleRepeatAlarm(this.context);
                break;
            case 4:
                Tc.b(this.context);
                break;
            case 5:
                aa.a(this.context);
                break;
            case 0:
                ProfileInstallerInitializer.b(this.context);
                break;
            case 1:
                ProfileInstallerInitializer.a(this.context);
        }

    }
}

// Stand-in for com.inmobi.cmp.ChoiceCmp (InMobi consent SDK com.inmobi:inmobicmp, not served here).
// The CMP server can't be reached, and the device is taken to be outside the GDPR region: the
// callback hears onCmpLoaded with gdprApplies = false (later, on the main looper) and no consent
// screen is shown, which is the path the app takes as "consent done".
package com.inmobi.cmp;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.cmp.data.model.ChoiceStylesResources;
import com.inmobi.cmp.model.PingReturn;

public final class ChoiceCmp {
    private ChoiceCmp() {
    }

    public static void startChoice(Application app, String packageId, String pCode,
            final ChoiceCmpCallback callback, ChoiceStylesResources choiceStyleSheet) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCmpLoaded(new PingReturn(false));
            }
        });
    }
}

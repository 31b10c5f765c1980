// Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessaging
// (firebase-inappmessaging(-display), not served here). No campaign server can be reached, so no
// campaign is ever fetched: a trigger event finds no message to show and displays nothing.
package com.google.firebase.inappmessaging;

import android.util.Log;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private FirebaseInAppMessaging() {
    }

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void triggerEvent(String eventName) {
        Log.d("FIAM", "Trigger " + eventName + ": no campaign loaded, nothing to display");
    }
}

// Stand-in for the Kotlin extension of firebase-inappmessaging-ktx (not served here):
// Firebase.inAppMessaging gives the in-app messaging instance.
package com.google.firebase.inappmessaging.ktx

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.ktx.Firebase

val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()

package com.branorex.english.translate.language.word.dictionary

import android.Manifest
import android.app.Application
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What Android does before the first screen: grants the install-time permissions and creates the
 * Firebase provider (ML Kit's keeps a process-wide context that a second test cannot set up again).
 */
fun startPremiumApp(app: Application) {
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
}

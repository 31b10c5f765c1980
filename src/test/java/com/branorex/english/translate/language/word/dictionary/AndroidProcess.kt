package com.branorex.english.translate.language.word.dictionary

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What Android does for an installed app before its first screen, and Robolectric does not by itself: it grants
 * the install-time permissions and creates the manifest's content providers (highest initOrder first; Robolectric
 * creates a provider only when it is first queried), so that FirebaseInitProvider and ML Kit's set themselves up.
 * Robolectric keeps one class loader for many tests: what Firebase and ML Kit keep for the process is cleared
 * first, as a new process would have it.
 */
fun startAsAndroidDoes(app: Application = ApplicationProvider.getApplicationContext()) {
    FirebaseApp.clearInstancesForTest()
    MlKitContext::class.java.declaredFields.filter { it.type == MlKitContext::class.java }.forEach {
        it.isAccessible = true
        it.set(null, null)
    }
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
    for (provider in providers.sortedByDescending { it.initOrder }) {
        val cls = Class.forName(provider.name).asSubclass(ContentProvider::class.java)
        Robolectric.setupContentProvider(cls, provider.authority)
    }
}

package com.branorex.english.translate.language.word.dictionary

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.FirebaseApp
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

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

/**
 * The parameters WorkManager hands a worker that it starts. Under Robolectric, WorkManager gives work to the job
 * scheduler, which never runs it, so tests make the worker with these and run it themselves.
 */
fun workerParameters(): WorkerParameters {
    val executor = Executors.newSingleThreadExecutor()
    return WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
        Dispatchers.Default, WorkManagerTaskExecutor(executor),
        object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
        },
        { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }
    )
}

package com.branorex.english.translate.language.word.dictionary.features.newui.home

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.branorex.english.translate.language.word.dictionary.startAsAndroidDoes
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Home with the location permission already held: no privacy dialog; the network measurement
 * (CRMeasurementSDK) and the location sync start at once.
 */
@RunWith(RobolectricTestRunner::class)
class HomeLocationStartTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        startAsAndroidDoes(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun locationHeldStartsTheSyncWithoutThePrivacyDialog() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("EX_WORK_TAG").get(10, TimeUnit.SECONDS)
        assertEquals(1, sync.size)
    }
}

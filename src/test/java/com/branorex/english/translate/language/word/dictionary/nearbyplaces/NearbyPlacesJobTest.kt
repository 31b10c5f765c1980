package com.branorex.english.translate.language.word.dictionary.nearbyplaces

import android.Manifest
import android.app.Application
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

/**
 * Nearby educational institutes: with the location permission the screen asks where the device
 * is; for that place (given here as the location client would report it) the server's institutes
 * are listed nearest first, page after page as the list reaches its end, and a tap shows the place's
 * details above its map.
 */
@RunWith(RobolectricTestRunner::class)
class NearbyPlacesJobTest {

    @get:Rule
    val server = ContentServerRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun listDetailsAndMap() {
        val list = Robolectric.buildActivity(NearbyPlacesActivity::class.java).setup().get()
        list.loadNearByPlaces(Location("fused").apply { latitude = 28.6139; longitude = 77.209 })
        val rv = list.requireViewById<RecyclerView>(R.id.recyclerview)
        assertTrue(runUntil { (rv.adapter?.itemCount ?: 0) >= 3 && rv.childCount > 0 })
        // Three a page: at the list's end the next page (the last two of five) follows.
        rv.scrollToPosition(2)
        assertTrue(runUntil { rv.adapter?.itemCount == 5 })
        val first = rv.getChildAt(0)
        assertEquals("Sunrise Public School", first.findViewById<TextView>(R.id.txtTitle).text)
        assertEquals("0.00 KM", first.findViewById<TextView>(R.id.txtKM).text)

        first.findViewById<View>(R.id.clMain).performClick()
        val toDetails = shadowOf(list).nextStartedActivity
        assertEquals(NearbyPlacesDetailsActivity::class.java.name, toDetails.component?.className)
        assertEquals("pl-1", toDetails.getStringExtra("placeId"))

        val details = Robolectric.buildActivity(NearbyPlacesDetailsActivity::class.java, toDetails).setup().get()
        assertTrue(runUntil { details.requireViewById<TextView>(R.id.txtAddress).text == "12 Park Road, Sector 5, New Delhi" })
        assertEquals("011 2345 6701", details.requireViewById<TextView>(R.id.tvConNumber).text)
        assertEquals(View.VISIBLE, details.requireViewById<View>(R.id.map_screen).visibility)
        assertTrue(details.supportFragmentManager.findFragmentById(R.id.map) is SupportMapFragment)
    }

    @Test
    fun unreachableServerLeavesNoProgressShowing() {
        // a port nothing listens on: the places request fails to connect
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("app.api.base", "http://localhost:$closedPort/")
        val list = Robolectric.buildActivity(NearbyPlacesActivity::class.java).setup().get()
        list.loadNearByPlaces(Location("fused").apply { latitude = 28.6139; longitude = 77.209 })
        val progress = list.requireViewById<View>(R.id.nearby_progress)
        assertEquals(View.VISIBLE, progress.visibility)
        assertTrue(runUntil { progress.visibility == View.GONE })
    }
}

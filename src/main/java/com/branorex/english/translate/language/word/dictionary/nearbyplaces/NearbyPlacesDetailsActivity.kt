/*
 * Shows the details of one nearby place chosen on an earlier screen, using the place id, distance
 * and start coordinates passed in the launching intent. initView reads those extras and, if a
 * network is present, calls loadplaceDetails, which fetches the place through Retrofit and fills
 * the text views on the main thread. loadplaceDetails sets the place's coordinates and then asks
 * the map fragment for its map, so onMapReady runs later and draws the markers, camera and
 * connecting line. The click handlers use the same stored coordinates and the text now on screen
 * to open the website, share the details or open directions.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces

import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNearbyPlacesDetailsBinding
import com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.NearByPlacesApi
import com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.RetrofitHelper
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NearbyPlacesDetailsActivity : BaseBindingActivity<ActivityNearbyPlacesDetailsBinding>(), OnMapReadyCallback {


    /**
     * Holds the fetched place's position; it is assigned only after a successful details response,
     * so onMapReady and the direction clicks depend on that response.
     */
    lateinit var sydney: LatLng
    /**
     * Start point for directions and for the second marker; left unassigned when the latitude or
     * longitude extra is missing.
     */
    private lateinit var currentLatlong: LatLng
    private lateinit var mMap:GoogleMap
    /**
     * Converts a colour string to a marker hue; only the hue is kept. For "#ff2299" (r 255, g 34,
     * b 153) the hue is 60 × (34 − 153) / 221 + 360 ≈ 327.7. Color.parseColor throws for a string
     * it cannot parse.
     */
    fun getMarkerIcon(color: String?): BitmapDescriptor? {
        val hsv = FloatArray(3)
        Color.colorToHSV(Color.parseColor(color), hsv)
        return BitmapDescriptorFactory.defaultMarker(hsv[0])
    }



    override fun getActivityContext(): BaseActivity
        = this@NearbyPlacesDetailsActivity

    override fun initAds() {
        super.initAds()

    }

    override fun initNativeAds() {
        super.initNativeAds()
    }

    override fun initView() {
        super.initView()
        // Default title, replaced by the place name once the details arrive.
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = this.getStringRes(R.string.title_educational_institute)


        // The launching intent must carry extras; without them this line throws before anything
        // loads.
        val bundle: Bundle = intent.getExtras()!!
        val place_ID = bundle.getString("placeId")
        val distance = bundle.getString("distance")
        val latitude = bundle.getString("latitude")
        val longitude = bundle.getString("longitude")
        if (latitude != null && longitude != null) {
            currentLatlong = LatLng(latitude.toDouble(), longitude.toDouble())
        }


        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // getNetworkCapabilities gives null when there is no active network, which is the only
        // case treated as offline.
        val activeNetworkInfo =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (activeNetworkInfo == null) {
            showNoInternetAlert()
        } else {
            loadplaceDetails(place_ID, distance)
        }

    }



    override fun initViewListener() {
        super.initViewListener()


        // onClick below handles each of these views.
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack,mBinding.imgDirectionTop,mBinding.rightDirectionIcon,mBinding.imgShare,mBinding.tvWebsite,mBinding.imgWeb,

            )

    }
    fun loadplaceDetails(placeId: String?, distance: String?) {
        // Shows the spinner unless it is already shown or the activity is closing.
        if (!isFinishing && !mBinding.detailsProgress.isShown) mBinding.detailsProgress.visibility = View.VISIBLE
        val getdata = RetrofitHelper.getInstance().create(
            NearByPlacesApi::class.java
        )
        GlobalScope.launch {
            try {
            Dispatchers.IO
            val nearbyKey = getString(R.string.gcm_nearby_key)
            val url2 = APIBuilder.getGetBaseUrl(nearbyKey)
            val result = getdata.getPlacedetails(placeId, url2)
            // With a null body nothing on screen changes and the spinner stays visible.
            if (result.body() != null) {
                withContext(Dispatchers.Main) {
                    // Swaps the spinner for the map only on the first response that finds it
                    // shown.
                    if (!isFinishing && mBinding.detailsProgress.isShown) {
                        mBinding.detailsProgress.visibility = View.GONE
                        mBinding.mapScreen.visibility = View.VISIBLE
                    }
                    mBinding.txtAddress.text = result.body()!!.result.formatted_address
                    mBinding.tvConNumber.text = result.body()!!.result.formatted_phone_number

                        mBinding.tvWebsite.text = result.body()!!.result.website


                    // The distance extra is shown as passed in, with no unit conversion, e.g.
                    // "2.4" becomes "2.4 KM".
                    mBinding.tvDistance.text = "$distance KM"
                    mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = result.body()!!.result.name

                    val lat = result.body()!!.result.geometry.location.lat
                    val lng = result.body()!!.result.geometry.location.lng
                    // Must be assigned before getMapAsync, because onMapReady reads it for the
                    // marker and camera.
                    sydney = LatLng(lat, lng)
                    val objSupportMapFragment =
                        supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
                    objSupportMapFragment?.getMapAsync(this@NearbyPlacesDetailsActivity)
                }
            }
            } catch (e: Exception) {
                // Any failure of the request or of reading the response is only logged; the screen
                // keeps its spinner.
                Log.e("loadplaceDetails", "$e")
            }
        }

    }


    override fun onClick(v: View) {
        // Each branch compares the tapped view with one bound view; taps on other views do
        // nothing.
        when (v) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                finishThisActivity {
                    finish()
                }

            }


            mBinding.tvWebsite -> {
                try {
                    // Uses whatever website text is displayed; if no app can open it, the
                    // exception is caught and logged.
                    val uri = Uri.parse(mBinding.tvWebsite.text.toString())
                    if (uri != null) {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                } catch (e: Exception) {
                    Log.e("onClick txtContactdetailweb", "$e")
                }
            }

            // Same action as tapping the website text.
            mBinding.imgWeb -> {
                try {
                    val uri = Uri.parse(mBinding.tvWebsite.text.toString())
                    if (uri != null) {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                } catch (e: Exception) {
                    Log.e("onClick txtContactdetailweb", "$e")
                }
            }

            mBinding.imgShare -> {
                try {
                    // The shared text is built from the values already on screen, so sharing
                    // before the details load sends the empty fields.
                    val Address: String =
                        "Address: ".toString() + mBinding.txtAddress.text + " \n"
                    val Distance: String =
                        "Distance: ".toString() + mBinding.tvDistance.text + "\n"
                    val PhoneNo: String =
                        "Phone No: ".toString() + mBinding.tvConNumber.text + "\n"
                    val Website: String =
                        "Website: ".toString() + mBinding.tvWebsite.text + "\n"
                    val Howtouse: String =
                        "https://play.google.com/store/apps/details?id=".toString() + packageName
                    val HyperLink: String =
                        getString(R.string.place_From) + "  " + this.getStringRes(R.string.app_name) + "  " + Howtouse

                    val body = HyperLink
                    // Subject has the form "App name" : place name, taken from the header title.
                    val sub = "\"" + this.getStringRes(R.string.app_name) + "\"" + " : " + mBinding.includeLayoutScreenHeader.txtHeaderTitle.text
                    val i = Intent(Intent.ACTION_SEND)
                    i.type = "text/plain"
                    i.putExtra(Intent.EXTRA_SUBJECT, sub)
                    i.putExtra(Intent.EXTRA_TEXT, "$Address $Distance $PhoneNo $Website $body")
                    startActivity(Intent.createChooser(i, "Share via"))
                } catch (e: Exception) {
                    Log.e("onClick btnShare", "$e")
                }

            }

            // If the details have not loaded or the start point was not passed, reading either
            // coordinate throws and the catch logs it instead of opening directions.
            mBinding.imgDirectionTop -> {
                try {
                    val osourceandla = currentLatlong.latitude
                    val osourceandlongi = currentLatlong.longitude

                    val odestinationlat = sydney.latitude
                    val odestinationlongi = sydney.longitude
                    // saddr is the start point and daddr the place, written as "lat,lng" pairs in
                    // Double string form.
                    val uri = Uri.parse("http://maps.google.com/maps?saddr=$osourceandla,$osourceandlongi&daddr=$odestinationlat,$odestinationlongi")
                    if (uri != null) {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }


                } catch (e: Exception) {
                    Log.e("onClick btnDirection", "$e")
                }
            }
            // Same directions action as the top icon.
            mBinding.rightDirectionIcon -> {
                try {
                    val osourceandla = currentLatlong.latitude
                    val osourceandlongi = currentLatlong.longitude
                    val odestinationlat = sydney.latitude
                    val odestinationlongi = sydney.longitude

                    val uri = Uri.parse("http://maps.google.com/maps?saddr=$osourceandla,$osourceandlongi&daddr=$odestinationlat,$odestinationlongi")
                    if (uri != null) {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }


                } catch (e: Exception) {
                    Log.e("onClick btnDirection", "$e")
                }
            }
        }
    }

    /**
     * Logs, then runs the given callback; both the header back button and the system back press go
     * through here.
     */
    private fun finishThisActivity(onComplete: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() institutionDetailsScreenBackButtonEnabled")
        onComplete()
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Routes the system back gesture through the same path as the header back button.
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity {
                finish()
            }
        }

    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNearbyPlacesDetailsBinding {
        return ActivityNearbyPlacesDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Called after getMapAsync in loadplaceDetails, so the place position is already set when it
     * runs.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        googleMap.uiSettings.setAllGesturesEnabled(true)
        // The place gets a default marker; the start point, when known, gets a pink-hued one.
        val myMarkerOptions = MarkerOptions().position(sydney)
        mMap.addMarker(myMarkerOptions)
        if (::currentLatlong.isInitialized) {
            val currentMarkerOptions = MarkerOptions().position(currentLatlong).icon(getMarkerIcon("#ff2299"))
            mMap.addMarker(currentMarkerOptions)
        }
        // Centres on the place at zoom 12, not on the start point.
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                sydney,
                12f
            )
        )
        // Draws a 5-pixel geodesic line from the place to the start point, only when a start point
        // was passed.
        if (::currentLatlong.isInitialized) googleMap.addPolyline(
            PolylineOptions()
                .add(sydney, currentLatlong)
                .width(5f)
                .color(
                    resources.getColor(R.color.colorPrimary)
                )
                .geodesic(true)
        )
    }

    override fun onResume() {
        super.onResume()
        // Hides the header's right icon each time the screen resumes.
        with(mBinding.includeLayoutScreenHeader.ivHeaderRightIcon){
            if(visibility!=View.GONE){
                visibility = View.GONE
            }
        }
    }
}

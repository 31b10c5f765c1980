/*
 * Shows a paged list of educational institutes near the device's current location. When a network
 * is present, initView creates the location client and calls getLastKnownLocation, which asks for
 * location permission and then reads one current fix. loadNearByPlaces sends the search from a
 * coroutine and switches to the main thread to write each result's distance in kilometres, then
 * passes the page to bindData. bindData appends the page to temp and builds the adapter and scroll
 * listener only once; later pages refresh the adapter. Paging depends on shared state: temp,
 * nextPageToken, loadMoreData and isFirstTime.
 */
package com.branorex.english.translate.language.word.dictionary.nearbyplaces

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.akshay.harsoda.permission.helper.AksPermission
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityNearbyPlacesBinding
import com.branorex.english.translate.language.word.dictionary.nearbyplaces.adapters.NearByPlacesAdapter
import com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.NearByPlacesApi
import com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.RetrofitHelper
import com.branorex.english.translate.language.word.dictionary.nearbyplaces.api.models.ResultX
import com.branorex.english.translate.language.word.dictionary.newAPI.APIBuilder
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.showNoInternetAlert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NearbyPlacesActivity : BaseBindingActivity<ActivityNearbyPlacesBinding>() {

    /**
     * Assigned only in initView when a network is present, and getLastKnownLocation relies on that
     * order.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Created for the first non-empty page; later pages only notify it.
     */
    var adapter: NearByPlacesAdapter? = null
    /**
     * Last visible row position, compared with temp.size - 1 to detect the end of the list.
     */
    var lastitem = 0
    /**
     * Results from every page in arrival order; bindData appends each page here and the adapter is
     * built from it.
     */
    var temp = ArrayList<ResultX>()
    /**
     * Gate for paging: true when a next-page token arrived or a request failed, and false while a
     * page request is running or after the last page.
     */
    var loadMoreData = true
    /**
     * Chooses the indicator: the first load shows nearbyProgress, and later loads show clLoading.
     */
    var isFirstTime = true
    /**
     * Empty for the first request and replaced only when a non-empty token arrives; after the last
     * page loadMoreData stops it from being used.
     */
    var nextPageToken = ""


    override fun setBinding(layoutInflater: LayoutInflater): ActivityNearbyPlacesBinding {
        return ActivityNearbyPlacesBinding.inflate(layoutInflater)
    }

    override fun getActivityContext(): BaseActivity {
        return this
    }

    override fun initAds() {
        super.initAds()
    }

    override fun initNativeAds() {
        super.initNativeAds()
    }

    override fun initView() {
        super.initView()

        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = getStringRes(R.string.title_educational_institute)

        // A null capabilities object means there is no active network. Then only the alert appears
        // and no location or search is started.
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(activeNetwork)
        if (capabilities == null) {
            showNoInternetAlert()
        } else {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivityContext())

            getLastKnownLocation()


            if (!(contain("is_ads_removed") && getBoolean("is_ads_removed"))) {

                if (contain("rewarded_premium_time_key") && getString("rewarded_premium_time_key").isNotEmpty()) {
                    System.currentTimeMillis()
                    getString("rewarded_premium_time_key").toLong()
                }
            }
        }
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(mBinding.includeLayoutScreenHeader.ivHeaderBack)
    }

    /**
     * The header back icon and the system back callback both go through finishThisActivity, which
     * logs and then runs the given action.
     */
    override fun onClick(view: View) {
        when (view) {
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                finishThisActivity {
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the right header icon stays hidden on this screen.
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) {
            finishThisActivity {
                finish()
            }
        }
    }

    private fun finishThisActivity(function: () -> Unit) {
        Log.d("KKKKKKK12345", "finishThisActivity() institutionsListScreenBackButtonEnabled")
        function()
    }

    /**
     * Both location permissions are requested. Only on grant is a single current fix read at
     * balanced power; a null fix loads nothing, and both denial callbacks do nothing.
     */
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation() {
        AksPermission.with(mActivity).permissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).request({
            val cancellationTokenSource = CancellationTokenSource()
            fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                cancellationTokenSource.token
            ).addOnSuccessListener { location: Location? ->
                // Respond to the current location
                if (location != null) {
                    loadNearByPlaces(location)
                }
            }
        }, { permissionSet -> }, { permissionSet -> })


    }


    fun loadNearByPlaces(location: Location) {
        // The isFinishing check keeps the first load from touching the view while the activity
        // closes. Any later call, or a first call while finishing, shows clLoading instead.
        if (isFirstTime && !isFinishing) {
            mBinding.nearbyProgress.visibility = View.VISIBLE
            isFirstTime = false
        } else {
            if (mBinding.clLoading.visibility != View.VISIBLE) {
                mBinding.clLoading.visibility = View.VISIBLE
            }
        }

        val api = RetrofitHelper.getInstance().create(NearByPlacesApi::class.java)
        GlobalScope.launch {

            // The base URL argument is built from a string resource. The location becomes
            // "lat,lng", so 12.5 and 77.25 become "12.5,77.25".
            var baseUrl = APIBuilder.getGetBaseUrl(this@NearbyPlacesActivity.getString(R.string.gcm_nearby_key))
            var ltlng = location.latitude.toString() + "," + location.longitude;

            // Any exception thrown by the request becomes null, which leads to the branch that
            // hides the indicators.
            val call = try {
                api.getNearByPlaces(
                    "Educational Institutes",
                    baseUrl,
                    ltlng,
                    nextPageToken,
                    "distance"
                )
            } catch (e: Exception) {
                null
            }

            // With no body, nothing is bound; the progress indicators are hidden and paging may be asked for again.
            if (call != null && call.body() != null) {

                // View updates and paging state changes run on the main thread, where the scroll
                // listener also reads them.
                withContext(Dispatchers.Main) {

                    if (!isFinishing && mBinding.nearbyProgress.isShown) {
                        mBinding.nearbyProgress.visibility = View.GONE
                    }

                    // A missing or empty token marks the last page. loadMoreData then stays false,
                    // and scrolling requests nothing more.
                    val nextToken = call.body()!!.next_page_token
                    if (nextToken != null && nextToken.isNotEmpty()) {
                        nextPageToken = nextToken
                        loadMoreData = true
                    } else {
                        loadMoreData = false
                    }
                    call.body()!!.results.forEachIndexed { index, resultX ->
                        val destination = Location("network")
                        destination.latitude = resultX.geometry.location.lat
                        destination.longitude = resultX.geometry.location.lng

                        // The distance is in metres from the search origin, divided by 1000 and
                        // formatted to two decimals: 1534.7 m gives 1.5347, stored as "1.53". The
                        // format uses the default locale, so the decimal separator can differ.
                        var meterDistance = location.distanceTo(destination)
                        var kmDistance = meterDistance / 1000
                        val roundOff = String.format("%.2f", kmDistance)
                        resultX.distance = "$roundOff"
                    }
                    bindData(call.body()!!.results, location)
                }
            } else {
                withContext(Dispatchers.Main) {
                    mBinding.nearbyProgress.visibility = View.GONE
                    mBinding.clLoading.visibility = View.GONE
                    loadMoreData = true
                }
            }
        }
    }


    /**
     * Hides clLoading, then appends the page. If the first page is empty, no adapter or scroll
     * listener is created, so no further page can be requested.
     */
    fun bindData(oldNearByItemsList: List<ResultX>, location: Location) {
        if (mBinding.clLoading.visibility != View.GONE) {
            mBinding.clLoading.visibility = View.GONE
        }

        temp.addAll(oldNearByItemsList)

        if (oldNearByItemsList.isNotEmpty()) {
            if (mBinding.recyclerview.visibility != View.VISIBLE) {
                mBinding.recyclerview.visibility = View.VISIBLE
            }


            if (adapter == null) {

                mBinding.recyclerview.layoutManager = LinearLayoutManager(this)
                // Connectivity is checked when a row is tapped. The details screen receives the
                // place id, the formatted distance and the coordinates of the location passed with
                // the first bound page, as strings.
                adapter = NearByPlacesAdapter(NearByPlacesAdapter.OnClickListener { place ->
                    val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    if (cm.getNetworkCapabilities(cm.activeNetwork) == null) {
                        showNoInternetAlert()
                    } else {
                        // Open the details screen for the selected place
                        val intent = Intent(this, NearbyPlacesDetailsActivity::class.java)
                        intent.putExtra("placeId", place.place_id)
                        intent.putExtra("distance", place.distance)
                        intent.putExtra("latitude", location.latitude.toString())
                        intent.putExtra("longitude", location.longitude.toString())
                        startActivity(intent)
                    }
                }, temp)
                mBinding.recyclerview.adapter = adapter
                // The divider and scroll listener are added in this branch only, so each is
                // attached once.
                mBinding.recyclerview.addItemDecoration(
                    DividerItemDecoration(
                        this,
                        DividerItemDecoration.VERTICAL
                    )
                )
                // At the list's end, while another page is to come, the next page is asked for
                // with the stored token; loadMoreData stays false until that page answers.
                mBinding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        lastitem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        // With 20 rows, scrolling to position 19 matches 20 - 1. The flag is
                        // cleared before the request so that further scroll events do not start
                        // duplicates.
                        if (loadMoreData && lastitem == temp.size - 1) {
                            loadMoreData = false
                            loadNearByPlaces(location)
                        }
                    }
                })

            } else {

                // Rebinds every row after a later page has been appended to temp.
                adapter!!.notifyDataSetChanged()
            }
        }
    }
}

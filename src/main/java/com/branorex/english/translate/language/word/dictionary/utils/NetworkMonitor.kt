/*
 * Reports device connectivity as LiveData of Boolean. Creating a monitor registers a callback for
 * networks that have internet capability. Each network gain or loss re-checks whether any active
 * network exists and posts the result. The LiveData holds no value until the first callback
 * arrives, and callers must call unregisterNetworkCallback when finished.
 */
package com.branorex.english.translate.language.word.dictionary.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class NetworkMonitor(private val context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // postValue is used because ConnectivityManager delivers callbacks off the main
            // thread, and if several posts arrive before the main thread runs, only the last one
            // is kept.
            _isConnected.postValue(isDeviceOnline())
        }

        override fun onLost(network: Network) {
            // Re-checks instead of posting false, because losing one network can leave another one
            // active.
            _isConnected.postValue(isDeviceOnline())
        }
    }

    private val _isConnected = MutableLiveData<Boolean>()
    /**
     * This block runs after _isConnected is initialised, so no callback can reach an uninitialised
     * field.
     */
    init {
        registerNetworkCallback()
    }

    private fun isDeviceOnline(): Boolean {

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return networkCapabilities != null
    }

    private fun registerNetworkCallback() {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest,networkCallback)

    }

    fun isConnected(): LiveData<Boolean> {
        return _isConnected
    }

    /**
     * Unregistering a callback that is not registered, for example by calling this twice, makes
     * ConnectivityManager throw IllegalArgumentException.
     */
    fun unregisterNetworkCallback() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

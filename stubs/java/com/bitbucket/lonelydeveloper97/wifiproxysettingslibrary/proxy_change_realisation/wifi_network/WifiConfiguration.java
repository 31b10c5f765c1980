// Stand-in for WifiConfiguration of the Wi-Fi proxy settings library
// (com.bitbucket.lonelydeveloper97:wifiproxysettingslibrary, not served here); only the members the
// app calls: the proxy settings of the current Wi-Fi network, read from its link properties. The
// constructor throws NullWifiConfigurationException when there is no current Wi-Fi network; the
// other declared exceptions are the library's reflection failures, kept for the callers' catches.
package com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.ApiNotSupportedException;
import com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions.NullWifiConfigurationException;

import java.lang.reflect.InvocationTargetException;

public class WifiConfiguration {
    private final ProxyInfo proxy;

    public WifiConfiguration(Context context) throws ApiNotSupportedException, NoSuchMethodException,
            InvocationTargetException, IllegalAccessException, NoSuchFieldException,
            NullWifiConfigurationException {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        LinkProperties link = network == null ? null : cm.getLinkProperties(network);
        if (caps == null || !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || link == null) {
            throw new NullWifiConfigurationException();
        }
        this.proxy = link.getHttpProxy();
    }

    public boolean isProxySetted() throws NoSuchMethodException, InvocationTargetException,
            IllegalAccessException, NoSuchFieldException {
        return proxy != null
                && (!TextUtils.isEmpty(proxy.getHost()) || !Uri.EMPTY.equals(proxy.getPacFileUrl()));
    }
}

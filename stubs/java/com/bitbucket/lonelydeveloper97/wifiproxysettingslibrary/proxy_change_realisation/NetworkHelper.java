// Stand-in for NetworkHelper of the Wi-Fi proxy settings library
// (com.bitbucket.lonelydeveloper97:wifiproxysettingslibrary, JitPack only, not served here); only
// the members the app calls. The legacy screens use it to refuse network calls over a VPN or proxy.
package com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class NetworkHelper {
    private NetworkHelper() {
    }

    /** Whether the active network goes over Wi-Fi. */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** Whether a VPN tunnel interface (tun, ppp, pptp) is up. */
    public static boolean isVpnRunning() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = ni.getName();
                if (ni.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (SocketException | NullPointerException e) {
            return false;
        }
        return false;
    }
}

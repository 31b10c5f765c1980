// Stand-in for ApiNotSupportedException of the Wi-Fi proxy settings library (not served here).
package com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions;

public class ApiNotSupportedException extends Exception {
}

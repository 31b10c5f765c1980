// Stand-in for NullWifiConfigurationException of the Wi-Fi proxy settings library (not served
// here): there is no current Wi-Fi configuration to read.
package com.bitbucket.lonelydeveloper97.wifiproxysettingslibrary.proxy_change_realisation.wifi_network.exceptions;

public class NullWifiConfigurationException extends Exception {
}

// Stand-in for com.google.android.gms.ads.initialization.AdapterStatus (play-services-ads, not served
// here). The stand-in starts no mediation adapters, so none is ever reported.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}

// Stand-in for com.obrazo.sdk.CRMeasurementSDK, the entry point of the third-party network
// measurement SDK (not in the tree under this name and not served here). Its measurements go to a
// third-party results server that can't be reached, so starting measurement records nothing.
package com.obrazo.sdk;

import android.app.Activity;
import android.util.Log;

public final class CRMeasurementSDK {
    private CRMeasurementSDK() {
    }

    public static void startMeasuring(Activity activity) {
        Log.d("CRMeasurementSDK", "Measurement not started: no results server in this build");
    }
}

// Stand-in for com.obrazo.sdk.utils.location.LocationCallback, the measurement SDK's own location
// callback (the SDK is not in the tree under this name and not served here). Its location clients
// and listeners in src/main/java hand each fix to it.
package com.obrazo.sdk.utils.location;

import android.location.Location;

public interface LocationCallback {
    void onLocation(Location location);
}

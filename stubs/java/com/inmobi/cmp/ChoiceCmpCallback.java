// Stand-in for com.inmobi.cmp.ChoiceCmpCallback (InMobi consent SDK, not served here).
package com.inmobi.cmp;

import com.inmobi.cmp.core.model.ACData;
import com.inmobi.cmp.core.model.TCData;
import com.inmobi.cmp.model.ChoiceError;
import com.inmobi.cmp.model.NonIABData;
import com.inmobi.cmp.model.PingReturn;

public interface ChoiceCmpCallback {
    void onCmpLoaded(PingReturn info);

    void onCmpUIShown(PingReturn info);

    void onIABVendorConsentGiven(TCData tcData);

    void onNonIABVendorConsentGiven(NonIABData nonIABData);

    void onGoogleVendorConsentGiven(ACData acData);

    void onCCPAConsentGiven(String consentString);

    void onCmpError(ChoiceError error);
}

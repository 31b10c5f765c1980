// Stand-in for com.inmobi.cmp.core.model.TCData (InMobi consent SDK, not served here). Never given:
// with GDPR not applying, no vendor consent is collected.
package com.inmobi.cmp.core.model;

public final class TCData {
}

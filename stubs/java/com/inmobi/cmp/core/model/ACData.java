// Stand-in for com.inmobi.cmp.core.model.ACData (InMobi consent SDK, not served here). Never given:
// with GDPR not applying, no vendor consent is collected.
package com.inmobi.cmp.core.model;

public final class ACData {
}

// Stand-in for com.inmobi.cmp.model.NonIABData (InMobi consent SDK, not served here). Never given:
// with GDPR not applying, no vendor consent is collected.
package com.inmobi.cmp.model;

public final class NonIABData {
}

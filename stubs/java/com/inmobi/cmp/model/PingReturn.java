// Stand-in for com.inmobi.cmp.model.PingReturn (InMobi consent SDK, not served here): the CMP state.
package com.inmobi.cmp.model;

public final class PingReturn {
    private final Boolean gdprApplies;

    public PingReturn(Boolean gdprApplies) {
        this.gdprApplies = gdprApplies;
    }

    public Boolean getGdprApplies() {
        return gdprApplies;
    }

    @Override
    public String toString() {
        return "PingReturn(gdprApplies=" + gdprApplies + ")";
    }
}

// Stand-in for com.inmobi.cmp.model.ChoiceError (InMobi consent SDK, not served here). The stand-in
// CMP reports no errors; the type exists for the callers' code.
package com.inmobi.cmp.model;

public final class ChoiceError {
    private final String message;

    public ChoiceError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

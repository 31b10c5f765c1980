// Stand-in for com.inmobi.cmp.data.model.ChoiceStylesResources (InMobi consent SDK, not served
// here): the consent screen's styles; the stand-in shows no screen, so it holds none.
package com.inmobi.cmp.data.model;

public final class ChoiceStylesResources {
}

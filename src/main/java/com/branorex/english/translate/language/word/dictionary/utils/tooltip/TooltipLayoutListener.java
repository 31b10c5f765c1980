/*
 * Global-layout listener for a tooltip. On each layout pass of the view tree it is registered
 * with, it either repositions the tooltip (type 0) or lets it dismiss itself when offscreen (any
 * other type).
 */
package com.branorex.english.translate.language.word.dictionary.utils.tooltip;

import android.view.ViewTreeObserver;

public final class TooltipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Fixed at construction; every value other than 0 maps to dismissIfOffscreen.
     */
    public final int type;
    public final Tooltip tooltip;

    public TooltipLayoutListener(Tooltip tooltip, int i) {
        this.type = i;
        this.tooltip = tooltip;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0:
                Tooltip.updatePosition(this.tooltip);
                return;
            default:
                Tooltip.dismissIfOffscreen(this.tooltip);
                return;
        }
    }
}

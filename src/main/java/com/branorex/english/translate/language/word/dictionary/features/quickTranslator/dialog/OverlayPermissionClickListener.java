/*
 * Maps clicks in OverlayPermissionDialog to its disagree or agree static handler by caseId,
 * forwarding the dialog and the view.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.dialog;

import android.view.View;

public final class OverlayPermissionClickListener
        implements View.OnClickListener {

    public final int caseId;
    public final OverlayPermissionDialog dialog;

    public OverlayPermissionClickListener(OverlayPermissionDialog overlayPermissionDialog, int i) {
        this.caseId = i;
        this.dialog = overlayPermissionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                OverlayPermissionDialog.onDisagreeClick(this.dialog, view);
                return;
            // Only caseId 0 means disagree. Any other value, such as 1 or 7, is taken as agree.
            default:
                OverlayPermissionDialog.onAgreeClick(this.dialog, view);
                return;
        }
    }
}

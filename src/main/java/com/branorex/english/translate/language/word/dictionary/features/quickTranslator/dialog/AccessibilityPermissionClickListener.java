/*
 * Maps clicks in AccessibilityPermissionDialog to its disagree or agree static handler by caseId,
 * forwarding the dialog and the clicked view.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.dialog;

import android.view.View;

public final class AccessibilityPermissionClickListener
        implements View.OnClickListener {

    public final int caseId;
    public final AccessibilityPermissionDialog dialog;

    public AccessibilityPermissionClickListener(AccessibilityPermissionDialog accessibilityPermissionDialog, int i) {
        this.caseId = i;
        this.dialog = accessibilityPermissionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                AccessibilityPermissionDialog.onDisagreeClick(this.dialog, view);
                return;
            // Only caseId 0 means disagree. Any other value, such as 1 or 7, is taken as agree.
            default:
                AccessibilityPermissionDialog.onAgreeClick(this.dialog, view);
                return;
        }
    }
}

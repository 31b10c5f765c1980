/*
 * Forwards a dialog's show event to a static handler on one dialog class. It passes the
 * DialogInterface received in onShow and stores no dialog, so one instance can be set on any
 * dialog whose class matches its type.
 */
package com.branorex.english.translate.language.word.dictionary.features.home.view.dialog;

import android.content.DialogInterface;

import com.branorex.english.translate.language.word.dictionary.features.news.view.dialog.SelectedTextToTranslateBottomSheet;
import com.branorex.english.translate.language.word.dictionary.features.news.view.dialog.TabToTranslateBottomSheet;
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.dialog.AccessibilityPermissionDialog;
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.dialog.OverlayPermissionDialog;
import com.branorex.english.translate.language.word.dictionary.translator.dialog.QuickTranslateBottomSheet;

/** Show listener shared by several dialogs; {@code type} selects which dialog's handler runs. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int type;

    public DialogShowListener(int type) {
        this.type = type;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Types 0 to 4 map in order to DashboardLearnFromNewsBottomSheet,
        // SelectedTextToTranslateBottomSheet, TabToTranslateBottomSheet,
        // AccessibilityPermissionDialog and OverlayPermissionDialog. Type 5 and any other value,
        // negatives included, reach QuickTranslateBottomSheet.
        switch (this.type) {
            case 0:
                DashboardLearnFromNewsBottomSheet.expandBottomSheet(dialogInterface);
                return;
            case 1:
                SelectedTextToTranslateBottomSheet.setBottomSheetExpanded(dialogInterface);
                return;
            case 2:
                TabToTranslateBottomSheet.expandBottomSheet(dialogInterface);
                return;
            case 3:
                AccessibilityPermissionDialog.expandBottomSheet(dialogInterface);
                return;
            case 4:
                OverlayPermissionDialog.expandBottomSheet(dialogInterface);
                return;
            default:
                QuickTranslateBottomSheet.expandBottomSheet(dialogInterface);
                return;
        }
    }
}

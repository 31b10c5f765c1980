/*
 * Sends a dialog's dismiss event to a static handler belonging to whichever screen, dialog class
 * or helper file the kind selects. The kind is the only state. Each handler receives just the
 * dismissed DialogInterface, so any screen-specific data must be reachable from that handler
 * itself. Sixteen branches exist, and a kind outside the listed range falls to the last one.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import android.content.DialogInterface;

import com.branorex.english.translate.language.word.dictionary.conversation.ConversationTipDialog;
import com.branorex.english.translate.language.word.dictionary.conversation.activity.NewConversationDetailsActivity;
import com.branorex.english.translate.language.word.dictionary.game.widgets.CorrectWrongAnswerGameDialog;
import com.branorex.english.translate.language.word.dictionary.game.widgets.GameLevelDialog;
import com.branorex.english.translate.language.word.dictionary.game.widgets.GameStarDialog;
import com.branorex.english.translate.language.word.dictionary.giftReward.GiftRewardCardDialog;
import com.branorex.english.translate.language.word.dictionary.giftReward.GiftRewardGuideDialog;
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets.PurchaseDiamondDialog;
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets.StartRoundDialog;
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets.UnlockRoundDialog;
import com.branorex.english.translate.language.word.dictionary.utils.AlertDialogHelperKt;
import com.branorex.english.translate.language.word.dictionary.utils.CommonMethodsKt;

/** Shared dialog dismiss listener; kind picks the owning screen's handler. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Values 0 to 14 each select one handler, and 15 or any other value selects the back-dialog
     * handler.
     */
    public final int kind;

    public DialogDismissListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Every branch passes only the dismissed dialog, because the listener captures no screen
        // or data of its own.
        switch (this.kind) {
            case 0:
                DashboardActivity.onDialogDismissed(dialogInterface);
                return;
            case 1:
                SettingsActivity.onLanguageDialogDismissed(dialogInterface);
                return;
            case 2:
                ConversationTipDialog.onDialogDismissed(dialogInterface);
                return;
            case 3:
                // Kinds 3 and 4 both go to NewConversationDetailsActivity but reach two separate
                // handlers.
                NewConversationDetailsActivity.onExitDialogDismissed(dialogInterface);
                return;
            case 4:
                NewConversationDetailsActivity.onResultDialogDismissed(dialogInterface);
                return;
            case 5:
                CorrectWrongAnswerGameDialog.onDialogDismissed(dialogInterface);
                return;
            case 6:
                GameLevelDialog.onDialogDismissed(dialogInterface);
                return;
            case 7:
                GameStarDialog.onDialogDismissed(dialogInterface);
                return;
            case 8:
                GiftRewardCardDialog.onDialogDismissed(dialogInterface);
                return;
            case 9:
                GiftRewardGuideDialog.onDialogDismissed(dialogInterface);
                return;
            case 10:
                // Kinds 10 and 11 call methods named onDismiss on their dialog classes, not
                // onDialogDismissed as most other branches do.
                PurchaseDiamondDialog.onDismiss(dialogInterface);
                return;
            case 11:
                StartRoundDialog.onDismiss(dialogInterface);
                return;
            case 12:
                UnlockRoundDialog.onDialogDismissed(dialogInterface);
                return;
            case 13:
                // Kinds 13 to 15 reach Kotlin top-level functions through their file classes
                // rather than methods of a screen or dialog.
                AlertDialogHelperKt.onAlertDialogDismissed(dialogInterface);
                return;
            case 14:
                CommonMethodsKt.onRateDialogDismissed(dialogInterface);
                return;
            default:
                // The default covers kind 15 and every value not listed above, including
                // negatives.
                CommonMethodsKt.onBackDialogDismissed(dialogInterface);
                return;
        }
    }
}

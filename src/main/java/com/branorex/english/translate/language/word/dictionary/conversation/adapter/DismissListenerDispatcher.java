/*
 * Forwards a dialog's dismiss event to one of twelve static handlers, chosen by the integer kind
 * given at construction. Each kind expects one target type, and the target is cast to that type
 * only when the dialog is dismissed, so a kind and target that don't match fail then with a
 * ClassCastException, not at construction. Values 0 to 10 pick named handlers, and any other value
 * falls through to NativeAdPresenter.b.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.adapter;

import android.content.DialogInterface;

import com.branorex.english.translate.language.word.dictionary.dictionary.widgets.ShareDictionaryWordDialog;
import com.branorex.english.translate.language.word.dictionary.game.activity.PlayWordSentenceGameActivity;
import com.branorex.english.translate.language.word.dictionary.game.widgets.RewardVideoDialog;
import com.branorex.english.translate.language.word.dictionary.giftReward.GiftRewardCardDialog;
import com.branorex.english.translate.language.word.dictionary.giftReward.GiftRewardGuideDialog;
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.PlayRoundActivity;
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.widgets.CorrectWrongAnswerDialog;
import com.branorex.english.translate.language.word.dictionary.utils.CommonMethodsKt;
import com.branorex.english.translate.language.word.dictionary.utils.EducationalRewardVideoDialog;
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobRewardedAdHelper;
import com.branorex.english.translate.language.word.dictionary.utils.ads.dialog.RewardedInterstitialDialog;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

import kotlin.jvm.functions.Function0;

public final class DismissListenerDispatcher implements DialogInterface.OnDismissListener {
    /**
     * Selects the handler and must match the runtime type of target; for example, kind 5 needs a
     * Function0 and kind 8 needs an AdMobRewardedAdHelper.
     */
    public final int kind;
    /**
     * Held as Object so one listener class can serve every owner type; each case in onDismiss
     * casts it.
     */
    public final Object target;

    /**
     * Target comes first and kind second, the reverse of the field order.
     */
    public DismissListenerDispatcher(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ConversationDataAdapter.onDialogDismissed((ConversationDataAdapter) this.target, dialogInterface);
                return;
            case 1:
                ShareDictionaryWordDialog.onDialogDismissed((ShareDictionaryWordDialog) this.target, dialogInterface);
                return;
            case 2:
                PlayWordSentenceGameActivity.onDialogDismissed((PlayWordSentenceGameActivity) this.target, dialogInterface);
                return;
            case 3:
                RewardVideoDialog.onDialogDismissed((RewardVideoDialog) this.target, dialogInterface);
                return;
            case 4:
                GiftRewardCardDialog.onDialogDismissed((GiftRewardCardDialog) this.target, dialogInterface);
                return;
            case 5:
                // Unlike most cases, the target here is a callback rather than a dialog or
                // activity; it is passed along to GiftRewardGuideDialog.invokeOnDismiss with the
                // dismissed dialog.
                GiftRewardGuideDialog.invokeOnDismiss((Function0) this.target, dialogInterface);
                return;
            case 6:
                PlayRoundActivity.onDialogDismissed((PlayRoundActivity) this.target, dialogInterface);
                return;
            case 7:
                CorrectWrongAnswerDialog.onDialogDismissed((CorrectWrongAnswerDialog) this.target, dialogInterface);
                return;
            case 8:
                // The target is the rewarded-ad helper itself, handed with the dialog to
                // CommonMethodsKt.destroyRewardedHelperOnDismiss.
                CommonMethodsKt.destroyRewardedHelperOnDismiss((AdMobRewardedAdHelper) this.target, dialogInterface);
                return;
            case 9:
                EducationalRewardVideoDialog.onDialogDismissed((EducationalRewardVideoDialog) this.target, dialogInterface);
                return;
            case 10:
                RewardedInterstitialDialog.onDialogDismissed((RewardedInterstitialDialog) this.target, dialogInterface);
                return;
            // Catch-all: every kind above 10 or below 0 lands here, so an unexpected kind is cast
            // to NativeAdPresenter.
            default:
                NativeAdPresenter.b((NativeAdPresenter) this.target, dialogInterface);
                return;
        }
    }
}

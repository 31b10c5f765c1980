/*
 * Shares one no-argument Kotlin function class across eleven callbacks in the conversation, news,
 * home, quick-translate and game screens, each taking an owner and one extra argument. Both values
 * are stored with loose types and cast back in invoke() according to the id. The chosen static
 * method's return value goes back to the caller. Building an instance therefore needs an owner and
 * an argument whose classes match the branch the id selects.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.activity;

import android.content.Context;
import android.view.View;

import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationMessageDataModel;
import com.branorex.english.translate.language.word.dictionary.features.news.view.NewsDetailReadMore;
import com.branorex.english.translate.language.word.dictionary.features.news.view.NewsDetailsActivity;
import com.branorex.english.translate.language.word.dictionary.features.news.view.dialog.SelectedTextToTranslateBottomSheet;
import com.branorex.english.translate.language.word.dictionary.features.news.view.dialog.TabToTranslateBottomSheet;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.NewsDetailsFragment;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.OnScreenTranslateFragment;
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.QuickTranslateLandingActivity;
import com.branorex.english.translate.language.word.dictionary.game.widgets.GameLevelDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConversationNavigationSupplier implements Function0 {
    // selects which callback invoke() forwards to
    public final int actionId;
    /**
     * Typed only as View.OnCreateContextMenuListener. Each branch casts it to the class its
     * callback needs, such as a bottom sheet, an activity, a fragment or a dialog.
     */
    public final View.OnCreateContextMenuListener owner;
    /**
     * Second value for the callback, kept as Object because its type varies by id: a message
     * model, a news screen, a String, a Context, an activity or a Function1.
     */
    public final Object argument;

    public ConversationNavigationSupplier(View.OnCreateContextMenuListener owner, Object argument, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 1, 2, 6 and 7 pair a bottom sheet owner with a news screen argument, and ids 8 and 9
        // call launchScreenCapture on a fragment or an activity. Any id outside 0 to 9 falls to
        // the GameLevelDialog branch, whose argument must be a Function1.
        switch (this.actionId) {
            case 0:
                return ConversationActivity.onRewardEarned((ConversationActivity) this.owner, (ConversationMessageDataModel) this.argument);
            case 1:
                return NewsDetailReadMore.dismissSelectSheetWithToast((SelectedTextToTranslateBottomSheet) this.owner, (NewsDetailReadMore) this.argument);
            case 2:
                return NewsDetailReadMore.dismissTabSheetWithToast((TabToTranslateBottomSheet) this.owner, (NewsDetailReadMore) this.argument);
            case 3:
                return NewsDetailsActivity.dismissTabSheetAndShowError((TabToTranslateBottomSheet) this.owner, (NewsDetailsActivity) this.argument);
            case 4:
                return NewsDetailsActivity.dismissSelectedSheetAndShowError((SelectedTextToTranslateBottomSheet) this.owner, (NewsDetailsActivity) this.argument);
            case 5:
                return HomeActivity.onQuickTranslatorNavigate((HomeActivity) this.owner, (String) this.argument);
            case 6:
                return NewsDetailsFragment.dismissSelectSheetWithToast((SelectedTextToTranslateBottomSheet) this.owner, (NewsDetailsFragment) this.argument);
            case 7:
                return NewsDetailsFragment.dismissTabSheetWithToast((TabToTranslateBottomSheet) this.owner, (NewsDetailsFragment) this.argument);
            case 8:
                return OnScreenTranslateFragment.launchScreenCapture((OnScreenTranslateFragment) this.owner, (Context) this.argument);
            case 9:
                // Both owner and argument are cast to QuickTranslateLandingActivity here, so the
                // same instance may be passed in both places.
                return QuickTranslateLandingActivity.launchScreenCapture((QuickTranslateLandingActivity) this.owner, (QuickTranslateLandingActivity) this.argument);
            default:
                return GameLevelDialog.confirmLevelSelection((GameLevelDialog) this.owner, (Function1) this.argument);
        }
    }
}

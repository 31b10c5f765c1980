/*
 * One click listener class serves many HomeFragment views. The kind given at construction picks
 * which static HomeFragment handler gets the stored fragment and the clicked view. Kinds 0 through
 * 23 are matched one by one, and every other value falls to the default. The handlers mostly come
 * in pairs, a card handler and a tool handler for the same feature, so giving a view the wrong
 * kind runs the other member of its pair.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home;

import android.view.View;

public final class HomeFragmentClickListener implements android.view.View.OnClickListener {
    /**
     * This value is read on every click and cannot change after construction, so each view needs
     * its own instance with the right kind.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        // Each case returns right away, so exactly one handler runs per click. For example, kind 7
        // calls only onVoiceTranslateClicked.
        switch (kind) {
            case 0:
                HomeFragment.onLocationToolClicked(fragment, v);
                return;
            case 1:
                HomeFragment.onSettingsClicked(fragment, v);
                return;
            case 2:
                HomeFragment.onTextTranslatorClicked(fragment, v);
                return;
            case 3:
                HomeFragment.onDictionaryCardClicked(fragment, v);
                return;
            case 4:
                HomeFragment.onQuickTranslateTilesClicked(fragment, v);
                return;
            case 5:
                HomeFragment.onPremiumIconClicked(fragment, v);
                return;
            // Kind 6 is the voice translate card handler, and kind 7 is a separate voice translate
            // handler.
            case 6:
                HomeFragment.onVoiceTranslateCardClicked(fragment, v);
                return;
            case 7:
                HomeFragment.onVoiceTranslateClicked(fragment, v);
                return;
            // Kinds 8 through 15 reach the card handlers in this order: chat, image, games,
            // learning, lessons, spell checker, pronunciation, PDF translator.
            case 8:
                HomeFragment.onChatTranslateCardClicked(fragment, v);
                return;
            case 9:
                HomeFragment.onImageTranslateCardClicked(fragment, v);
                return;
            case 10:
                HomeFragment.onGamesCardClicked(fragment, v);
                return;
            case 11:
                HomeFragment.onLearningCardClicked(fragment, v);
                return;
            case 12:
                HomeFragment.onLessonsCardClicked(fragment, v);
                return;
            case 13:
                HomeFragment.onSpellCheckerCardClicked(fragment, v);
                return;
            case 14:
                HomeFragment.onPronunciationCardClicked(fragment, v);
                return;
            case 15:
                HomeFragment.onPdfTranslatorCardClicked(fragment, v);
                return;
            // Kind 16 reaches the network tool handler. Kinds 17 through 23 reach the tool
            // handlers for the same features as kinds 8 through 14, in the same order.
            case 16:
                HomeFragment.onNetworkToolClicked(fragment, v);
                return;
            case 17:
                HomeFragment.onChatTranslateToolClicked(fragment, v);
                return;
            case 18:
                HomeFragment.onImageTranslateToolClicked(fragment, v);
                return;
            case 19:
                HomeFragment.onGamesToolClicked(fragment, v);
                return;
            case 20:
                HomeFragment.onLearningToolClicked(fragment, v);
                return;
            case 21:
                HomeFragment.onLessonsToolClicked(fragment, v);
                return;
            case 22:
                HomeFragment.onSpellCheckerToolClicked(fragment, v);
                return;
            case 23:
                HomeFragment.onPronunciationToolClicked(fragment, v);
                return;
            // The default covers kind 24 and also any negative or larger value, so a kind out of
            // range still runs the PDF translator tool handler.
            default:
                HomeFragment.onPdfTranslatorToolClicked(fragment, v);
                return;
        }
    }
}

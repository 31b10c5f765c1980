/*
 * Tab configuration strategy shared by three screens. The code picks whether
 * HistoryWordSentenceActivity (0), SaveWordSentenceActivity (1) or WordSentenceActivity (any other
 * value) sets up each tab, given the shared pager adapter.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.branorex.english.translate.language.word.dictionary.widgets.MyPagerAdapter;

public final class WordSentenceTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int type;
    public final MyPagerAdapter adapter;

    public WordSentenceTabConfigurator(MyPagerAdapter myPagerAdapter, int i) {
        this.type = i;
        this.adapter = myPagerAdapter;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.type) {
            case 0:
                HistoryWordSentenceActivity.configureTab(this.adapter, tab, i);
                return;
            case 1:
                SaveWordSentenceActivity.configureTab(this.adapter, tab, i);
                return;
            default:
                WordSentenceActivity.configureTab(this.adapter, tab, i);
                return;
        }
    }
}

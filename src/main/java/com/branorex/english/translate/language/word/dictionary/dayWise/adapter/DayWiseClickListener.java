/*
 * Routes a click to one of four static handlers. Three untyped references, a position index and a
 * case number are fixed at construction. On each click, onClick casts the three references back to
 * the types the chosen handler takes and passes them on with the index and the clicked view. The
 * case number decides both which handler runs and which types the references must have.
 */
package com.branorex.english.translate.language.word.dictionary.dayWise.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.english.translate.language.word.dictionary.databinding.RowSpotErrorQuestionBinding;
import com.branorex.english.translate.language.word.dictionary.databinding.ViewNewGameTypeBinding;
import com.branorex.english.translate.language.word.dictionary.dayWise.model.DayWiseChapterResponseDataModel;
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsResult;
import com.branorex.english.translate.language.word.dictionary.features.news.view.adapter.NewsDetailAdapter;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.adapters.NewsDetailAdapter2;
import com.branorex.english.translate.language.word.dictionary.game.activity.NewSpotErrorGameActivity;
import com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame.SpotErrorQuestionDataModel;

public final class DayWiseClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final int index;
    public final Object third;

    /**
     * Fixes caseId at 3, which no explicit case matches, so clicks reach the default branch. Here
     * third holds the activity and index the word position.
     */
    public DayWiseClickListener(RowSpotErrorQuestionBinding rowSpotErrorQuestionBinding, SpotErrorQuestionDataModel spotErrorQuestionDataModel, NewSpotErrorGameActivity newSpotErrorGameActivity, int i) {
        this.caseId = 3;
        this.first = rowSpotErrorQuestionBinding;
        this.second = spotErrorQuestionDataModel;
        this.third = newSpotErrorGameActivity;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 to 2 pass index between second and third. The default passes it after all three
        // references. Case 0 needs a game-type binding, adapter and chapter model; cases 1 and 2
        // need a news item, the matching adapter and its holder.
        switch (this.caseId) {
            case 0:
                DayWiseChapterAdapter.onLessonClick((ViewNewGameTypeBinding) this.first, (DayWiseChapterAdapter) this.second, this.index, (DayWiseChapterResponseDataModel) this.third, view);
                return;
            case 1:
                NewsDetailAdapter.onTranslateToggleClick((NewsResult) this.first, (NewsDetailAdapter) this.second, this.index, (NewsDetailAdapter.ViewNewsHolder) this.third, view);
                return;
            case 2:
                NewsDetailAdapter2.onTranslateToHindiClick((NewsResult) this.first, (NewsDetailAdapter2) this.second, this.index, (NewsDetailAdapter2.ViewNewsHolder) this.third, view);
                return;
            default:
                NewSpotErrorGameActivity.onQuestionWordClicked((RowSpotErrorQuestionBinding) this.first, (SpotErrorQuestionDataModel) this.second, (NewSpotErrorGameActivity) this.third, this.index, view);
                return;
        }
    }

    /**
     * Types second as a RecyclerView.Adapter, which fits cases 0 to 2, where second is cast to a
     * concrete adapter class. The case number is the last argument.
     */
    public DayWiseClickListener(Object obj, RecyclerView.Adapter adapter, int i, Object obj2, int i2) {
        this.caseId = i2;
        this.first = obj;
        this.second = adapter;
        this.index = i;
        this.third = obj2;
    }
}

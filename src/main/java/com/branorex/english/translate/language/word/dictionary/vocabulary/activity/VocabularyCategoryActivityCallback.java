/*
 * A single Function1 stands in for four VocabularyCategoryActivity callbacks, selected by type.
 * Type 0 calls onWordSpeakClicked and type 1 calls onSubCategoryClicked, both with a WordModel.
 * Type 2 calls onCategoryClicked with a CategoryResponseDataModel, and any other type calls
 * onBackPressedCallback with an OnBackPressedCallback; invoke returns the chosen method's result.
 */
package com.branorex.english.translate.language.word.dictionary.vocabulary.activity;

import androidx.activity.OnBackPressedCallback;

import com.branorex.english.translate.language.word.dictionary.vocabulary.model.CategoryResponseDataModel;
import com.branorex.english.translate.language.word.dictionary.vocabulary.model.WordModel;

import kotlin.jvm.functions.Function1;

public final class VocabularyCategoryActivityCallback implements Function1 {
    public final int type;
    public final VocabularyCategoryActivity activity;

    public VocabularyCategoryActivityCallback(VocabularyCategoryActivity vocabularyCategoryActivity, int i) {
        this.type = i;
        this.activity = vocabularyCategoryActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's type must match the branch, for example type 2 given a WordModel throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return VocabularyCategoryActivity.onWordSpeakClicked(this.activity, (WordModel) obj);
            case 1:
                return VocabularyCategoryActivity.onSubCategoryClicked(this.activity, (WordModel) obj);
            case 2:
                return VocabularyCategoryActivity.onCategoryClicked(this.activity, (CategoryResponseDataModel) obj);
            default:
                return VocabularyCategoryActivity.onBackPressedCallback(this.activity, (OnBackPressedCallback) obj);
        }
    }
}

/*
 * Serves as one Function1 for twelve one-argument handlers of NewTranslatorActivity, picked by the
 * type fixed at construction. These handlers cover extras bundles, translation and text results,
 * language picks, downloaded model lists, image picker results and dictionary speech. invoke casts
 * the argument to the kind its handler needs and returns that handler's result.
 */
package com.branorex.english.translate.language.word.dictionary.translator;

import android.os.Bundle;

import com.branorex.english.translate.language.word.dictionary.translator.model.DictionaryWords;
import com.branorex.english.translate.language.word.dictionary.translator.model.Language;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class TranslatorCallback1 implements Function1 {

    public final int type;

    /**
     * The activity passed as first argument to every static handler.
     */
    public final NewTranslatorActivity activity;

    public TranslatorCallback1(NewTranslatorActivity activity, int type) {

        this.type = type;

        this.activity = activity;

    }

    @Override
    public final Object invoke(Object arg0) {
        // Types 0 and 2 take a Bundle, and types 1, 3 and 4 and any type above 10 take a String.
        // Types 5 and 6 take a Language, 7 takes a List, 8 and 9 take a Set, and 10 takes a
        // DictionaryWords. Any other kind throws ClassCastException.
        switch (this.type) {
            case 0:
                return NewTranslatorActivity.putFromLanguageExtras(this.activity, (Bundle) arg0);
            case 1:
                return NewTranslatorActivity.onTranslationResult(this.activity, (String) arg0);
            case 2:
                return NewTranslatorActivity.putToLanguageExtras(this.activity, (Bundle) arg0);
            case 3:
                return NewTranslatorActivity.loadDataForText(this.activity, (String) arg0);
            case 4:
                return NewTranslatorActivity.onSourceTextToast(this.activity, (String) arg0);
            case 5:
                return NewTranslatorActivity.onSourceLanguageSelected(this.activity, (Language) arg0);
            case 6:
                return NewTranslatorActivity.onTargetLanguageSelected(this.activity, (Language) arg0);
            case 7:
                return NewTranslatorActivity.onDownloadedModels(this.activity, (List) arg0);
            case 8:
                return NewTranslatorActivity.onFetchTextResult(this.activity, (Set) arg0);
            case 9:
                return NewTranslatorActivity.onStillImagePickerResult(this.activity, (Set) arg0);
            case 10:
                return NewTranslatorActivity.onDictionaryWordSpeak(this.activity, (DictionaryWords) arg0);
            default:
                return NewTranslatorActivity.onMeaningText(this.activity, (String) arg0);
        }
    }
}

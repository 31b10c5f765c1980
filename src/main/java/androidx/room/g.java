/*
 * Adapts no-argument callbacks to Kotlin's Function0. The constructor stores a kind and a
 * receiver, and invoke switches on the kind, casts the receiver and returns what the matching call
 * returns. Kinds 0 to 8 reach database, background-work and other library helpers, and kinds 9 to
 * 17 reach the app's screens, utilities and word database. Every other kind reaches the
 * time-source call.
 */
package androidx.room;

import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.PreferenceUtils;

import com.chartboost.sdk.impl.i7;
import com.branorex.english.translate.language.word.dictionary.article.activity.ArticleDetailActivity;
import com.branorex.english.translate.language.word.dictionary.article.activity.PDFTranslatorActivity;
import com.branorex.english.translate.language.word.dictionary.dictionary.activity.DictionaryActivity;
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.QuickTranslateLandingActivity;
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.view.fragment.ShortVideoViewFragment;
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.activity.PlayRoundActivity;
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.fragment.NewFindSimilarFragment;
import com.branorex.english.translate.language.word.dictionary.utils.CommonMethodsKt;
import com.branorex.english.translate.language.word.dictionary.wordOfDay.db.Database_Impl;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

// Dispatches to one of several no-argument callbacks, chosen by b, with the captured receiver c.
public final class g implements Function0 {
    /**
     * Branch selector. Kind 18 and any value outside 0 to 17 reach the default
     * AbstractLongTimeSource branch.
     */
    public final int b;
    /**
     * Receiver, cast per branch. For kinds 0 and 1 it is a Runnable or a Callable, and for kind 16
     * it is another Function0.
     */
    public final Object c;

    /**
     * Takes the receiver before the kind, as e does, and the pair stays fixed for the life of the
     * object.
     */
    public g(Object obj, int kind) {
        this.b = kind;
        this.c = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return RoomDatabase.d((Runnable) this.c);
            case 1:
                return RoomDatabase.b((Callable) this.c);
            case 2:
                return SharedSQLiteStatement.a((SharedSQLiteStatement) this.c);
            case 3:
                return AndroidSQLiteDriverConnectionPool.a((AndroidSQLiteDriverConnectionPool) this.c);
            case 4:
                return FrameworkSQLiteOpenHelper.a((FrameworkSQLiteOpenHelper) this.c);
            case 5:
                return WorkContinuationImpl.a((WorkContinuationImpl) this.c);
            case 6:
                // Kind 6 reads the stored last cancel-all time and boxes the primitive long as a
                // Long, because invoke must return an Object.
                return Long.valueOf(((PreferenceUtils) this.c).getLastCancelAllTimeMillis());
            case 7:
                return WorkManagerImpl.a((WorkManagerImpl) this.c);
            case 8:
                // Kind 8 calls b() directly on the receiver instead of passing the receiver to a
                // static helper.
                return ((i7) this.c).b();
            case 9:
                return ArticleDetailActivity.exitScreenCallback((ArticleDetailActivity) this.c);
            case 10:
                return PDFTranslatorActivity.onExitRequested((PDFTranslatorActivity) this.c);
            case 11:
                return DictionaryActivity.updateShareIconState((DictionaryActivity) this.c);
            case 12:
                return QuickTranslateLandingActivity.onMediaProjectionDismissed((QuickTranslateLandingActivity) this.c);
            case 13:
                return ShortVideoViewFragment.pauseOnBottomSheetDismiss((ShortVideoViewFragment) this.c);
            case 14:
                return PlayRoundActivity.finishActivityOnClick((PlayRoundActivity) this.c);
            case 15:
                return NewFindSimilarFragment.reportUserAnswer((NewFindSimilarFragment) this.c);
            case 16:
                // Kind 16 wraps a caller-supplied Function0, so the work done depends entirely on
                // the function captured in c.
                return CommonMethodsKt.invokeAndReturnUnit((Function0) this.c);
            case 17:
                return Database_Impl.createDao((Database_Impl) this.c);
            default:
                return AbstractLongTimeSource.a((AbstractLongTimeSource) this.c);
        }
    }
}

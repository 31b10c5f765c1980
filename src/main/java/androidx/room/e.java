/*
 * Adapts thirty different callbacks to Kotlin's Function1 through one class. The constructor
 * stores a kind number and a receiver, and invoke switches on the kind, casts the receiver and the
 * argument, and calls the matching static method. Room database helpers take the first four kinds,
 * and screen, adapter, dialog and service handlers take the rest. invoke returns whatever the
 * chosen method returns. Both fields are final, so a given instance always takes the same branch.
 */
package androidx.room;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.branorex.english.translate.language.word.dictionary.article.activity.ArticleDetailActivity;
import com.branorex.english.translate.language.word.dictionary.article.activity.PDFTranslatorActivity;
import com.branorex.english.translate.language.word.dictionary.conversation.activity.TipsActivity;
import com.branorex.english.translate.language.word.dictionary.conversation.adapter.ConversationDataAdapter;
import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationMessageDataModel;
import com.branorex.english.translate.language.word.dictionary.dayWise.activity.ChapterDetailsActivity;
import com.branorex.english.translate.language.word.dictionary.dayWise.activity.NewChapterWiseActivity;
import com.branorex.english.translate.language.word.dictionary.dayWise.activity.NewDayWiseActivity;
import com.branorex.english.translate.language.word.dictionary.dictionary.activity.DictionaryActivity;
import com.branorex.english.translate.language.word.dictionary.dictionary.downloadmanager.service.DownloadService;
import com.branorex.english.translate.language.word.dictionary.dictionary.widgets.ShareDictionaryWordDialog;
import com.branorex.english.translate.language.word.dictionary.features.courses.view.CoursesListActivity;
import com.branorex.english.translate.language.word.dictionary.features.courses.viewmodel.CoursesEvent;
import com.branorex.english.translate.language.word.dictionary.features.home.view.dialog.SubscriptionBottomSheet;
import com.branorex.english.translate.language.word.dictionary.features.home.view.dialog.SubscriptionBottomSheet$inflateTimerView$1;
import com.branorex.english.translate.language.word.dictionary.features.home.viewmodel.HomeEvent;
import com.branorex.english.translate.language.word.dictionary.features.longVideo.view.SeeAllLongVideoActivity;
import com.branorex.english.translate.language.word.dictionary.features.longVideo.viewmodel.LongVideoEvent;
import com.branorex.english.translate.language.word.dictionary.features.news.view.dialog.SelectedTextToTranslateBottomSheet;
import com.branorex.english.translate.language.word.dictionary.features.news.view.dialog.TabToTranslateBottomSheet;
import com.branorex.english.translate.language.word.dictionary.features.newui.common.languageselect.CommonLanguageSelectActivity;
import com.branorex.english.translate.language.word.dictionary.features.newui.onboarding.OnboardingLanguageSelectionActivity;
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.view.ShortVideoActivity;
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.viewmodel.ShortVideoEvent;
import com.branorex.english.translate.language.word.dictionary.game.activity.GameResultActivity;
import com.branorex.english.translate.language.word.dictionary.game.activity.HangmanGameActivity;
import com.branorex.english.translate.language.word.dictionary.game.activity.NewBalloonGameResultActivity;
import com.branorex.english.translate.language.word.dictionary.game.activity.NewBalloonGameStartActivity;
import com.branorex.english.translate.language.word.dictionary.game.activity.NewGameTypeActivity;
import com.branorex.english.translate.language.word.dictionary.game.activity.NewQuestionBankActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several callbacks, chosen by b, with the captured receiver c.
public final class e implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a named case, and every other value,
     * negative ones included, falls to the default back-press handler.
     */
    public final int b;
    /**
     * Holds the receiver or captured value for the chosen branch. It is typed Object so one field
     * can hold an activity, a list, a Locale or a Callable, and invoke casts it back.
     */
    public final Object c;

    /**
     * Takes the receiver first and the kind second. Nothing checks that obj matches what the kind
     * expects, so a mismatch only shows up as a ClassCastException when invoke runs.
     */
    public e(Object obj, int kind) {
        this.b = kind;
        this.c = obj;
    }

    /**
     * The switch expression yields the target's return value directly, so callers get back
     * whatever that static method returns, as an Object.
     */
    @Override
    public final Object invoke(Object obj) {
        return switch (this.b) {
            case 0 ->
                    ((CoroutinesRoom.Companion) null).a((Callable) this.c, (SQLiteConnection) obj);
            case 1 ->
                    RoomConnectionManager.a((RoomConnectionManager) this.c, (SupportSQLiteDatabase) obj);
            case 2 -> RoomSQLiteQuery.a((RoomSQLiteQuery) this.c, (SQLiteStatement) obj);
            // Kinds 3, 5 and 17 capture a plain value (a Locale, a list or a TextView) instead of
            // the object that owns the handler.
            case 3 ->
                    AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d((Locale) this.c, (SupportSQLiteDatabase) obj);
            case 4 ->
                    ArticleDetailActivity.lookUpWordMeaning((ArticleDetailActivity) this.c, (String) obj);
            // Kind 5 passes the stored list reference to putGameExtras, so any change made to that
            // list before invoke runs is seen by the call.
            case 5 -> ArticleDetailActivity.putGameExtras((ArrayList) this.c, (Bundle) obj);
            case 6 ->
                    PDFTranslatorActivity.onProcessBitmapFailed((PDFTranslatorActivity) this.c, (Exception) obj);
            // Kinds 7, 9, 10, 11, 24 to 28 and the default all take an OnBackPressedCallback. Each
            // goes to a different activity's back handler, so these kind numbers are not
            // interchangeable.
            case 7 ->
                    TipsActivity.handleBackPressed((TipsActivity) this.c, (OnBackPressedCallback) obj);
            case 8 ->
                    ConversationDataAdapter.invokeItemClick((ConversationDataAdapter) this.c, (ConversationMessageDataModel) obj);
            case 9 ->
                    ChapterDetailsActivity.handleBackPressed((ChapterDetailsActivity) this.c, (OnBackPressedCallback) obj);
            case 10 ->
                    NewChapterWiseActivity.handleBackPress((NewChapterWiseActivity) this.c, (OnBackPressedCallback) obj);
            case 11 ->
                    NewDayWiseActivity.handleBackPress((NewDayWiseActivity) this.c, (OnBackPressedCallback) obj);
            case 12 ->
                    DictionaryActivity.searchSelectedWord((DictionaryActivity) this.c, (String) obj);
            // Kinds 13 and 22 unbox obj with booleanValue. A null argument throws
            // NullPointerException, and a non-Boolean one throws ClassCastException.
            case 13 ->
                    DownloadService.onStateChanged((DownloadService) this.c, ((Boolean) obj).booleanValue());
            case 14 ->
                    ShareDictionaryWordDialog.shareWordOnTap((ShareDictionaryWordDialog) this.c, (String) obj);
            // Kinds 15, 16, 18 and 23 each forward an event object from their screen's view-model
            // type, and the cast fixes which event class each kind accepts.
            case 15 ->
                    CoursesListActivity.handleCoursesEvent((CoursesListActivity) this.c, (CoursesEvent) obj);
            case 16 ->
                    SubscriptionBottomSheet.handleHomeEvent((SubscriptionBottomSheet) this.c, (HomeEvent) obj);
            // Kind 17 is the branch whose receiver is a view: the string argument is handed,
            // together with the captured TextView, to setMinutesText.
            case 17 ->
                    SubscriptionBottomSheet$inflateTimerView$1.setMinutesText((TextView) this.c, (String) obj);
            case 18 ->
                    SeeAllLongVideoActivity.handleLongVideoEvent((SeeAllLongVideoActivity) this.c, (LongVideoEvent) obj);
            case 19 ->
                    SelectedTextToTranslateBottomSheet.observeTranslatedText((SelectedTextToTranslateBottomSheet) this.c, (String) obj);
            case 20 ->
                    TabToTranslateBottomSheet.onHindiTextUpdated((TabToTranslateBottomSheet) this.c, (String) obj);
            // Kind 21 receives a whole List, not a single item, and forwards it unchanged to
            // onAvailableModelsChanged.
            case 21 ->
                    CommonLanguageSelectActivity.onAvailableModelsChanged((CommonLanguageSelectActivity) this.c, (List) obj);
            case 22 ->
                    OnboardingLanguageSelectionActivity.onInterstitialResult((OnboardingLanguageSelectionActivity) this.c, ((Boolean) obj).booleanValue());
            case 23 ->
                    ShortVideoActivity.onInitEvent((ShortVideoActivity) this.c, (ShortVideoEvent) obj);
            case 24 ->
                    GameResultActivity.handleBackPressed((GameResultActivity) this.c, (OnBackPressedCallback) obj);
            case 25 ->
                    HangmanGameActivity.handleBackPressed((HangmanGameActivity) this.c, (OnBackPressedCallback) obj);
            case 26 ->
                    NewBalloonGameResultActivity.handleBackPress((NewBalloonGameResultActivity) this.c, (OnBackPressedCallback) obj);
            case 27 ->
                    NewBalloonGameStartActivity.handleBackPressed((NewBalloonGameStartActivity) this.c, (OnBackPressedCallback) obj);
            case 28 ->
                    NewGameTypeActivity.finishOnBackPressed((NewGameTypeActivity) this.c, (OnBackPressedCallback) obj);
            // Example: new e(activity, 29).invoke(callback) lands here, as would kind 99 or -1,
            // and c is then cast to NewQuestionBankActivity.
            default ->
                    NewQuestionBankActivity.handleBackPress((NewQuestionBankActivity) this.c, (OnBackPressedCallback) obj);
        };
    }
}
